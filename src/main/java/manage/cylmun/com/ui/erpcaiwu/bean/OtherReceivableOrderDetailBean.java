/*
 * Holds the detail response for one other receivable order. code and msg wrap a DataBean with one
 * FindBean and two ApprovalItemBean lists, approval and approvel. FindBean has an int
 * approve_status beside its text and color, and two separate voucher strings, voucher and
 * payment_voucher. All accessors store and return references unchanged, so null checks belong to
 * the caller at every level.
 */
package manage.cylmun.com.ui.erpcaiwu.bean;

import java.util.List;
import manage.cylmun.com.ui.erpshenhe.bean.ApprovalItemBean;

public class OtherReceivableOrderDetailBean {

    private int code;
    private String msg;
    /**
     * data is null until setData runs, so getData().getFind() must check for null at both steps.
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
     * DataBean has the same shape as the payment detail holder: one record plus two approval
     * lists.
     */
    public static class DataBean {

        private FindBean find;
        /**
         * approval and approvel do not share storage, so setApproval leaves getApprovel untouched
         * and the reverse is also true.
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
         * Returns the stored list itself, with no copy, so edits through it change this bean.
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
     * FindBean mixes one int with many strings, so unset fields read 0 for approve_status and null
     * for everything else.
     */
    public static class FindBean {

        private String other_receivable_order_no;
        /**
         * approve_status is the only int here and reads 0 when unset, while approve_status_text
         * and approve_status_color read null then.
         */
        private int approve_status;
        private String approve_status_text;
        private String approve_status_color;
        private String operator;
        /**
         * create_time and update_time are both plain strings, so ordering by time needs parsing
         * outside this class.
         */
        private String create_time;
        private String update_time;
        private String title;
        /**
         * amount is text and must be parsed before any arithmetic. This record has no paid or
         * leave amount beside it.
         */
        private String amount;
        private String payment_expired;
        private String supplier_name;
        /**
         * status_text has no int status and no color partner in this bean, unlike approve_status.
         */
        private String status_text;
        /**
         * payment_voucher and voucher are distinct fields, and setting one never fills the other.
         */
        private String payment_voucher;
        private String tags_text;
        private String voucher;
        private String remark;

        public String getOther_receivable_order_no() {
            return other_receivable_order_no;
        }

        public void setOther_receivable_order_no(String other_receivable_order_no) {
            this.other_receivable_order_no = other_receivable_order_no;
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

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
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

        public String getStatus_text() {
            return status_text;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
        }

        public String getPayment_voucher() {
            return payment_voucher;
        }

        public void setPayment_voucher(String payment_voucher) {
            this.payment_voucher = payment_voucher;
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
    }
}
