/*
 * Holds one goods line as plain values, all set at once by a single 16-argument constructor and
 * later read or changed through getters and setters. Ids mix types: goodsid is a String while
 * orderid, optionid and ordergoodsid are ints. Money and num are also Strings, so totals need
 * parsing first. No field is checked or derived from another.
 */
package manage.cylmun.com.ui.daixaidan.beans;

public class DxdGoodsBean {

    /**
     * The constructor takes orderid as its fourteenth argument, not its first, even though it is
     * declared first here.
     */
    int orderid;
    /**
     * A String id, while the other ids in this class are ints.
     */
    String goodsid;
    String openid;
    String title;
    String urlimg;
    String guige;
    /**
     * Kept as text. Multiplying by num needs both parsed; for example "12.50" and "3" give 37.5.
     */
    String money;
    String num;
    /**
     * An int code stored as given; no values are checked.
     */
    int state;
    /**
     * An int flag with no range check. Its label lives in gift_title, which is set separately.
     */
    int gift;
    private int optionid;
    /**
     * These refund fields travel together as an id, a numeric state and the state's display text,
     * with nothing keeping them in step.
     */
    private int single_refundid;
    private int single_refundstate;
    private String single_refundstate_text;//单品状态名称
    private int ordergoodsid;
    private String gift_title;

    public String getSingle_refundstate_text() {
        return single_refundstate_text;
    }

    public void setSingle_refundstate_text(String single_refundstate_text) {
        this.single_refundstate_text = single_refundstate_text;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(String goodsid) {
        this.goodsid = goodsid;
    }

    public String getGift_title() {
        return gift_title;
    }

    public void setGift_title(String gift_title) {
        this.gift_title = gift_title;
    }

    public int getGift() {
        return gift;
    }

    public void setGift(int gift) {
        this.gift = gift;
    }

    /**
     * The argument order differs from the field order. Nine arguments are ints, so swapping two of
     * them, such as orderid and ordergoodsid, still compiles and silently stores wrong values.
     * Every argument is stored as given, including nulls.
     */
    public DxdGoodsBean(String goodsid, String openid, String title, String urlimg, String guige, String money, String num, int state, int optionid, int single_refundid, int single_refundstate, String single_refundstate_text, int ordergoodsid, int orderid, int gift, String gift_title) {
        this.goodsid = goodsid;
        this.openid = openid;
        this.title = title;
        this.urlimg = urlimg;
        this.guige = guige;
        this.money = money;
        this.num = num;
        this.state = state;
        this.optionid = optionid;
        this.single_refundid = single_refundid;
        this.single_refundstate = single_refundstate;
        this.single_refundstate_text = single_refundstate_text;
        this.ordergoodsid = ordergoodsid;
        this.orderid = orderid;
        this.gift = gift;
        this.gift_title = gift_title;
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

    public int getOrdergoodsid() {
        return ordergoodsid;
    }

    public void setOrdergoodsid(int ordergoodsid) {
        this.ordergoodsid = ordergoodsid;
    }

    /**
     * Returns the value from the fourteenth constructor argument or from a later setOrderid call.
     */
    public int getOrderid() {
        return orderid;
    }

    public void setOrderid(int orderid) {
        this.orderid = orderid;
    }

}
