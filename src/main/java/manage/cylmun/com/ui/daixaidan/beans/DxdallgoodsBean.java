/*
 * Models a goods catalogue result: code and msg wrap a DataBean holding a List of ListBean
 * entries. Each entry may carry a GoodslabelDataBean and a List of OptionListBean variants. A
 * variant's price is reached by getData().getList().get(i).getOption_list().get(j).getPrice(), and
 * each step needs a null check since nothing is initialised. Values the entries keep as text, such
 * as prices and hasStock, must be parsed by the reader, and lists are passed by reference without
 * copying.
 */
package manage.cylmun.com.ui.daixaidan.beans;

import java.util.List;

public class DxdallgoodsBean {

    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * This DataBean has no total field, unlike DxdOrderBean.DataBean, so the only entry count
     * available is the list's size.
     */
    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One goods entry. Its int fields (id, pcate, ccate, type, status, displayorder, isdown,
         * sales, hasoption, cart, usegoods) read 0 when unset.
         */
        public static class ListBean {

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
            /**
             * marketprice, memberprice, rangeprice, price_type and cardprice are all Strings kept
             * side by side. This class does not choose among them, so any choice is left to the
             * code that reads the bean.
             */
            private String marketprice;
            /**
             * hasoption is an int here but a String in OptionListBean. Comparing the two, e.g. 1
             * against "1", needs a conversion first.
             */
            private int hasoption;
            private String memberprice;
            private String rangeprice;
            private String price_type;
            private String cardprice;
            /**
             * cart is a plain int whose setter has no bounds, so a negative value is stored as
             * given.
             */
            private int cart;
            private String option_name;
            private GoodslabelDataBean goodslabel_data;
            /**
             * hasStock is a String rather than a boolean or int, so a test on it must compare text
             * and handle null.
             */
            private String hasStock;
            private int usegoods;
            /**
             * option_list is null until set. This class does not keep hasoption and option_list in
             * step with each other.
             */
            private List<OptionListBean> option_list;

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

            public GoodslabelDataBean getGoodslabel_data() {
                return goodslabel_data;
            }

            public void setGoodslabel_data(GoodslabelDataBean goodslabel_data) {
                this.goodslabel_data = goodslabel_data;
            }

            public String getHasStock() {
                return hasStock;
            }

            public void setHasStock(String hasStock) {
                this.hasStock = hasStock;
            }

            public int getUsegoods() {
                return usegoods;
            }

            public void setUsegoods(int usegoods) {
                this.usegoods = usegoods;
            }

            /**
             * Returns the stored list reference, so modifying it changes this entry's variants
             * directly.
             */
            public List<OptionListBean> getOption_list() {
                return option_list;
            }

            public void setOption_list(List<OptionListBean> option_list) {
                this.option_list = option_list;
            }

            /**
             * One variant of a goods entry. Its ids (id, goodsid, optionid) are Strings while
             * ListBean.id is an int. Matching goodsid to its parent entry, e.g. "42" to 42,
             * therefore needs Integer.parseInt or String.valueOf.
             */
            public static class OptionListBean {

                private String id;
                private String goodsid;
                private String optionid;
                private String optionname;
                /**
                 * price is text, so sorting variants by it needs parsing. For example, "9.90"
                 * comes before "10.00" numerically but after it when compared as Strings.
                 */
                private String price;
                private String hasoption;
                /**
                 * is_popup is an int that defaults to 0, and price_popup is a separate String.
                 * Nothing here clears price_popup when is_popup changes.
                 */
                private int is_popup;
                private String price_popup;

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

                public String getHasoption() {
                    return hasoption;
                }

                public void setHasoption(String hasoption) {
                    this.hasoption = hasoption;
                }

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
            }

            /**
             * Holds two String fields, list_label_img and list_label_pos, both null until set. The
             * parent's goodslabel_data is itself null unless setGoodslabel_data was called.
             */
            public static class GoodslabelDataBean {

                private String list_label_img;
                private String list_label_pos;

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
            }
        }
    }
}
