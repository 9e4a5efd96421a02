/*
 * Holds one payable bill's detail response: a code and msg beside a data object that carries the
 * bill header in find and its line items in item. Every class is a plain holder with a getter and
 * setter per field and no logic, so nothing is derived, checked or kept consistent here. Field
 * names follow the server's snake_case keys, so renaming a field or its accessor pair would stop a
 * name-based JSON mapper from filling it.
 */
package manage.cylmun.com.ui.erpcaiwu.bean;

import java.util.List;

public class BIllListDetailBean2 {

    /**
     * Primitive fields read 0 when the key is absent, while object and list fields stay null, so
     * callers must null-check data and its parts.
     */
    private int code;
    private String msg;
    /**
     * Only this field nests further; code and msg sit beside it at the top level.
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
     * find and item are set independently; either may be null if the server omits it.
     */
    public static class DataBean {

        private FindBean find;
        private ItemBeanX item;

        public FindBean getFind() {
            return find;
        }

        public void setFind(FindBean find) {
            this.find = find;
        }

        public ItemBeanX getItem() {
            return item;
        }

        public void setItem(ItemBeanX item) {
            this.item = item;
        }
    }

    /**
     * Header of one payable bill, read alongside the item lists of the same DataBean.
     */
    public static class FindBean {

        /**
         * id is held as text, so an absent id is null rather than 0.
         */
        private String id;
        private String payable_no;
        private String request_payment_no;
        /**
         * The numeric status and its text and colour arrive as separate fields; nothing here
         * derives one from the other or keeps them in step.
         */
        private int payment_status;
        private String payment_status_text;
        private String payment_status_color;
        private String supplier_name;
        private String account_period_text;
        private String bill_cycle;
        private String bill_date;
        private String bill_status_text;
        private String payment_expired_text;
        /**
         * payment_expired is text while payment_expired_state is an int, so they are read and
         * tested differently; an absent state reads as 0.
         */
        private String payment_expired;
        private int payment_expired_state;
        /**
         * Amounts are kept as the text the server sent, not as numbers, so any sum or comparison
         * must parse them first and cope with null.
         */
        private String payable_amount;
        private String paid_amount;
        private String last_payment_time;
        private String leave_amount;
        private String invoice_amount;
        private String leave_invoice_amount;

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

        public String getRequest_payment_no() {
            return request_payment_no;
        }

        public void setRequest_payment_no(String request_payment_no) {
            this.request_payment_no = request_payment_no;
        }

        public int getPayment_status() {
            return payment_status;
        }

        public void setPayment_status(int payment_status) {
            this.payment_status = payment_status;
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

        public String getAccount_period_text() {
            return account_period_text;
        }

        public void setAccount_period_text(String account_period_text) {
            this.account_period_text = account_period_text;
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

        public String getBill_status_text() {
            return bill_status_text;
        }

        public void setBill_status_text(String bill_status_text) {
            this.bill_status_text = bill_status_text;
        }

        public String getPayment_expired_text() {
            return payment_expired_text;
        }

        public void setPayment_expired_text(String payment_expired_text) {
            this.payment_expired_text = payment_expired_text;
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

        public String getLast_payment_time() {
            return last_payment_time;
        }

        public void setLast_payment_time(String last_payment_time) {
            this.last_payment_time = last_payment_time;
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

        public String getLeave_invoice_amount() {
            return leave_invoice_amount;
        }

        public void setLeave_invoice_amount(String leave_invoice_amount) {
            this.leave_invoice_amount = leave_invoice_amount;
        }
    }

    /**
     * Groups line items in three lists: un_payment and part_payment hold BIllItemBeans directly,
     * while payment holds PaymentBean records that each carry their own BIllItemBeans list.
     */
    public static class ItemBeanX {

        private List<BIllItemBeans> un_payment;
        private List<BIllItemBeans> part_payment;
        private List<PaymentBean> payment;

        /**
         * Returns the stored list itself rather than a copy, so a caller that adds or removes
         * elements changes this bean.
         */
        public List<BIllItemBeans> getUn_payment() {
            return un_payment;
        }

        public void setUn_payment(List<BIllItemBeans> un_payment) {
            this.un_payment = un_payment;
        }

        public List<BIllItemBeans> getPart_payment() {
            return part_payment;
        }

        public void setPart_payment(List<BIllItemBeans> part_payment) {
            this.part_payment = part_payment;
        }

        public List<PaymentBean> getPayment() {
            return payment;
        }

        /**
         * Stores the given list reference as is; a later change made by the caller through that
         * reference shows through here.
         */
        public void setPayment(List<PaymentBean> payment) {
            this.payment = payment;
        }
    }

    /**
     * One entry of ItemBeanX.payment, with its own item list of the same element type as
     * un_payment and part_payment, plus text fields for amount, type, remark and vouchers.
     */
    public static class PaymentBean {

        private String record_no;
        private String pay_time;
        private List<BIllItemBeans> item;
        /**
         * payment_amount is text like the header amounts and needs parsing before any arithmetic.
         */
        private String payment_amount;
        /**
         * payment_type is a String here but an int in BillListDataBean's BillItemBean, so the two
         * cannot be compared without converting one.
         */
        private String payment_type;
        private String payment_type_text;
        private String remark;
        private String operator;
        private String create_time;
        /**
         * voucher_thumbs is held as one string, not a list.
         */
        private String voucher_thumbs;

        public String getRecord_no() {
            return record_no;
        }

        public void setRecord_no(String record_no) {
            this.record_no = record_no;
        }

        public String getPay_time() {
            return pay_time;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }

        public List<BIllItemBeans> getItem() {
            return item;
        }

        public void setItem(List<BIllItemBeans> item) {
            this.item = item;
        }

        public String getPayment_amount() {
            return payment_amount;
        }

        public void setPayment_amount(String payment_amount) {
            this.payment_amount = payment_amount;
        }

        public String getPayment_type() {
            return payment_type;
        }

        public void setPayment_type(String payment_type) {
            this.payment_type = payment_type;
        }

        public String getPayment_type_text() {
            return payment_type_text;
        }

        public void setPayment_type_text(String payment_type_text) {
            this.payment_type_text = payment_type_text;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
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

        public String getVoucher_thumbs() {
            return voucher_thumbs;
        }

        public void setVoucher_thumbs(String voucher_thumbs) {
            this.voucher_thumbs = voucher_thumbs;
        }
    }
}
