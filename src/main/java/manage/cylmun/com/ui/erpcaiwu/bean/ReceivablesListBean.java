/*
 * Holds a list response for receivables. Its data part gives a total, an amount and a list of
 * rows. Each row carries a receivable's identifiers, payment status text and colour, supplier,
 * purchase order number, three amounts, a type label and creation and update times. All values are
 * Strings, so total and amount are never recomputed from the rows.
 */
package manage.cylmun.com.ui.erpcaiwu.bean;

import java.util.List;

public class ReceivablesListBean {

    private int code;
    private String msg;
    /**
     * Null until set, so data and then its list must each be checked before use.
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

    public static class DataBean {

        /**
         * Text, not a count of list. For a data part with total "2" and three rows, both values
         * are kept as stored, and neither is checked against the other.
         */
        private String total;
        /**
         * The aggregate amount is text; it is not summed from the rows' receivable_amount values
         * here.
         */
        private String amount;
        private List<ListBean> list;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One receivable row. It matches ReceivablesDetailBean.DataBean.FindBean field for field
         * except that it lacks the raw type, so only type_text is available at list level.
         */
        public static class ListBean {

            private String id;
            private String receivable_no;
            private String payment_status_text;
            /**
             * Paired with payment_status_text; both are stored as given, so an unknown colour
             * string is not rejected here.
             */
            private String payment_status_color;
            private String supplier_name;
            private String purchase_order_no;
            /**
             * The receivable, received and leave amounts are three unrelated strings in this
             * class; their sum is never checked.
             */
            private String receivable_amount;
            private String received_amount;
            private String leave_amount;
            private String type_text;
            private String create_time;
            private String update_time;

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
        }
    }
}
