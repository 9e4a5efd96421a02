/*
 * Holds one payable's detail as plain value objects: an envelope with code, msg, time and a
 * DataBean. The DataBean groups a single FindBean header, a list of ItemBean rows and a list of
 * approval entries typed by ApprovalItemBean. Accessors store and return what they are given, with
 * no list copying and no validation. ItemBean is the only class here that overrides equals, so
 * sets, maps and List.contains or remove treat rows with one payment order number as the same row.
 * Money and dates are Strings; approve_status is an int, while payment_status and bill_status are
 * Strings, each paired with _text and _color Strings.
 */
package manage.cylmun.com.ui.erpcaiwu.bean;

import java.util.List;
import java.util.Objects;

import manage.cylmun.com.ui.erpshenhe.bean.ApprovalItemBean;

/**
 * Envelope; code is never checked here, and getData stays null until set.
 */
public class FinancePayAbleDetailBean {

    /**
     * Defaults to 0 if never set.
     */
    private int code;
    private String msg;
    private String time;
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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * May return null; check it before reading find, item or approvel.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Three independent parts; any may be null and either list may be empty, so callers must check
     * each before use.
     */
    public static class DataBean {

        private FindBean find;
        /**
         * setItem keeps the caller's List reference, so later changes to that list show here too.
         */
        private List<ItemBean> item;
        /**
         * Spelled approvel and matched by getApprovel and setApprovel; keep the three in step when
         * renaming.
         */
        private List<ApprovalItemBean> approvel;

        public List<ApprovalItemBean> getApprovel() {
            return approvel;
        }

        public void setApprovel(List<ApprovalItemBean> approvel) {
            this.approvel = approvel;
        }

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
         * One payment row under the header. Identity is the payment order number alone, not id, so
         * two rows with different ids but the same payment_order_no count as one in a HashSet.
         */
        public static class ItemBean {

            private String amount;
            /**
             * An int, so 0 when unset, while approve_status_text and approve_status_color are
             * Strings that start null; the three are set separately and none is derived from
             * another.
             */
            private int approve_status;
            private String approve_status_color;
            private String approve_status_text;
            private String create_time;
            private String id;
            /**
             * pay_time and create_time are unparsed Strings; sorting them as text matches time
             * order only if they share one fixed-width format.
             */
            private String pay_time;
            private String payment_order_no;
            /**
             * A String, unlike approve_status, so compare it with equals rather than ==.
             */
            private String payment_status;
            private String payment_status_color;
            private String payment_status_text;
            private String process_code;
            private String purchase_order_id;
            private String reason;
            private String receivable_text;
            private String return_order_text;
            private String supplier_name;
            /**
             * The only field here with a non-null default: it stays "0" until setReceivable runs,
             * and setReceivable(null) replaces it with null.
             */
            private String receivable = "0";

            public String getReturn_order_text() {
                return return_order_text;
            }

            public void setReturn_order_text(String return_order_text) {
                this.return_order_text = return_order_text;
            }

            public String getReceivable_text() {
                return receivable_text;
            }

            public void setReceivable_text(String receivable_text) {
                this.receivable_text = receivable_text;
            }

            public String getProcess_code() {
                return process_code;
            }

            public void setProcess_code(String process_code) {
                this.process_code = process_code;
            }

            public int getApprove_status() {
                return approve_status;
            }

            public void setApprove_status(int approve_status) {
                this.approve_status = approve_status;
            }

            public String getApprove_status_color() {
                return approve_status_color;
            }

            public void setApprove_status_color(String approve_status_color) {
                this.approve_status_color = approve_status_color;
            }

            public String getApprove_status_text() {
                return approve_status_text;
            }

            public void setApprove_status_text(String approve_status_text) {
                this.approve_status_text = approve_status_text;
            }

            public String getPay_time() {
                return pay_time;
            }

            public void setPay_time(String pay_time) {
                this.pay_time = pay_time;
            }

