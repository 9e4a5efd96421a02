/*
 * Holds the detail of one outbound record as a header plus its line items: an outer object with
 * code, message and a DataBean, which pairs one FindBean (the header) with a list of ItemBean
 * lines. All values are Strings stored exactly as set, and no method computes, validates or
 * cross-checks anything. Callers reach the header through getData().getFind() and the lines
 * through getData().getItem(), and either can be null until set.
 */
package manage.cylmun.com.ui.kucun.bean;

import java.util.List;

public class ChukuDetailBean {

    /**
     * Primitive int, so an unset code reads as 0 and cannot be told apart from an explicit 0.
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
     * Joins the header and the line items. The two are set on their own, so a DataBean can have a
     * header with no items or items with no header.
     */
    public static class DataBean {

        /**
         * Null until setFind is called. Code that reads header fields directly from getFind() must
         * handle that case.
         */
        private FindBean find;
        private List<ItemBean> item;

        public FindBean getFind() {
            return find;
        }

        public void setFind(FindBean find) {
            this.find = find;
        }

        public List<ItemBean> getItem() {
            return item;
        }

        /**
         * Keeps the list passed in by reference, with no copy and no null check.
         */
        public void setItem(List<ItemBean> item) {
            this.item = item;
        }

        /**
         * Header of the record. It repeats most row fields of ChuKuBean.DataBean, adds
         * outbound_type next to outbound_type_text and has no update_time, but no code copies
         * values between the two classes.
         */
        public static class FindBean {

            private String id;
            private String outbound_order_no;
            private String process_code;
            private String approve_status;
            private String approve_status_text;
            private String approve_status_color;
            /**
             * Both the raw type and its display text are stored, and nothing here derives one from
             * the other or keeps them consistent.
             */
            private String outbound_type;
            private String outbound_type_text;
            private String relation_order_no;
            private String storage_name;
            /**
             * The header quantity and total are stored, not summed from the items. If the header
             * holds "10" and the items' outbound_qty values are "3" and "5", both are kept
             * unchanged.
             */
            private String outbound_qty;
            private String outbound_total_amount;
            private String operator;
            private String create_time;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getOutbound_order_no() {
                return outbound_order_no;
            }

            public void setOutbound_order_no(String outbound_order_no) {
                this.outbound_order_no = outbound_order_no;
            }

            public String getProcess_code() {
                return process_code;
            }

            public void setProcess_code(String process_code) {
                this.process_code = process_code;
            }

            public String getApprove_status() {
                return approve_status;
            }

            public void setApprove_status(String approve_status) {
                this.approve_status = approve_status;
            }

            public String getApprove_status_text() {
                return approve_status_text;
            }

            public void setApprove_status_text(String approve_status_text) {
                this.approve_status_text = approve_status_text;
            }

            public String getApprove_status_color() {
                return approve_status_color;
            }

            public void setApprove_status_color(String approve_status_color) {
                this.approve_status_color = approve_status_color;
            }

            public String getOutbound_type() {
                return outbound_type;
            }

            public void setOutbound_type(String outbound_type) {
                this.outbound_type = outbound_type;
            }

            public String getOutbound_type_text() {
                return outbound_type_text;
            }

            public void setOutbound_type_text(String outbound_type_text) {
                this.outbound_type_text = outbound_type_text;
            }

            public String getRelation_order_no() {
                return relation_order_no;
            }

            public void setRelation_order_no(String relation_order_no) {
                this.relation_order_no = relation_order_no;
            }

            public String getStorage_name() {
                return storage_name;
            }

            public void setStorage_name(String storage_name) {
                this.storage_name = storage_name;
            }

            public String getOutbound_qty() {
                return outbound_qty;
            }

            public void setOutbound_qty(String outbound_qty) {
                this.outbound_qty = outbound_qty;
            }

            public String getOutbound_total_amount() {
                return outbound_total_amount;
            }

            public void setOutbound_total_amount(String outbound_total_amount) {
                this.outbound_total_amount = outbound_total_amount;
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
        }

        /**
         * One line of the record: product name, unit, quantity, unit price and line amount, all as
         * Strings.
         */
        public static class ItemBean {

            private String post;
            private String product_name;
            private String outbound_unit;
            private String outbound_qty;
            /**
             * outbound_amount is not computed from quantity and price. With qty "3" and price
             * "2.50", the amount stays whatever string was set, not "7.50".
             */
            private String outbound_price;
            private String outbound_amount;

            public String getPost() {
                return post;
            }

            public void setPost(String post) {
                this.post = post;
            }

            public String getProduct_name() {
                return product_name;
            }

            public void setProduct_name(String product_name) {
                this.product_name = product_name;
            }

            public String getOutbound_unit() {
                return outbound_unit;
            }

            public void setOutbound_unit(String outbound_unit) {
                this.outbound_unit = outbound_unit;
            }

            public String getOutbound_qty() {
                return outbound_qty;
            }

            public void setOutbound_qty(String outbound_qty) {
                this.outbound_qty = outbound_qty;
            }

            public String getOutbound_price() {
                return outbound_price;
            }

            public void setOutbound_price(String outbound_price) {
                this.outbound_price = outbound_price;
            }

            public String getOutbound_amount() {
                return outbound_amount;
            }

            public void setOutbound_amount(String outbound_amount) {
                this.outbound_amount = outbound_amount;
            }
        }
    }
}
