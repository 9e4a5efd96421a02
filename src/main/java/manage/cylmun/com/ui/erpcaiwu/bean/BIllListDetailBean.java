/*
 * Holds a response made of code, msg, time and a DataBean that pairs one FindBean summary with a
 * list of ItemBean rows. Every accessor just reads or writes its field, with no checks or
 * conversion. ItemBean is the only class that overrides equals and hashCode, both keyed on
 * payment_order_no, so BillListInfoAdapter's selector matches rows by that number and not by
 * object identity. Amounts are kept as strings; the adapter parses ItemBean.amount with BigDecimal
 * and payment_status_color with Color.parseColor, so those values must suit them.
 */
package manage.cylmun.com.ui.erpcaiwu.bean;

import java.util.List;
import java.util.Objects;

public class BIllListDetailBean {

    /**
     * Primitive int, so it reads 0 if never set, while the String fields beside it read null.
     */
    private int code;
    private String msg;
    private String time;
    /**
     * Null until setData is called; getData returns it unchecked, so a chain like
     * getData().getItem() throws NullPointerException on an unset response.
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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Wraps one FindBean and the ItemBean list; neither is created here, so both stay null until
     * their setters run.
     */
    public static class DataBean {

        private FindBean find;
        /**
         * The rows handed to BillListInfoAdapter are ItemBean objects, and setItem stores the
         * given list reference as is.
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
         * Summary record in which every field is a String except payment_status and
         * payment_expired_state, which are ints. It keeps Object's equals and hashCode, so two
         * instances compare equal only if they are the same object.
         */
        public static class FindBean {

            private String id;
            private String payable_no;
            private String request_payment_id;
            private String payee;
            /**
             * Money values here are strings, so arithmetic on them needs parsing first, for
             * instance new BigDecimal("12.50"), which throws NumberFormatException for text that
             * is not a decimal number.
             */
            private String payable_amount;
            private String paid_amount;
            private String payment_type;
            /**
             * An int, unlike the text and colour fields that go with it, so an unset value reads 0
             * rather than null.
             */
            private int payment_status;
            private String last_payment_time;
            private String payment_expired;
            private String account_period;
            private String bill_cycle;
            private String supplier_id;
            private String supplier_name;
            private String leave_amount;
            private String invoice_amount;
            private String invoice_num;
            private String invoice_status;
            private String leave_invoice_amount;
            private String payment_status_text;
            private String payment_expired_text;
            private String account_period_text;
            private String payment_status_color;
            private String record_amount_text;
            private String record_amount_color;
            private int payment_expired_state;

            /**
             * This getter and the setter after it refer to bill_status_text, which is declared a
             * few lines below; Java resolves fields wherever they appear in the class body.
             */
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

            /**
             * These two fields and bill_date sit between methods rather than with the other
             * fields, but they behave like any other field of FindBean.
             */
            private String bill_status_text;
            private String bill_status_color;

            public String getBill_date() {
                return bill_date;
            }

            public void setBill_date(String bill_date) {
                this.bill_date = bill_date;
            }

            private String bill_date;
            /**
             * Plain accessor pair for the int payment_expired_state, which returns 0 when the
             * value was never set.
             */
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

            public String getPayable_no() {
                return payable_no;
            }

            public void setPayable_no(String payable_no) {
                this.payable_no = payable_no;
            }

            public String getRequest_payment_id() {
                return request_payment_id;
            }

            public void setRequest_payment_id(String request_payment_id) {
                this.request_payment_id = request_payment_id;
            }

            public String getPayee() {
                return payee;
            }

            public void setPayee(String payee) {
                this.payee = payee;
            }

            public String getPayable_amount() {
                return payable_amount;
            }

            public void setPayable_amount(String payable_amount) {
                this.payable_amount = payable_amount;
            }

            public String getPaid_amount() {
                return paid_amount;
            }

            public void setPaid_amount(String paid_amount) {
                this.paid_amount = paid_amount;
            }

            public String getPayment_type() {
                return payment_type;
            }

            public void setPayment_type(String payment_type) {
                this.payment_type = payment_type;
            }

            public int getPayment_status() {
                return payment_status;
            }

            public void setPayment_status(int payment_status) {
                this.payment_status = payment_status;
            }

            public String getLast_payment_time() {
                return last_payment_time;
            }

            public void setLast_payment_time(String last_payment_time) {
                this.last_payment_time = last_payment_time;
            }

            public String getPayment_expired() {
                return payment_expired;
            }

            public void setPayment_expired(String payment_expired) {
                this.payment_expired = payment_expired;
            }

            public String getAccount_period() {
                return account_period;
            }

            public void setAccount_period(String account_period) {
                this.account_period = account_period;
            }

