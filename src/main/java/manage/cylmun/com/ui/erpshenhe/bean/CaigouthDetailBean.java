/*
 * Models a purchase-return detail response: a code and message, then data with one header record,
 * a list of returned product lines and a list of approval steps. The header carries order numbers,
 * supplier, operator, storage, times, return count, amount and reason. Each line carries image,
 * name, unit, quantities, price and amount. Every value except code is a String, so nothing here
 * parses or checks numbers, and callers must convert amounts and quantities themselves. All
 * accessors are plain get/set pairs that may return null.
 */
package manage.cylmun.com.ui.erpshenhe.bean;

import java.util.List;
import manage.cylmun.com.ui.erpshenhe.bean.ApprovalItemBean;

public class CaigouthDetailBean {

    /**
     * Status code of the response; the class does not interpret it.
     */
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
     * Groups the three parts of the payload; any of them is null when never set.
     */
    public static class DataBean {

        /**
         * Single header record for the return.
         */
        private FindBean find;
        /**
         * One entry per returned product line; null if never set.
         */
        private List<ItemBean> item;
        /**
         * The accessors use the same spelling, getApprovel and setApprovel. Each entry reports row
         * type 1 or 2 from its own node_type through ApprovalItemBean.getItemType.
         */
        private List<ApprovalItemBean> approvel;

        public FindBean getFind() {
            return find;
        }

        public void setFind(FindBean find) {
            this.find = find;
        }

        public List<ItemBean> getItem() {
            return item;
        }

        public void setItem(List<ItemBean> item) {
            this.item = item;
        }

        public List<ApprovalItemBean> getApprovel() {
            return approvel;
        }

        public void setApprovel(List<ApprovalItemBean> approvel) {
            this.approvel = approvel;
        }

        public static class FindBean {

            /**
             * Return order number, kept separate from the purchase order number below it.
             */
            private String return_order_no;
            private String purchase_order_no;
            private String supplier_name;
            private String operator;
            private String storage_name;
            /**
             * Times are kept as strings in whatever format they arrive; no parsing happens here.
             */
            private String create_time;
            private String update_time;
            /**
             * Count and amount are strings too, so a value like 12.50 must be parsed before any
             * arithmetic.
             */
            private String return_num;
            private String return_amount;
            private String return_reason;

            public String getReturn_order_no() {
                return return_order_no;
            }

            public void setReturn_order_no(String return_order_no) {
                this.return_order_no = return_order_no;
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

            public String getOperator() {
                return operator;
            }

            public void setOperator(String operator) {
                this.operator = operator;
            }

            public String getStorage_name() {
                return storage_name;
            }

            public void setStorage_name(String storage_name) {
                this.storage_name = storage_name;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            public String getReturn_num() {
                return return_num;
            }

            public void setReturn_num(String return_num) {
                this.return_num = return_num;
            }

            public String getReturn_amount() {
                return return_amount;
            }

            public void setReturn_amount(String return_amount) {
                this.return_amount = return_amount;
            }

            public String getReturn_reason() {
                return return_reason;
            }

            public void setReturn_reason(String return_reason) {
                this.return_reason = return_reason;
            }
        }

        public static class ItemBean {

            /**
             * thumb holds one image string per line, unlike the list of thumbs on an approval
             * step.
             */
            private String thumb;
            private String product_name;
            private String purchase_unit;
            private String purchase_num;
            /**
             * return_qty and return_num are separate strings with separate accessors; the class
             * keeps no relation between them.
             */
            private String return_qty;
            private String return_num;
            /**
             * Price and amount are independent strings, and amount is not computed from price and
             * quantity here. A line with price 3.00 and quantity 4 shows whatever amount was set,
             * not necessarily 12.00.
             */
            private String return_price;
            private String return_amount;
            private String return_outbound_num;
            /**
             * The five _info fields are public and have no getters or setters, so code reads and
             * writes them directly. They sit beside the private value fields with the same base
             * name.
             */
            public String purchase_num_info;
            public String return_qty_info;
            public String return_num_info;
            public String return_price_info;
            public String return_outbound_num_info;

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public String getProduct_name() {
                return product_name;
            }

            public void setProduct_name(String product_name) {
                this.product_name = product_name;
            }

            public String getPurchase_unit() {
                return purchase_unit;
            }

            public void setPurchase_unit(String purchase_unit) {
                this.purchase_unit = purchase_unit;
            }

            public String getPurchase_num() {
                return purchase_num;
            }

            public void setPurchase_num(String purchase_num) {
                this.purchase_num = purchase_num;
            }

            public String getReturn_qty() {
                return return_qty;
            }

            public void setReturn_qty(String return_qty) {
                this.return_qty = return_qty;
            }

            public String getReturn_num() {
                return return_num;
            }

            public void setReturn_num(String return_num) {
                this.return_num = return_num;
            }

            public String getReturn_price() {
                return return_price;
            }

            public void setReturn_price(String return_price) {
                this.return_price = return_price;
            }

            public String getReturn_amount() {
                return return_amount;
            }

            public void setReturn_amount(String return_amount) {
                this.return_amount = return_amount;
            }

            public String getReturn_outbound_num() {
                return return_outbound_num;
            }

            public void setReturn_outbound_num(String return_outbound_num) {
                this.return_outbound_num = return_outbound_num;
            }
        }
    }
}
