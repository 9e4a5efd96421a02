/*
 * Holds one page of purchase orders with their check status. DataBeanX carries total as a string
 * and the rows; each DataBean row has the order number, supplier, account period, quantity, sum
 * amount, operator, creation time and a check status text with its colour. All row values are
 * strings and must be parsed before arithmetic, and missing keys leave fields null.
 */
package manage.cylmun.com.ui.kucun.bean;

import java.util.List;

public class CheckPurchaseOrderBean {

    private int code;
    private String msg;
    /**
     * Null when the reply has no data key.
     */
    private DataBeanX data;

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

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * The paged wrapper; the X suffix keeps it apart from the row class DataBean.
     */
    public static class DataBeanX {

        /**
         * A string; parse before comparing with the number of rows.
         */
        private String total;
        private List<DataBean> data;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }
    }

    /**
     * One purchase order row in the list.
     */
    public static class DataBean {

        private String id;
        private String purchase_order_no;
        private String supplier_name;
        private String account_period;
        private String purchase_num;
        /**
         * Sum amount as a string; parse before arithmetic.
         */
        private String purchase_sum_amount;
        private String operator;
        private String create_time;
        /**
         * Check status label shown for the row.
         */
        private String is_checked_text;
        /**
         * Colour sent with the check status text; its format is not checked here.
         */
        private String is_checked_color;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPurchase_order_no() {
            return purchase_order_no;
        }

        public void setPurchase_order_no(String purchase_order_no) {
            this.purchase_order_no = purchase_order_no;
        }

        public String getSupplier_name() {
            return supplier_name;
        }

        public void setSupplier_name(String supplier_name) {
            this.supplier_name = supplier_name;
        }

        public String getAccount_period() {
            return account_period;
        }

        public void setAccount_period(String account_period) {
            this.account_period = account_period;
        }

        public String getPurchase_num() {
            return purchase_num;
        }

        public void setPurchase_num(String purchase_num) {
            this.purchase_num = purchase_num;
        }

        public String getPurchase_sum_amount() {
            return purchase_sum_amount;
        }

        public void setPurchase_sum_amount(String purchase_sum_amount) {
            this.purchase_sum_amount = purchase_sum_amount;
        }

        public String getOperator() {
            return operator;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getIs_checked_text() {
            return is_checked_text;
        }

        public void setIs_checked_text(String is_checked_text) {
            this.is_checked_text = is_checked_text;
        }

        public String getIs_checked_color() {
            return is_checked_color;
        }

        public void setIs_checked_color(String is_checked_color) {
            this.is_checked_color = is_checked_color;
        }
    }
}
