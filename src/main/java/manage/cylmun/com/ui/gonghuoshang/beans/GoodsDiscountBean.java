/*
 * Holds a result envelope of an int code and one DataBean, with no message field. DataBean refers
 * to itself: besides its own item fields (thumb, name, status text and color, supplier name,
 * expiration date, target, completed and leave quantities, discount price, rebate, id, num), it
 * holds a list of further DataBean objects under data. The same class therefore serves as both the
 * payload and its list entries, and entries may carry their own data list with no limit on depth.
 */
package manage.cylmun.com.ui.gonghuoshang.beans;

import java.util.List;

public class GoodsDiscountBean {

    private int code;
    /**
     * data is null until set, so callers must check it before reading any item field.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String thumb;
        private String name;
        private String status_text;
        private String status_color;
        private String supplier_name;
        private String expiration_date;
        /**
         * target_num, completed_num and leave_num are stored separately as text; leave_num is not
         * computed as target minus completed here, so the three can disagree.
         */
        private String target_num;
        private String purchase_unit;
        private String completed_num;
        private String leave_num;
        private String purchase_transit;
        /**
         * discount_price and rebate are independent strings; nothing here applies one to the
         * other.
         */
        private String discount_price;
        private String rebate;
        private String id;
        private String num;
        /**
         * Starts null; code walking the nesting must stop on a null or empty list and otherwise
         * recurse into each entry.
         */
        private List<DataBean> data;

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStatus_text() {
            return status_text;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
        }

        public String getStatus_color() {
            return status_color;
        }

        public void setStatus_color(String status_color) {
            this.status_color = status_color;
        }

        public String getSupplier_name() {
            return supplier_name;
        }

        public void setSupplier_name(String supplier_name) {
            this.supplier_name = supplier_name;
        }

        public String getExpiration_date() {
            return expiration_date;
        }

        public void setExpiration_date(String expiration_date) {
            this.expiration_date = expiration_date;
        }

        public String getTarget_num() {
            return target_num;
        }

        public void setTarget_num(String target_num) {
            this.target_num = target_num;
        }

        public String getPurchase_unit() {
            return purchase_unit;
        }

        public void setPurchase_unit(String purchase_unit) {
            this.purchase_unit = purchase_unit;
        }

        public String getCompleted_num() {
            return completed_num;
        }

        public void setCompleted_num(String completed_num) {
            this.completed_num = completed_num;
        }

        public String getLeave_num() {
            return leave_num;
        }

        public void setLeave_num(String leave_num) {
            this.leave_num = leave_num;
        }

        public String getPurchase_transit() {
            return purchase_transit;
        }

        public void setPurchase_transit(String purchase_transit) {
            this.purchase_transit = purchase_transit;
        }

        public String getDiscount_price() {
            return discount_price;
        }

        public void setDiscount_price(String discount_price) {
            this.discount_price = discount_price;
        }

        public String getRebate() {
            return rebate;
        }

        public void setRebate(String rebate) {
            this.rebate = rebate;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        /**
         * Returns the stored list itself, so changes made through it alter this bean.
         */
        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }
    }
}
