/*
 * Holds one order line item as plain data: product text, image, spec, price and quantity, state,
 * option and order-goods ids, per-item refund status, and gift fields. All fifteen values arrive
 * through the single constructor, and each one has a getter and a setter. Nothing here is
 * computed, validated or parsed, so money and num stay as the text they were given.
 */
package manage.cylmun.com.ui.order.bean;

public class GoodsBean {

    /**
     * The fields title through state, plus orderid and gift, have package access, so code in the
     * same package can read or write them without the accessors; the other fields are private.
     */
    String title;
    String urlimg;
    String guige;
    /**
     * Price and quantity are kept as strings, so any arithmetic needs the caller to parse them
     * first; nothing here rejects non-numeric text.
     */
    String money;
    String num;
    int state;
    private int optionid;
    private int single_refundid;
    /**
     * The numeric refund state and its display text are set independently, so nothing keeps the
     * two consistent with each other.
     */
    private int single_refundstate;
    private String single_refundstate_text;
    private int ordergoodsid;

    int orderid;
    int gift;
    private String gift_style_status;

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

    /**
     * Declared after its accessors, which Java allows; the constructor still sets it like the
     * other fields.
     */
    private String gift_title;

    public int getGift() {
        return gift;
    }

    public void setGift(int gift) {
        this.gift = gift;
    }

    /**
     * Argument order must match exactly. Several ints sit side by side (optionid, single_refundid,
     * single_refundstate, and later ordergoodsid, orderid, gift), so swapping two of them compiles
     * but stores the values in the wrong fields. Every value is stored as given, including null
     * strings.
     */
    public GoodsBean(String title, String urlimg, String guige, String money, String num, int state, int optionid, int single_refundid, int single_refundstate, String single_refundstate_text, int ordergoodsid, int orderid,int gift,String gift_style_status,String gift_title) {
        this.title = title;
        this.urlimg = urlimg;
        this.guige = guige;
        this.money = money;
        this.num = num;
        this.state = state;
        this.optionid=optionid;
        this.single_refundid=single_refundid;
        this.single_refundstate=single_refundstate;
        this.single_refundstate_text=single_refundstate_text;
        this.ordergoodsid=ordergoodsid;
        this.orderid=orderid;
        this.gift=gift;
        this.gift_style_status=gift_style_status;
        this.gift_title=gift_title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrlimg() {
        return urlimg;
    }

    public void setUrlimg(String urlimg) {
        this.urlimg = urlimg;
    }

    public String getGuige() {
        return guige;
    }

    public void setGuige(String guige) {
        this.guige = guige;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getOptionid() {
        return optionid;
    }

    public void setOptionid(int optionid) {
        this.optionid = optionid;
    }

    public int getSingle_refundid() {
        return single_refundid;
    }

    public void setSingle_refundid(int single_refundid) {
        this.single_refundid = single_refundid;
    }

    public int getSingle_refundstate() {
        return single_refundstate;
    }

    public void setSingle_refundstate(int single_refundstate) {
        this.single_refundstate = single_refundstate;
    }

    public String getSingle_refundstate_text() {
        return single_refundstate_text;
    }

    public void setSingle_refundstate_text(String single_refundstate_text) {
        this.single_refundstate_text = single_refundstate_text;
    }

    public int getOrdergoodsid() {
        return ordergoodsid;
    }

    public void setOrdergoodsid(int ordergoodsid) {
        this.ordergoodsid = ordergoodsid;
    }

    public int getOrderid() {
        return orderid;
    }

    public void setOrderid(int orderid) {
        this.orderid = orderid;
    }
}
