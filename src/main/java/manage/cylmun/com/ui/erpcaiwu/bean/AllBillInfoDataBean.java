/*
 * Holds a bill-info response: an envelope of code, msg and time plus a data block. The data block
 * carries an item with bill lines grouped into four lists and a find record describing the bill
 * itself. ItemBean, PaymentBean and ItemBean2 expose plain public fields, while FindBean keeps
 * private fields behind getter and setter pairs. No type here validates, converts or computes
 * anything; amounts, times and most statuses stay as the strings they were set to.
 */
package manage.cylmun.com.ui.erpcaiwu.bean;

import java.util.List;

public class AllBillInfoDataBean {

    /**
     * Envelope fields are public and have no accessors; no meaning is attached to code values in
     * this class.
     */
    public int code;
    public String msg;
    public String time;
    public DataBean data;

    /**
     * Pairs the grouped line lists (item) with the bill summary (find); either may be unset, in
     * which case the field stays null.
     */
    public static class DataBean {

        public ItemBean item;
        public FindBean find;

        /**
         * Three lists use the ItemBean2 line shape and one uses PaymentBean records; lists are
         * public fields, so readers receive and can change the same list instance, not a copy.
         */
        public static class ItemBean {
            public List<ItemBean2> un_payment;
            public List<ItemBean2> part_payment;
            public List<ItemBean2> not_submitted;
            public List<PaymentBean> payment;

        }
    }

    /**
     * One payment record; its item list nests ItemBean2 lines, so the same line shape appears both
     * at top level in ItemBean and inside each payment.
     */
    public static class PaymentBean {

        public String record_no;
        public String payment_type;
        public String payment_type_text;
        /**
         * Amount is kept as a String; any sum or comparison needs the caller to parse it first,
         * for example "12.50" into a decimal type.
         */
        public String payment_amount;
        public String pay_time;
        /**
         * Stored as one String, not a list, even though several thumbnails may be meant;
         * splitting, if any, is up to the reader.
         */
        public String voucher_thumbs;
        public String remark;
        public String operator;
        public String create_time;
        public List<ItemBean2> item;


    }

    /**
     * Common line shape for not_submitted, un_payment, part_payment and each payment's item list.
     */
    public static class ItemBean2 {

        public String id;
        public String payment_order_no;
        public String purchase_order_id;
        public String supplier_name;
        public String amount;
        public String process_code;
        public String approve_status_text;
        public String approve_status_color;
        public String create_time;
        public String reason;
        /**
         * approve_status is the only int in this shape and reads 0 when never set; payment_status
         * next to it is a String.
         */
        public int approve_status;
        public String payment_status;
        public String payment_status_color;
        public String payment_status_text;
        public String remark;
        public String receivable_text;
        public String return_order_text;
        public String payment_record_id;

    }

    /**
     * Unlike the other nested types, FindBean hides its fields, so readers go through the
     * accessors below.
     */
    public static class FindBean {

        private String id;
        private String request_payment_no;
        private String purchase_order_id;
        private String supplier_name;
        private String payment_type;
        private String bill_cycle;
        private String payment_expired;
        private String bill_date;
        private String bill_status;
        private String account_period;
        private String amount;
        /**
         * approve_status is a String here but an int in ItemBean2, so code comparing the two must
         * convert one side.
         */
        private String approve_status;
        private String process_code;
        private String payment_order_count;
        private String approve_order_num;
        private String last_payment_time;
        private String payment_status;
        private String paid_amount;
        private String receivable;
        private String account_period_color;
        private String payment_status_color;
        private String account_period_text;
        private String payment_status_text;
        private String payment_expired_text;
        /**
         * The only int field in FindBean; when it was never set its getter returns 0, not null.
         */
        private int payment_expired_state;
        private String bill_status_text;
        private String bill_status_color;
        /**
         * These three amounts are declared last but each has its own getter and setter further
         * down.
         */
        private String invoice_amount;
        private String leave_invoice_amount;
        private String leave_amount;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRequest_payment_no() {
            return request_payment_no;
        }

        public void setRequest_payment_no(String request_payment_no) {
            this.request_payment_no = request_payment_no;
        }

        public String getPurchase_order_id() {
            return purchase_order_id;
        }

        public void setPurchase_order_id(String purchase_order_id) {
            this.purchase_order_id = purchase_order_id;
        }

