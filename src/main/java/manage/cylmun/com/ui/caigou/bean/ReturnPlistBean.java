/*
 * Carries one return line's id, purchase price, shipping fee and shipping-inclusive price as
 * public text fields.
 */
package manage.cylmun.com.ui.caigou.bean;

public class ReturnPlistBean {

    public String id;
    public String after_purchase_price;
    public String after_shipping_fee;
    public String after_purchase_price_shipping;

    /**
     * The shipping fee is the second argument although it is not the second field, so callers must
     * follow the parameter order.
     */
    public ReturnPlistBean(String id, String after_shipping_fee, String after_purchase_price, String after_purchase_price_shipping) {
        this.id = id;
        this.after_purchase_price = after_purchase_price;
        this.after_shipping_fee = after_shipping_fee;
        this.after_purchase_price_shipping = after_purchase_price_shipping;

    }
}
