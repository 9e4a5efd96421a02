/*
 * Holds a code, a message and a list of DataBean supplier entries, each with an id, a name and
 * four text figures. DataBean implements the picker library's IPickerViewData, so the same objects
 * that carry the figures can be handed straight to a picker, which shows each entry by its
 * supplier name.
 */
package manage.cylmun.com.ui.erpcaiwu.bean;

import com.contrarywind.interfaces.IPickerViewData;
import java.util.List;

public class GHSCaiwuBean {

    private int code;
    private String msg;
    /**
     * A list with no wrapper object, so getData() returns the entries themselves.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements IPickerViewData {

        private String supplier_id;
        private String supplier_name;
        private String num;
        private String amount;
        private String profit_margin;
        private String un_total;

        public String getSupplier_id() {
            return supplier_id;
        }

        public void setSupplier_id(String supplier_id) {
            this.supplier_id = supplier_id;
        }

        public String getSupplier_name() {
            return supplier_name;
        }

        public void setSupplier_name(String supplier_name) {
            this.supplier_name = supplier_name;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getProfit_margin() {
            return profit_margin;
        }

        public void setProfit_margin(String profit_margin) {
            this.profit_margin = profit_margin;
        }

        public String getUn_total() {
            return un_total;
        }

        public void setUn_total(String un_total) {
            this.un_total = un_total;
        }

        /**
         * Declared explicitly because the two-argument constructor below removes the implicit
         * no-argument one.
         */
        public DataBean() {
        }

        /**
         * Fills only id and name, leaving num, amount, profit_margin and un_total null, which is
         * enough for a picker entry.
         */
        public DataBean(String supplier_id, String supplier_name) {
            this.supplier_id = supplier_id;
            this.supplier_name = supplier_name;
        }

        /**
         * Returns supplier_name, so an entry built with a null name gives the picker null text.
         */
        @Override
        public String getPickerViewText() {
            return supplier_name;
        }
    }
}
