/*
 * Holds one goods record and its list of option rows as plain data. Each field is set by the full
 * constructor or by its setter and read back by its getter, with no checks or conversions in
 * between. Prices and several flag-like values are kept as Strings while ids, counts and other
 * flags are ints, so nothing here parses or compares them. The static nested OptionListBean holds
 * one option row per list element, and it is the only type here with a no-argument constructor.
 */
package manage.cylmun.com.ui.daixaidan.beans;

import java.util.List;

/**
 * No no-argument constructor is declared, so an instance can only be built through the 25-argument
 * constructor below. Adjacent int or String parameters can be swapped without a compile error, so
 * argument order has to be checked by hand.
 */
public class DxdallgoodsuseBean {

    private int id;
    private int pcate;
    private int ccate;
    private int type;
    private int status;
    private int displayorder;
    private String title;
    private String thumb;
    private int isdown;
    private String unit;
    private int sales;
    private String marketprice;
    /**
     * This is an int here, but the field with the same name in OptionListBean is a String, so the
     * two cannot be compared without converting one side.
     */
    private int hasoption;
    private String memberprice;
    private String rangeprice;
    private String price_type;
    private String cardprice;
    private int cart;
    private String option_name;
    private String list_label_img;
    private String list_label_pos;
    /**
     * Kept as a String, unlike the int flag fields around it; no conversion happens in this class.
     */
    private String hasStock;
    private int usegoods;
    /**
     * Stays null until the constructor or setOption_list assigns it; the getter does not
     * substitute an empty list.
     */
    private List<OptionListBean> option_list;
    /**
     * Package-private and starts at 0, but the constructor always overwrites it with its longclick
     * argument.
     */
    int longclick = 0;

    public int getLongclick() {
        return longclick;
    }

    public void setLongclick(int longclick) {
        this.longclick = longclick;
    }

    public int getUsegoods() {
        return usegoods;
    }

    public void setUsegoods(int usegoods) {
        this.usegoods = usegoods;
    }

    /**
     * Returns the stored list reference itself, so changes the caller makes to that list are seen
     * through this bean.
     */
    public List<OptionListBean> getOption_list() {
        return option_list;
    }

    /**
     * Stores the given reference as is, without copying, so the caller and this bean share the
     * same list.
     */
    public void setOption_list(List<OptionListBean> option_list) {
        this.option_list = option_list;
    }

    public String getList_label_img() {
        return list_label_img;
    }

    public void setList_label_img(String list_label_img) {
        this.list_label_img = list_label_img;
    }

    public String getList_label_pos() {
        return list_label_pos;
    }

    public void setList_label_pos(String list_label_pos) {
        this.list_label_pos = list_label_pos;
    }

    public String getHasStock() {
        return hasStock;
    }

    public void setHasStock(String hasStock) {
        this.hasStock = hasStock;
    }

    /**
     * The parameter order differs from the field order: longclick comes before option_list here,
     * although the field is declared after it. A caller must pass (…, usegoods, longclick,
     * option_list), for example (…, 1, 0, rows), and not (…, 1, rows, 0).
     */
    public DxdallgoodsuseBean(int id, int pcate, int ccate, int type, int status, int displayorder, String title, String thumb, int isdown, String unit, int sales, String marketprice, int hasoption, String memberprice, String rangeprice, String price_type, String cardprice, int cart, String option_name, String list_label_img, String list_label_pos, String hasStock, int usegoods, int longclick, List<OptionListBean> option_list) {
        this.id = id;
        this.pcate = pcate;
        this.ccate = ccate;
        this.type = type;
        this.status = status;
        this.displayorder = displayorder;
        this.title = title;
        this.thumb = thumb;
        this.isdown = isdown;
        this.unit = unit;
        this.sales = sales;
        this.marketprice = marketprice;
        this.hasoption = hasoption;
        this.memberprice = memberprice;
        this.rangeprice = rangeprice;
        this.price_type = price_type;
        this.cardprice = cardprice;
        this.cart = cart;
        this.option_name = option_name;
        this.list_label_img = list_label_img;
        this.list_label_pos = list_label_pos;
        this.hasStock = hasStock;
        this.usegoods = usegoods;
        this.longclick = longclick;
        this.option_list = option_list;
    }

