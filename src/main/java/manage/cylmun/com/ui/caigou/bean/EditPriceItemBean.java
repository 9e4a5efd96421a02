package manage.cylmun.com.ui.caigou.bean;

public class EditPriceItemBean {

    public String id;
    public String return_amount;
    public String after_purchase_price;
    public String after_shipping_fee_unit;

    /**
     * The second argument is return_amount, and the shipping fee per unit comes last. This differs
     * from the similar list beans.
     */
    public EditPriceItemBean(String id, String return_amount, String after_purchase_price, String after_shipping_fee_unit) {
        this.id = id;
        this.return_amount = return_amount;
        this.after_purchase_price = after_purchase_price;
        this.after_shipping_fee_unit = after_shipping_fee_unit;
    }
}
