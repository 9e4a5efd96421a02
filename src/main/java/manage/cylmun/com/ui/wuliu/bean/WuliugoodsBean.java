/*
 * Holds one goods entry whose twelve fields match WuliuOrderdetailBean.DataBean.ChildrenBean name
 * for name, so the two can be converted field by field. It can be built empty and filled through
 * setters, or filled all at once through the all-args constructor.
 */
package manage.cylmun.com.ui.wuliu.bean;

public class WuliugoodsBean {

    private String sub_ordersn;
    private String thumb;
    private String title;
    /**
     * total and price hold text, so numeric use needs parsing; e.g. Double.parseDouble("12.80")
     * gives 12.8, while null throws NullPointerException.
     */
    private String total;
    private String price;
    private String option_title;
    /**
     * A primitive int, so an unset status reads 0, the same as an explicit 0.
     */
    private int status;
    private String gift_style_status;
    private String gift_title;
    /**
     * The three single_refundstate_text values are set independently; nothing here checks that
     * they are present together.
     */
    private String single_refundstate_text;
    private String single_refundstate_text_color;
    private String single_refundstate_text_total;

    /**
     * Leaves every String null and status at 0.
     */
    public WuliugoodsBean() {
    }

    /**
     * Eleven of the twelve parameters are Strings, so swapping two of them still compiles but puts
     * text in the wrong fields; only status, the seventh, is type-checked apart from the rest. The
     * order is sub_ordersn, thumb, title, total, price, option_title, status, then the gift and
     * single_refundstate_text values.
     */
    public WuliugoodsBean(String sub_ordersn, String thumb, String title, String total, String price, String option_title, int status, String gift_style_status, String gift_title, String single_refundstate_text, String single_refundstate_text_color, String single_refundstate_text_total) {
        this.sub_ordersn = sub_ordersn;
        this.thumb = thumb;
        this.title = title;
        this.total = total;
        this.price = price;
        this.option_title = option_title;
        this.status = status;
        this.gift_style_status = gift_style_status;
        this.gift_title = gift_title;
        this.single_refundstate_text = single_refundstate_text;
        this.single_refundstate_text_color = single_refundstate_text_color;
        this.single_refundstate_text_total = single_refundstate_text_total;
    }

    public String getSub_ordersn() {
        return sub_ordersn;
    }

    public void setSub_ordersn(String sub_ordersn) {
        this.sub_ordersn = sub_ordersn;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOption_title() {
        return option_title;
    }

    public void setOption_title(String option_title) {
        this.option_title = option_title;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getGift_style_status() {
        return gift_style_status;
    }

    public void setGift_style_status(String gift_style_status) {
        this.gift_style_status = gift_style_status;
    }

    public String getGift_title() {
        return gift_title;
    }

    public void setGift_title(String gift_title) {
        this.gift_title = gift_title;
    }

    public String getSingle_refundstate_text() {
        return single_refundstate_text;
    }

    public void setSingle_refundstate_text(String single_refundstate_text) {
        this.single_refundstate_text = single_refundstate_text;
    }

    public String getSingle_refundstate_text_color() {
        return single_refundstate_text_color;
    }

    public void setSingle_refundstate_text_color(String single_refundstate_text_color) {
        this.single_refundstate_text_color = single_refundstate_text_color;
    }

    public String getSingle_refundstate_text_total() {
        return single_refundstate_text_total;
    }

    public void setSingle_refundstate_text_total(String single_refundstate_text_total) {
        this.single_refundstate_text_total = single_refundstate_text_total;
    }
}