        public String getSupplier_name() {
            return supplier_name;
        }

        public void setSupplier_name(String supplier_name) {
            this.supplier_name = supplier_name;
        }

        public String getPayment_type() {
            return payment_type;
        }

        public void setPayment_type(String payment_type) {
            this.payment_type = payment_type;
        }

        public String getBill_cycle() {
            return bill_cycle;
        }

        public void setBill_cycle(String bill_cycle) {
            this.bill_cycle = bill_cycle;
        }

        public String getPayment_expired() {
            return payment_expired;
        }

        public void setPayment_expired(String payment_expired) {
            this.payment_expired = payment_expired;
        }

        public String getBill_date() {
            return bill_date;
        }

        public void setBill_date(String bill_date) {
            this.bill_date = bill_date;
        }

        public String getBill_status() {
            return bill_status;
        }

        public void setBill_status(String bill_status) {
            this.bill_status = bill_status;
        }

        public String getAccount_period() {
            return account_period;
        }

        public void setAccount_period(String account_period) {
            this.account_period = account_period;
        }

        /**
         * Returns the stored String unparsed, or null if never set.
         */
        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getApprove_status() {
            return approve_status;
        }

        public void setApprove_status(String approve_status) {
            this.approve_status = approve_status;
        }

        public String getProcess_code() {
            return process_code;
        }

        public void setProcess_code(String process_code) {
            this.process_code = process_code;
        }

        public String getPayment_order_count() {
            return payment_order_count;
        }

        public void setPayment_order_count(String payment_order_count) {
            this.payment_order_count = payment_order_count;
        }

        public String getApprove_order_num() {
            return approve_order_num;
        }

        public void setApprove_order_num(String approve_order_num) {
            this.approve_order_num = approve_order_num;
        }

        public String getLast_payment_time() {
            return last_payment_time;
        }

        public void setLast_payment_time(String last_payment_time) {
            this.last_payment_time = last_payment_time;
        }

        public String getPayment_status() {
            return payment_status;
        }

        public void setPayment_status(String payment_status) {
            this.payment_status = payment_status;
        }

        public String getPaid_amount() {
            return paid_amount;
        }

        public void setPaid_amount(String paid_amount) {
            this.paid_amount = paid_amount;
        }

        public String getInvoice_amount() {
            return invoice_amount;
        }

        public void setInvoice_amount(String invoice_amount) {
            this.invoice_amount = invoice_amount;
        }

        public String getLeave_amount() {
            return leave_amount;
        }

        public void setLeave_amount(String leave_amount) {
            this.leave_amount = leave_amount;
        }

        public String getLeave_invoice_amount() {
            return leave_invoice_amount;
        }

        public void setLeave_invoice_amount(String leave_invoice_amount) {
            this.leave_invoice_amount = leave_invoice_amount;
        }

        public String getPayment_expired_text() {
            return payment_expired_text;
        }

        public void setPayment_expired_text(String payment_expired_text) {
            this.payment_expired_text = payment_expired_text;
        }

        /**
         * Returns 0 when the state was never set, because int fields start at zero.
         */
        public int getPayment_expired_state() {
            return payment_expired_state;
        }

        /**
         * Stores any int as given; no range of states is enforced.
         */
        public void setPayment_expired_state(int payment_expired_state) {
            this.payment_expired_state = payment_expired_state;
        }

        public String getAccount_period_text() {
            return account_period_text;
        }

        public void setAccount_period_text(String account_period_text) {
            this.account_period_text = account_period_text;
        }

        public String getBill_status_text() {
            return bill_status_text;
        }

        public void setBill_status_text(String bill_status_text) {
            this.bill_status_text = bill_status_text;
        }

        public String getBill_status_color() {
            return bill_status_color;
        }

        public void setBill_status_color(String bill_status_color) {
            this.bill_status_color = bill_status_color;
        }

        public String getAccount_period_color() {
            return account_period_color;
        }

        public void setAccount_period_color(String account_period_color) {
            this.account_period_color = account_period_color;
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

        /**
         * Returns the raw receivable String, or null if never set.
         */
        public String getReceivable() {
            return receivable;
        }

        public void setReceivable(String receivable) {
            this.receivable = receivable;
        }
    }
}
