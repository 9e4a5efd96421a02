/*
 * Holds the detail response for one receivable, whose data part splits into a find header and an
 * item list of product lines. The header carries the receivable and purchase order numbers, status
 * text and colour, supplier name, a type code with its label, creation and update times, and three
 * amounts. Each line carries a thumbnail, product name, unit, discount figures, an action label,
 * purchase quantity, price and amount, and return quantity, price and amount. Every value is a
 * String, so no sums are checked here and callers that need totals must parse them.
 */
package manage.cylmun.com.ui.erpcaiwu.bean;

import java.util.List;

public class ReceivablesDetailBean {

    private int code;
    private String msg;
    /**
     * Null until set, and the find and item parts inside it must each be checked before use.
     */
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
     * Groups one header and its lines as independent fields, so a header with a null or empty item
     * list can be stored.
     */
    public static class DataBean {

        private FindBean find;
        /**
         * Holds a list despite the singular name; null until set.
         */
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

        public void setItem(List<ItemBean> item) {
            this.item = item;
        }

        /**
         * Holds the same header fields as a row of ReceivablesListBean, plus the raw type beside
         * its type_text label.
         */
        public static class FindBean {

            /**
             * The identifier is kept as text; nothing here requires it to be numeric.
             */
            private String id;
            private String receivable_no;
            private String payment_status_text;
            private String payment_status_color;
            private String supplier_name;
            private String purchase_order_no;
            /**
             * The raw type is kept beside its display label type_text. The two are set
             * independently, so nothing here keeps them consistent.
             */
            private String type;
            private String type_text;
            private String create_time;
            private String update_time;
            /**
             * The three amounts are independent strings, and this class never checks that
             * received_amount plus leave_amount equals receivable_amount. For example, 100.00,
             * 30.00 and 50.00 would be stored as given.
             */
            private String receivable_amount;
            private String received_amount;
            private String leave_amount;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getReceivable_no() {
                return receivable_no;
            }

            public void setReceivable_no(String receivable_no) {
                this.receivable_no = receivable_no;
            }

            public String getPayment_status_text() {
                return payment_status_text;
            }

            public void setPayment_status_text(String payment_status_text) {
                this.payment_status_text = payment_status_text;
            }

            public String getPayment_status_color() {
                return payment_status_color;
            }

            public void setPayment_status_color(String payment_status_color) {
                this.payment_status_color = payment_status_color;
            }

            public String getSupplier_name() {
                return supplier_name;
            }

            public void setSupplier_name(String supplier_name) {
                this.supplier_name = supplier_name;
            }

            public String getPurchase_order_no() {
                return purchase_order_no;
            }

            public void setPurchase_order_no(String purchase_order_no) {
                this.purchase_order_no = purchase_order_no;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getType_text() {
                return type_text;
            }

            public void setType_text(String type_text) {
                this.type_text = type_text;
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

            public String getReceivable_amount() {
                return receivable_amount;
            }

            public void setReceivable_amount(String receivable_amount) {
                this.receivable_amount = receivable_amount;
            }

            public String getReceived_amount() {
                return received_amount;
            }

            public void setReceived_amount(String received_amount) {
                this.received_amount = received_amount;
            }

            public String getLeave_amount() {
                return leave_amount;
            }

            public void setLeave_amount(String leave_amount) {
                this.leave_amount = leave_amount;
            }
        }

        /**
         * One product line, with its purchase figures and return figures side by side in the same
         * object rather than in separate lists.
         */
        public static class ItemBean {

            private String id;
            /**
             * A single image string per line, unlike the thumbs list on collection entries.
             */
            private String thumb;
            private String product_name;
            private String purchase_unit;
            /**
             * The discount quantity and discount amount are both text, and no code links one to
             * the other.
             */
            private String purchase_discount_num;
            private String purchase_discount_amount;
            private String action_text;
            /**
             * Purchase quantity, price and amount are set independently. A line with purchase_num
             * 3 and purchase_price 2.50 keeps whatever purchase_amount was stored, not a computed
             * 7.50.
             */
            private String purchase_num;
            private String purchase_price;
            private String purchase_amount;
            /**
             * Return figures follow the same pattern as the purchase ones and are not checked
             * against them, so a return_num larger than purchase_num is accepted.
             */
            private String return_num;
            private String return_price;
            private String return_amount;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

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

            public String getPurchase_discount_num() {
                return purchase_discount_num;
            }

            public void setPurchase_discount_num(String purchase_discount_num) {
                this.purchase_discount_num = purchase_discount_num;
            }

            public String getPurchase_discount_amount() {
                return purchase_discount_amount;
            }

            public void setPurchase_discount_amount(String purchase_discount_amount) {
                this.purchase_discount_amount = purchase_discount_amount;
            }

            public String getAction_text() {
                return action_text;
            }

            public void setAction_text(String action_text) {
                this.action_text = action_text;
            }

            public String getPurchase_num() {
                return purchase_num;
            }

            public void setPurchase_num(String purchase_num) {
                this.purchase_num = purchase_num;
            }

            public String getPurchase_price() {
                return purchase_price;
            }

            public void setPurchase_price(String purchase_price) {
                this.purchase_price = purchase_price;
            }

            public String getPurchase_amount() {
                return purchase_amount;
            }

            public void setPurchase_amount(String purchase_amount) {
                this.purchase_amount = purchase_amount;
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
        }
    }
}