            public String getBill_cycle() {
                return bill_cycle;
            }

            public void setBill_cycle(String bill_cycle) {
                this.bill_cycle = bill_cycle;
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

            public String getLeave_amount() {
                return leave_amount;
            }

            public void setLeave_amount(String leave_amount) {
                this.leave_amount = leave_amount;
            }

            public String getInvoice_amount() {
                return invoice_amount;
            }

            public void setInvoice_amount(String invoice_amount) {
                this.invoice_amount = invoice_amount;
            }

            public String getInvoice_num() {
                return invoice_num;
            }

            public void setInvoice_num(String invoice_num) {
                this.invoice_num = invoice_num;
            }

            public String getInvoice_status() {
                return invoice_status;
            }

            public void setInvoice_status(String invoice_status) {
                this.invoice_status = invoice_status;
            }

            public String getLeave_invoice_amount() {
                return leave_invoice_amount;
            }

            public void setLeave_invoice_amount(String leave_invoice_amount) {
                this.leave_invoice_amount = leave_invoice_amount;
            }

            public String getPayment_status_text() {
                return payment_status_text;
            }

            public void setPayment_status_text(String payment_status_text) {
                this.payment_status_text = payment_status_text;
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

            public String getPayment_status_color() {
                return payment_status_color;
            }

            public void setPayment_status_color(String payment_status_color) {
                this.payment_status_color = payment_status_color;
            }

            public String getRecord_amount_text() {
                return record_amount_text;
            }

            public void setRecord_amount_text(String record_amount_text) {
                this.record_amount_text = record_amount_text;
            }

            public String getRecord_amount_color() {
                return record_amount_color;
            }

            public void setRecord_amount_color(String record_amount_color) {
                this.record_amount_color = record_amount_color;
            }
        }

        /**
         * One bill row shown by BillListInfoAdapter: payment_order_no decides equality, amount
         * feeds the selected total, id feeds the comma list from getIds, and payment_status 1
         * keeps the row out of any selection.
         */
        public static class ItemBean {

            private String id;
            private String payment_order_no;
            private String purchase_order_id;
            private String supplier_name;
            /**
             * Parsed by the adapter's getPrice as new BigDecimal(amount), so it must be a plain
             * decimal such as "10.5"; once the row is selected, null throws NullPointerException
             * and other text throws NumberFormatException.
             */
            private String amount;
            /**
             * When 1, the adapter hides the row's radio icon and refuses to select it; the default
             * 0 leaves it selectable.
             */
            private int payment_status;

            /**
             * The adapter shows this text first and appends receivable_text after a comma when
             * both are non-empty.
             */
            public String getReturn_order_text() {
                return return_order_text;
            }

            public void setReturn_order_text(String return_order_text) {
                this.return_order_text = return_order_text;
            }

            private String return_order_text;
            private String create_time;
            private String payment_status_text;
            /**
             * Used only when non-empty, through Color.parseColor, which accepts forms such as
             * "#RRGGBB" and throws IllegalArgumentException otherwise.
             */
            private String payment_status_color;
            private String receivable_text;

            /**
             * Second part of the combined line the adapter writes into its receivable view; an
             * empty or null value leaves only the return text.
             */
            public String getReceivable_text() {
                return receivable_text;
            }

            public void setReceivable_text(String receivable_text) {
                this.receivable_text = receivable_text;
            }

            private String receivable;

            // Items are identified by their payment order number
            @Override
            public boolean equals(Object obj) {
                // The same object short-circuits to true without reading the order number.
                if (this == obj)
                    return true;
                // instanceof is false for null, so equals(null) returns false instead of throwing.
                if (!(obj instanceof ItemBean))
                    return false;
                ItemBean itemBean = (ItemBean) obj;
                // Two rows with order number "P1" are equal even if their ids or amounts differ,
                // so the adapter treats them as one selection. The receiver's number must not be
                // null or this line throws NullPointerException; a null number on the other item
                // just gives false.
                return getPayment_order_no().equals(itemBean.getPayment_order_no());
            }

            /**
             * Hashes the same single field that equals compares, so equal items share a hash and
             * work as keys in a HashSet or HashMap; a null number hashes without error.
             */
            @Override
            public int hashCode() {
                return Objects.hash(getPayment_order_no());
            }

            /**
             * The adapter's getIds joins these values with commas in selection order.
             */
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
             * Changing the number alters equality and hash, so an item already held in a
             * hash-based collection may no longer be found after this call.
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

            public int getPayment_status() {
                return payment_status;
            }

            public void setPayment_status(int payment_status) {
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

            public String getReceivable() {
                return receivable;
            }

            public void setReceivable(String receivable) {
                this.receivable = receivable;
            }
        }
    }
}
