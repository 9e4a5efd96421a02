/*
 * Holds one goods line as nine String fields: id, thumbnail, title, unit, a number with its own
 * unit, a price with its own unit, and out_price. Unlike the other holders it has no code or
 * message and no nesting, and its accessors only store and return the values.
 */
package manage.cylmun.com.ui.kucun.bean;

public class GoodsItemBean {

    /**
     * The id is a String, so comparing ids must use equals rather than ==.
     */
    private String goods_id;
    private String goods_thumb;
    private String goods_title;
    private String goods_unit;
    /**
     * number and number_unit are separate fields, and nothing checks that the unit matches
     * goods_unit or that number is numeric.
     */
    private String number;
    private String number_unit;
    /**
     * price and out_price are two separate strings, and neither is derived from the other or from
     * number.
     */
    private String price;
    private String price_unit;
    private String out_price;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public void setGoods_thumb(String goods_thumb) {
        this.goods_thumb = goods_thumb;
    }

    public String getGoods_title() {
        return goods_title;
    }

    public void setGoods_title(String goods_title) {
        this.goods_title = goods_title;
    }

    public String getGoods_unit() {
        return goods_unit;
    }

    public void setGoods_unit(String goods_unit) {
        this.goods_unit = goods_unit;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getNumber_unit() {
        return number_unit;
    }

    public void setNumber_unit(String number_unit) {
        this.number_unit = number_unit;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice_unit() {
        return price_unit;
    }

    public void setPrice_unit(String price_unit) {
        this.price_unit = price_unit;
    }

    public String getOut_price() {
        return out_price;
    }

    public void setOut_price(String out_price) {
        this.out_price = out_price;
    }
}