    /**
     * Static, so rows can be created on their own, for example with the no-argument constructor,
     * without an enclosing goods instance.
     */
    public static class OptionListBean {

        private String id;
        private String goodsid;
        private String optionid;
        private String optionname;
        private String price;
        /**
         * A String here, whereas the outer class keeps its hasoption as an int.
         */
        private String hasoption;
        /**
         * Left at 0 when the no-argument constructor is used and setIs_popup is never called.
         */
        private int is_popup ;
        private String price_popup;

        public int getIs_popup() {
            return is_popup;
        }

        public void setIs_popup(int is_popup) {
            this.is_popup = is_popup;
        }

        public String getPrice_popup() {
            return price_popup;
        }

        public void setPrice_popup(String price_popup) {
            this.price_popup = price_popup;
        }

        public String getHasoption() {
            return hasoption;
        }

        public void setHasoption(String hasoption) {
            this.hasoption = hasoption;
        }

        /**
         * Leaves every String field null and is_popup at 0; values are meant to arrive afterwards
         * through the setters.
         */
        public OptionListBean() {
        }

        /**
         * Arguments follow the field declaration order, so this constructor maps one to one onto
         * the fields above.
         */
        public OptionListBean(String id, String goodsid, String optionid, String optionname, String price, String hasoption, int is_popup, String price_popup) {
            this.id = id;
            this.goodsid = goodsid;
            this.optionid = optionid;
            this.optionname = optionname;
            this.price = price;
            this.hasoption = hasoption;
            this.is_popup = is_popup;
            this.price_popup = price_popup;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGoodsid() {
            return goodsid;
        }

        public void setGoodsid(String goodsid) {
            this.goodsid = goodsid;
        }

        public String getOptionid() {
            return optionid;
        }

        public void setOptionid(String optionid) {
            this.optionid = optionid;
        }

        public String getOptionname() {
            return optionname;
        }

        public void setOptionname(String optionname) {
            this.optionname = optionname;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPcate() {
        return pcate;
    }

    public void setPcate(int pcate) {
        this.pcate = pcate;
    }

    public int getCcate() {
        return ccate;
    }

    public void setCcate(int ccate) {
        this.ccate = ccate;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getDisplayorder() {
        return displayorder;
    }

    public void setDisplayorder(int displayorder) {
        this.displayorder = displayorder;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public int getIsdown() {
        return isdown;
    }

    public void setIsdown(int isdown) {
        this.isdown = isdown;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getSales() {
        return sales;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    public String getMarketprice() {
        return marketprice;
    }

    public void setMarketprice(String marketprice) {
        this.marketprice = marketprice;
    }

    public int getHasoption() {
        return hasoption;
    }

    public void setHasoption(int hasoption) {
        this.hasoption = hasoption;
    }

    public String getMemberprice() {
        return memberprice;
    }

    public void setMemberprice(String memberprice) {
        this.memberprice = memberprice;
    }

    public String getRangeprice() {
        return rangeprice;
    }

    public void setRangeprice(String rangeprice) {
        this.rangeprice = rangeprice;
    }

    public String getPrice_type() {
        return price_type;
    }

    public void setPrice_type(String price_type) {
        this.price_type = price_type;
    }

    public String getCardprice() {
        return cardprice;
    }

    public void setCardprice(String cardprice) {
        this.cardprice = cardprice;
    }

    public int getCart() {
        return cart;
    }

    public void setCart(int cart) {
        this.cart = cart;
    }

    public String getOption_name() {
        return option_name;
    }

    public void setOption_name(String option_name) {
        this.option_name = option_name;
    }
}
