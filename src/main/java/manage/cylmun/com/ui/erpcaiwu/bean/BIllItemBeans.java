/*
 * Holds one receivable or payable payment line: ids, order number, supplier, amount, creation
 * time, process code and several display texts and colors. Identity is keyed on payment_order_no
 * alone: equals and hashCode both read only that field, so two instances with the same order
 * number count as the same entry in sets, maps, contains and remove, whatever their other fields
 * hold. Accessors are plain getter and setter pairs.
 */
package manage.cylmun.com.ui.erpcaiwu.bean;

import java.util.Objects;

/**
 * 应收应付付款
 */
public class BIllItemBeans {
    private String id;
    private String payment_order_no;
    private String purchase_order_id;
    private String supplier_name;
    private String amount;
    /**
     * payment_status is the only int field and reads 0 until set.
     */
    private int payment_status;
    private String create_time;

    private String process_code;
    private String return_order_text;
    private String receivable_text;

    private String payment_status_text;
    private String payment_status_color;
    private String receivable;

    public String getProcess_code() {
        return process_code;
    }

    public void setProcess_code(String process_code) {
        this.process_code = process_code;
    }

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

    /**
     * Same reference returns true at once; null or any non-BIllItemBeans object returns false;
     * otherwise only the order numbers are compared. Two beans with order number "P1" but amounts
     * "5" and "9" are equal, and two with null order numbers are equal too.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof BIllItemBeans))
            return false;
        return Objects.equals(getPayment_order_no(), ((BIllItemBeans) obj).getPayment_order_no());
    }

    /**
     * Matches equals by hashing the same single field: Objects.hash(x) gives 31 plus x.hashCode(),
     * so a null order number always hashes to 31.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getPayment_order_no());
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
     * Changes the key used by equals and hashCode, so a bean changed here while stored in a
     * HashSet or as a HashMap key stays under its old hash and may no longer be found.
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

    /**
     * Stores any int status unchecked; its text and color live in separate fields that are not
     * updated with it.
     */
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