            public String getReason() {
                return reason;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            /**
             * 以付款单号判断是否为同一条
             */
            @Override
            public boolean equals(Object o) {
                // The same-reference case returns before any getter is called.
                if (this == o)
                    return true;
                // instanceof also rejects null, so equals(null) returns false; a subclass of
                // ItemBean passes this test and is compared the same way.
                if (!(o instanceof ItemBean))
                    return false;
                ItemBean itemBean = (ItemBean) o;
                // Objects.equals treats two null numbers as equal, so rows without a payment order
                // number all match each other. Example: rows A and B both with payment_order_no
                // "P1" are equal even if their amounts differ.
                return Objects.equals(getPayment_order_no(), itemBean.getPayment_order_no());
            }

            @Override
            public int hashCode() {
                // Hashes only payment_order_no to stay consistent with equals. Objects.hash of one
                // value is 31 plus that value's hashCode, so a null number hashes to 31. Changing
                // the number of a row already used as a HashSet element or HashMap key leaves it
                // in the wrong bucket.
                return Objects.hash(getPayment_order_no());
            }

            public String getReceivable() {
                return receivable;
            }

            /**
             * Accepts any String or null; nothing checks that it is numeric.
             */
            public void setReceivable(String receivable) {
                this.receivable = receivable;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPayment_order_no() {
                return payment_order_no;
            }

            /**
             * Changes this row's equality and hash, so do not call it on a row held in a
             * hash-based collection.
             */
            public void setPayment_order_no(String payment_order_no) {
                this.payment_order_no = payment_order_no;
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

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getPayment_status() {
                return payment_status;
            }

            public void setPayment_status(String payment_status) {
                this.payment_status = payment_status;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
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
        }

        /**
         * Header of the payable. It has no equals override, so two FindBean objects are equal only
         * when they are the same reference. The amount-like fields (amount, leave_amount,
         * paid_amount, payable_amount, purchase_sum_amount) are Strings that start null, with no
         * check that they add up.
         */
        public static class FindBean {

            private String account_period;
            private String account_period_color;
            private String account_period_text;
            private String amount;
            private int approve_status;
            private String approve_status_color;
            private String approve_status_text;
            private String bill_cycle;
            private String bill_date;
            private String bill_status;
            private String bill_status_color;
            private String bill_status_text;
            private String id;
            private String leave_amount;
            private String paid_amount;
            private String payable_amount;
            private String payment_expired;
            /**
             * payment_expired_state and payment_type are ints defaulting to 0 when unset;
             * payment_expired and payment_expired_text beside them are Strings set separately.
             */
            private int payment_expired_state;
            private String payment_expired_text;
            private int payment_type;
            private String process_code;
            /**
             * purchase_order_id also appears on each ItemBean; nothing here ties the header value
             * to the row values.
             */
            private String purchase_order_id;
            private String purchase_sum_amount;
            /**
             * Starts null, unlike ItemBean.receivable, which starts at "0".
             */
            private String receivable;
            private String remark;
            /**
             * Separate from each row's payment_order_no, which is the value ItemBean equality
             * uses.
             */
            private String request_payment_no;
            private String supplier_name;

            public String getPurchase_sum_amount() {
                return purchase_sum_amount;
            }

            public void setPurchase_sum_amount(String purchase_sum_amount) {
                this.purchase_sum_amount = purchase_sum_amount;
            }

            public String getPayable_amount() {
                return payable_amount;
            }

            public void setPayable_amount(String payable_amount) {
                this.payable_amount = payable_amount;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getBill_status_color() {
                return bill_status_color;
            }

            public void setBill_status_color(String bill_status_color) {
                this.bill_status_color = bill_status_color;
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

            public int getPayment_expired_state() {
                return payment_expired_state;
            }

            public void setPayment_expired_state(int payment_expired_state) {
                this.payment_expired_state = payment_expired_state;
            }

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

            public int getPayment_type() {
                return payment_type;
            }

            public void setPayment_type(int payment_type) {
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

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public int getApprove_status() {
                return approve_status;
            }

            public void setApprove_status(int approve_status) {
                this.approve_status = approve_status;
            }

            public String getProcess_code() {
                return process_code;
            }

            public void setProcess_code(String process_code) {
                this.process_code = process_code;
            }

            public String getPayment_expired_text() {
                return payment_expired_text;
            }

            public void setPayment_expired_text(String payment_expired_text) {
                this.payment_expired_text = payment_expired_text;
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

            public String getAccount_period_color() {
                return account_period_color;
            }

            public void setAccount_period_color(String account_period_color) {
                this.account_period_color = account_period_color;
            }

            public String getApprove_status_color() {
                return approve_status_color;
            }

            public void setApprove_status_color(String approve_status_color) {
                this.approve_status_color = approve_status_color;
            }

            public String getApprove_status_text() {
                return approve_status_text;
            }

            public void setApprove_status_text(String approve_status_text) {
                this.approve_status_text = approve_status_text;
            }

            public String getReceivable() {
                return receivable;
            }

            public void setReceivable(String receivable) {
                this.receivable = receivable;
            }
        }

    }
}
