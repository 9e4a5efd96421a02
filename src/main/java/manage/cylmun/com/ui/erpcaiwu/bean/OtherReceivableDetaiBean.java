/*
 * Holds the detail response for one other receivable. code and msg wrap a DataBean whose only
 * member is a FindBean. FindBean is entirely text: even status_text and status_color come without
 * an int status, so a reader can only show or compare the strings. Callers go through
 * getData().getFind(), and either call returns null when that level was never set.
 */
package manage.cylmun.com.ui.erpcaiwu.bean;

public class OtherReceivableDetaiBean {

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
     * DataBean holds only the find field, so this response carries no approval lists.
     */
    public static class DataBean {

        private FindBean find;

        public FindBean getFind() {
            return find;
        }

        public void setFind(FindBean find) {
            this.find = find;
        }
    }

    public static class FindBean {

        /**
         * Every field in FindBean is a String, so every unset field reads null, never 0.
         */
        private String other_receivable_no;
        private String status_text;
        private String status_color;
        private String operator;
        private String create_time;
        private String title;
        /**
         * receivable_amount, received_amount and leave_amount are separate stored strings, and
         * leave_amount is never worked out from the other two. With receivable_amount "500" and
         * received_amount "200", leave_amount holds whatever was set, not necessarily "300".
         */
        private String receivable_amount;
        /**
         * payment_expired is stored as text, and this class does no date parsing or comparison on
         * it.
         */
        private String payment_expired;
        private String supplier_name;
        /**
         * Only tags_text is kept; there is no raw tags field as in the payment beans.
         */
        private String tags_text;
        /**
         * voucher is one string and is never split here. Any splitting into several images happens
         * outside this class.
         */
        private String voucher;
        private String remark;
        private String received_amount;
        private String leave_amount;

        public String getOther_receivable_no() {
            return other_receivable_no;
        }

        public void setOther_receivable_no(String other_receivable_no) {
            this.other_receivable_no = other_receivable_no;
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

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getReceivable_amount() {
            return receivable_amount;
        }

        public void setReceivable_amount(String receivable_amount) {
            this.receivable_amount = receivable_amount;
        }

        public String getPayment_expired() {
            return payment_expired;
        }

        public void setPayment_expired(String payment_expired) {
            this.payment_expired = payment_expired;
        }

        public String getSupplier_name() {
            return supplier_name;
        }

        public void setSupplier_name(String supplier_name) {
            this.supplier_name = supplier_name;
        }

        public String getTags_text() {
            return tags_text;
        }

        public void setTags_text(String tags_text) {
            this.tags_text = tags_text;
        }

        public String getVoucher() {
            return voucher;
        }

        public void setVoucher(String voucher) {
            this.voucher = voucher;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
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
}
