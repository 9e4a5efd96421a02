/*
 * Holds the detail response for one other payment order. code and msg wrap a DataBeanX with a
 * single FindBean record and two lists of ApprovalItemBean entries, named approval and approvel.
 * Besides the status fields, FindBean carries account and bank details, a voucher, a remark and a
 * payable_id. Nothing here validates, copies or derives values, so the caller must check each
 * level for null before reading deeper.
 */
package manage.cylmun.com.ui.erpcaiwu.bean;

import java.util.List;
import manage.cylmun.com.ui.erpshenhe.bean.ApprovalItemBean;

public class OtherPaymentOrderDetailBean {

    private int code;
    private String msg;
    /**
     * Reaching the record takes getData().getFind(), and either step returns null if that level
     * was never set.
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
     * Unlike the list response's DataBeanX, this one has no row list and carries exactly one
     * FindBean.
     */
    public static class DataBeanX {

        private FindBean find;
        /**
         * approval and approvel are separate fields with separate accessors. A list set through
         * one is never visible through the other, so code must read the one that was actually
         * filled.
         */
        private List<ApprovalItemBean> approval;
        private List<ApprovalItemBean> approvel;

        public FindBean getFind() {
            return find;
        }

        public void setFind(FindBean find) {
            this.find = find;
        }

        /**
         * Returns the stored list itself, so changes made through it alter this bean.
         */
        public List<ApprovalItemBean> getApproval() {
            return approval;
        }

        public void setApproval(List<ApprovalItemBean> approval) {
            this.approval = approval;
        }

        public List<ApprovalItemBean> getApprovel() {
            return approvel;
        }

        public void setApprovel(List<ApprovalItemBean> approvel) {
            this.approvel = approvel;
        }
    }

    /**
     * FindBean keeps every amount as text, so amount, paid_amount and leave_amount must be parsed
     * before any arithmetic. leave_amount is never worked out from the other two here.
     */
    public static class FindBean {

        /**
         * payable_id is a String, so it must be compared with equals. Nothing here checks that it
         * matches any other record.
         */
        private String payable_id;
        private String other_payment_order_no;
        private String title;
        private String supplier_name;
        private String amount;
        private String paid_amount;
        private String leave_amount;
        private String tags;
        private String proposer;
        private String operator;
        /**
         * account_name, account_img, bank and bank_number are stored separately, and nothing here
         * checks that they agree with one another.
         */
        private String account_name;
        private String account_img;
        private String bank;
        private String bank_number;
        /**
         * voucher is kept as one string. Unlike PaymentRecordBean.getThumbs, which splits its
         * comma-joined string, this bean never splits it.
         */
        private String voucher;
        private String remark;
        /**
         * payment_expired is plain text with no parsing, and there is no int state beside it as
         * there is in the list row.
         */
        private String payment_expired;
        /**
         * status, approve_status and payment_approve_status are ints that read 0 when unset, while
         * their _text and _color companions read null.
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
         * payment_process_code is the only process code in this record; the list row's
         * process_code has no counterpart here.
         */
        private String payment_process_code;
        /**
         * create_time is the only timestamp kept, since this record has no update_time field.
         */
        private String create_time;

        public String getPayable_id() {
            return payable_id;
        }

        public void setPayable_id(String payable_id) {
            this.payable_id = payable_id;
        }

        public String getOther_payment_order_no() {
            return other_payment_order_no;
        }

        public void setOther_payment_order_no(String other_payment_order_no) {
            this.other_payment_order_no = other_payment_order_no;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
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

        public String getTags() {
            return tags;
        }

        public void setTags(String tags) {
            this.tags = tags;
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

        public String getAccount_name() {
            return account_name;
        }

        public void setAccount_name(String account_name) {
            this.account_name = account_name;
        }

        public String getAccount_img() {
            return account_img;
        }

        public void setAccount_img(String account_img) {
            this.account_img = account_img;
        }

        public String getBank() {
            return bank;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }

        public String getBank_number() {
            return bank_number;
        }

        public void setBank_number(String bank_number) {
            this.bank_number = bank_number;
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

        public String getPayment_expired() {
            return payment_expired;
        }

        public void setPayment_expired(String payment_expired) {
            this.payment_expired = payment_expired;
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
    }
}
