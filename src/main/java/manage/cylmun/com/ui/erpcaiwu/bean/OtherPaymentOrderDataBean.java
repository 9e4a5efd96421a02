/*
 * Holds the response for a list of other payment orders. An int code and a msg wrap a DataBeanX,
 * which carries the summary strings number, amount and paid_amount plus a list of ItemBean rows.
 * Callers reach the rows through getData().getData(), because the wrapper and its nested holder
 * both call their payload data. Every getter returns the stored reference and every setter
 * replaces it, with no checks or copies. A null at any level therefore means that part was never
 * set.
 */
package manage.cylmun.com.ui.erpcaiwu.bean;

import java.util.List;

public class OtherPaymentOrderDataBean {

    /**
     * code is an int, so it reads 0 when it is never set, and a caller cannot tell a missing code
     * from a real 0.
     */
    private int code;
    private String msg;
    /**
     * data stays null until setData is called, so getData().getData() throws NullPointerException
     * on a response that never filled it.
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
     * DataBeanX groups the summary strings with the row list. Its own data field shares only a
     * name with the outer one.
     */
    public static class DataBeanX {

        private String number;
        /**
         * amount and paid_amount are kept as text, so any sum or comparison must parse them first.
         * The caller must also handle a null or non-numeric value.
         */
        private String amount;
        private String paid_amount;
        /**
         * getData returns this stored list itself, so adding or removing rows through it changes
         * this bean.
         */
        private List<ItemBean> data;

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getPaid_amount() {
            return paid_amount;
        }

        public void setPaid_amount(String paid_amount) {
            this.paid_amount = paid_amount;
        }

        public List<ItemBean> getData() {
            return data;
        }

        public void setData(List<ItemBean> data) {
            this.data = data;
        }
    }

    /**
     * ItemBean is one row. It holds both payment fields (other_payment_order_no, paid_amount) and
     * receivable fields (other_receivable_no, other_receivable_order_no, receivable_amount,
     * received_amount) in one shape, and any field a row does not carry stays null.
     */
    public static class ItemBean {

        /**
         * id is a String, not a number, so comparing two ids must use equals rather than ==.
         */
        private String id;
        private String title;
        private String other_payment_order_no;
        private String other_receivable_no;
        private String other_receivable_order_no;
        private String supplier_name;
        private String amount;
        private String paid_amount;
        /**
         * leave_amount is stored as given and never computed here from amount and paid_amount.
         * With amount "100.00" and paid_amount "40.00" it holds whatever was set, which need not
         * be "60.00".
         */
        private String leave_amount;
        private String receivable_amount;
        private String received_amount;
        /**
         * tags and tags_text are two independent strings, and setting one never updates the other.
         */
        private String tags;
        private String tags_text;
        private String proposer;
        private String operator;
        /**
         * Three status groups each pair an int with a text string and a color string: status,
         * approve_status and payment_approve_status. An unset int reads 0 while its text and color
         * read null, so code that acts on a 0 may find no label to show.
         */
        private int status;
        private String status_text;
        private String status_color;
        private int approve_status;
        private String approve_status_text;
        private String approve_status_color;
        private int payment_approve_status;
        private String payment_approve_status_text;
        private String payment_approve_status_color;
        /**
         * payment_expired is text and payment_expired_state is an int that defaults to 0. Neither
         * is derived from the other here.
         */
        private String payment_expired;
        private int payment_expired_state;
        /**
         * process_code and payment_process_code are separate strings, and one never fills the
         * other.
         */
        private String process_code;
        private String payment_process_code;
        /**
         * create_time and update_time are plain strings, and this class does no date parsing or
         * ordering.
         */
        private String create_time;
        private String update_time;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getOther_payment_order_no() {
            return other_payment_order_no;
        }

        public void setOther_payment_order_no(String other_payment_order_no) {
            this.other_payment_order_no = other_payment_order_no;
        }

        public String getOther_receivable_no() {
            return other_receivable_no;
        }

        public void setOther_receivable_no(String other_receivable_no) {
            this.other_receivable_no = other_receivable_no;
        }

        public String getOther_receivable_order_no() {
            return other_receivable_order_no;
        }

        public void setOther_receivable_order_no(String other_receivable_order_no) {
            this.other_receivable_order_no = other_receivable_order_no;
        }

        public String getSupplier_name() {
            return supplier_name;
        }

        public void setSupplier_name(String supplier_name) {
            this.supplier_name = supplier_name;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getPaid_amount() {
            return paid_amount;
        }

        public void setPaid_amount(String paid_amount) {
            this.paid_amount = paid_amount;
        }

        public String getLeave_amount() {
            return leave_amount;
        }

        public void setLeave_amount(String leave_amount) {
            this.leave_amount = leave_amount;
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

        public String getTags() {
            return tags;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public String getTags_text() {
            return tags_text;
        }

        public void setTags_text(String tags_text) {
            this.tags_text = tags_text;
        }

        public String getProposer() {
            return proposer;
        }

        public void setProposer(String proposer) {
            this.proposer = proposer;
        }

        public String getOperator() {
            return operator;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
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

        public int getApprove_status() {
            return approve_status;
        }

        public void setApprove_status(int approve_status) {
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

        public int getPayment_approve_status() {
            return payment_approve_status;
        }

        public void setPayment_approve_status(int payment_approve_status) {
            this.payment_approve_status = payment_approve_status;
        }

        public String getPayment_approve_status_text() {
            return payment_approve_status_text;
        }

        public void setPayment_approve_status_text(String payment_approve_status_text) {
            this.payment_approve_status_text = payment_approve_status_text;
        }

        public String getPayment_approve_status_color() {
            return payment_approve_status_color;
        }

        public void setPayment_approve_status_color(String payment_approve_status_color) {
            this.payment_approve_status_color = payment_approve_status_color;
        }

        public String getPayment_expired() {
            return payment_expired;
        }

        public void setPayment_expired(String payment_expired) {
            this.payment_expired = payment_expired;
        }

        public int getPayment_expired_state() {
            return payment_expired_state;
        }

        public void setPayment_expired_state(int payment_expired_state) {
            this.payment_expired_state = payment_expired_state;
        }

        public String getProcess_code() {
            return process_code;
        }

        public void setProcess_code(String process_code) {
            this.process_code = process_code;
        }

        public String getPayment_process_code() {
            return payment_process_code;
        }

        public void setPayment_process_code(String payment_process_code) {
            this.payment_process_code = payment_process_code;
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
