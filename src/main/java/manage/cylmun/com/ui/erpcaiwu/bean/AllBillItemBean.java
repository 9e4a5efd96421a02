/*
 * Holds the detail record of one bill: identifiers, supplier, amount, bill cycle and dates,
 * account period, expiry, approval and payment data, each status with a text and color companion.
 * Every field is private and reached through a plain getter and setter pair that stores and
 * returns values unchanged, with no validation or derived logic. Exactly three fields are int
 * (payment_type, payment_status, payment_expired_state); the rest are Strings, including amounts
 * and the deleted flag.
 */
package manage.cylmun.com.ui.erpcaiwu.bean;

/**
 * 详情
 */
public class AllBillItemBean {

    /**
     * Each String field reads null until set, and each int field reads 0.
     */
    private String id;
    private String uniacid;
    private String request_payment_no;
    private String purchase_order_id;
    private String supplier_id;
    private String supplier_name;
    private String amount;
    private String bill_cycle;
    private String bill_date;
    private String bill_status;
    private String account_period;
    private String payment_expired;
    /**
     * payment_type is an int here but a String in AllBillInfoDataBean.FindBean, so mapping between
     * the two needs a conversion.
     */
    private int payment_type;
    private String last_payment_time;
    private String tags;
    private String process_code;
    /**
     * approve_status is kept as a String in this class, while ItemBean2 in AllBillInfoDataBean
     * uses an int.
     */
    private String approve_status;
    private String approve_order_num;
    /**
     * payment_status is an int here, unlike the String payment_status in FindBean and ItemBean2.
     */
    private int payment_status;
    private String payment_num;
    /**
     * deleted is a String, so a flag test means comparing text, not checking a boolean.
     */
    private String deleted;
    private String create_time;
    private String update_time;
    /**
     * before_amount, paid_amount and leave_amount are separate stored Strings; none is computed
     * from amount, so they only agree if the source sent them that way.
     */
    private String before_amount;
    /**
     * payment_overdue has its own accessors and sits apart from payment_expired and its text and
     * state fields.
     */
    private String payment_overdue;
    private String payment_order_count;
    /**
     * Each *_text and *_color field is a display companion of the status field with the same
     * prefix and is stored independently of it.
     */
    private String bill_status_text;
    private String bill_status_color;
    private String payment_status_text;
    private String payment_status_color;
    private String account_period_text;
    private String account_period_color;
    private String payment_expired_text;
    /**
     * Third and last int field; reads 0 until a state is set.
     */
    private int payment_expired_state;
    private String paid_amount;
    private String leave_amount;

    /**
     * Getter and setter pairs follow; setters accept null and any value without checks.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUniacid() {
        return uniacid;
    }

    public void setUniacid(String uniacid) {
        this.uniacid = uniacid;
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

    public String getSupplier_id() {
        return supplier_id;
    }

    public void setSupplier_id(String supplier_id) {
        this.supplier_id = supplier_id;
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

    /**
     * Stores the amount string as given; no number format is checked here.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBill_cycle() {
        return bill_cycle;
    }

    public void setBill_cycle(String bill_cycle) {
        this.bill_cycle = bill_cycle;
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

    public String getPayment_overdue() {
        return payment_overdue;
    }

    public void setPayment_overdue(String payment_overdue) {
        this.payment_overdue = payment_overdue;
    }

    public String getPayment_order_count() {
        return payment_order_count;
    }

    public void setPayment_order_count(String payment_order_count) {
        this.payment_order_count = payment_order_count;
    }

    public String getPayment_expired() {
        return payment_expired;
    }

    public void setPayment_expired(String payment_expired) {
        this.payment_expired = payment_expired;
    }

    /**
     * Returns 0 when payment_type was never set.
     */
    public int getPayment_type() {
        return payment_type;
    }

    public void setPayment_type(int payment_type) {
        this.payment_type = payment_type;
    }

    public String getLast_payment_time() {
        return last_payment_time;
    }

    public void setLast_payment_time(String last_payment_time) {
        this.last_payment_time = last_payment_time;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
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

    /**
     * Accepts the approval status as text, so callers holding an int must convert it.
     */
    public void setApprove_status(String approve_status) {
        this.approve_status = approve_status;
    }

    public String getApprove_order_num() {
        return approve_order_num;
    }

    public void setApprove_order_num(String approve_order_num) {
        this.approve_order_num = approve_order_num;
    }

    /**
     * Returns 0 when payment_status was never set, the same value a real status 0 would give.
     */
    public int getPayment_status() {
        return payment_status;
    }

    public void setPayment_status(int payment_status) {
        this.payment_status = payment_status;
    }

    public String getPayment_num() {
        return payment_num;
    }

    public void setPayment_num(String payment_num) {
        this.payment_num = payment_num;
    }

    /**
     * Returns the flag string unchanged; a null result means it was never set.
     */
    public String getDeleted() {
        return deleted;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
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

    public String getBefore_amount() {
        return before_amount;
    }

    public void setBefore_amount(String before_amount) {
        this.before_amount = before_amount;
    }


    public String getPayment_expired_text() {
        return payment_expired_text;
    }

    public void setPayment_expired_text(String payment_expired_text) {
        this.payment_expired_text = payment_expired_text;
    }

    /**
     * Returns 0 when no expiry state was set.
     */
    public int getPayment_expired_state() {
        return payment_expired_state;
    }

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
     * Both paid and remaining amounts come back as raw Strings for the caller to parse.
     */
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
}
