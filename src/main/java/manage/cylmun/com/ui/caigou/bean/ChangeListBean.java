/*
 * Carries one changed line's id, purchase price, per-unit shipping fee and purchase amount, all as
 * public text fields with no checks.
 */
package manage.cylmun.com.ui.caigou.bean;

public class ChangeListBean {

    public String id;
    public String after_purchase_price;
    public String after_shipping_fee_unit;
    public String after_purchase_amount;

    /**
     * Argument order differs from field order: the shipping fee comes second, before the price.
     */
    public ChangeListBean(String id, String after_shipping_fee_unit, String after_purchase_price, String after_purchase_amount) {
        this.id = id;
        this.after_shipping_fee_unit = after_shipping_fee_unit;
        this.after_purchase_price = after_purchase_price;
        this.after_purchase_amount = after_purchase_amount;
    }


}
