/*
 * Holds one inventory check: an outer code and message, a DataBean with a purchase order number, a
 * storage id and name, and a list of ListBean products. Each product carries before and after
 * counts as Strings and two lists of unit data, one of PurchaseUnitDescBean from the erpcaiwu
 * package and one of PurchaseUnitTextBean. Nothing computes differences or validates counts; every
 * accessor only stores or returns a field.
 */
package manage.cylmun.com.ui.kucun.bean;

import java.util.List;
import manage.cylmun.com.ui.erpcaiwu.bean.PurchaseUnitDescBean;

public class InventoryCheckDetailBean {

    private int code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups the storage and order identity with the product list. Each of these is set on its own
     * and may be null.
     */
    public static class DataBean {

        private String purchase_order_no;
        /**
         * storage_id and storage_name are both kept, and nothing checks that they describe the
         * same storage.
         */
        private String storage_id;
        private String storage_name;
        private List<ListBean> list;

        public String getPurchase_order_no() {
            return purchase_order_no;
        }

        public void setPurchase_order_no(String purchase_order_no) {
            this.purchase_order_no = purchase_order_no;
        }

        public String getStorage_id() {
            return storage_id;
        }

        public void setStorage_id(String storage_id) {
            this.storage_id = storage_id;
        }

        public String getStorage_name() {
            return storage_name;
        }

        public void setStorage_name(String storage_name) {
            this.storage_name = storage_name;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One product in the check, with before and after counts and unit data.
         */
        public static class ListBean {

            private String product_id;
            private String product_name;
            private String min_unit;
            private String thumb;
            /**
             * before_num and after_num are Strings and their difference is never computed here.
             * For "12" before and "9" after, a caller must parse both to get the change of -3.
             */
            private String before_num;
            private String after_num;
            /**
             * Two parallel unit lists of different types. Nothing checks that they have the same
             * length or order, so matching entries between them is left to the caller.
             */
            private List<PurchaseUnitDescBean> purchase_unit_desc;
            private List<PurchaseUnitTextBean> purchase_unit_text;

            public String getProduct_id() {
                return product_id;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
            }

            public String getProduct_name() {
                return product_name;
            }

            public void setProduct_name(String product_name) {
                this.product_name = product_name;
            }

            public String getMin_unit() {
                return min_unit;
            }

            public void setMin_unit(String min_unit) {
                this.min_unit = min_unit;
            }

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public String getBefore_num() {
                return before_num;
            }

            public void setBefore_num(String before_num) {
                this.before_num = before_num;
            }

            public String getAfter_num() {
                return after_num;
            }

            public void setAfter_num(String after_num) {
                this.after_num = after_num;
            }

            public List<PurchaseUnitDescBean> getPurchase_unit_desc() {
                return purchase_unit_desc;
            }

            public void setPurchase_unit_desc(List<PurchaseUnitDescBean> purchase_unit_desc) {
                this.purchase_unit_desc = purchase_unit_desc;
            }

            public List<PurchaseUnitTextBean> getPurchase_unit_text() {
                return purchase_unit_text;
            }

            public void setPurchase_unit_text(List<PurchaseUnitTextBean> purchase_unit_text) {
                this.purchase_unit_text = purchase_unit_text;
            }
        }
    }
}
