/*
 * Holds a code/msg response envelope whose DataBean carries a String count and a list of
 * DataItemBean records, and each record in turn holds a list of ItemBean rows. The three nested
 * types are siblings, not nested inside one another, so outside code names them as
 * PriceHistoryDataBean.DataItemBean and PriceHistoryDataBean.ItemBean. Every value except one int
 * flag is a String, including times, counts and prices, so callers parse and compare them
 * themselves. All members are bare fields with getters and setters, with no validation, copying or
 * defaults, and unset references read null.
 */
package manage.cylmun.com.ui.gaijia.bean;

import java.util.List;

public class PriceHistoryDataBean {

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

    public static class DataBean {

        /**
         * count arrives as a String, separate from the size of data, and nothing here ties the two
         * together, so they need not agree.
         */
        private String count;
        private List<DataItemBean> data;

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public List<DataItemBean> getData() {
            return data;
        }

        public void setData(List<DataItemBean> data) {
            this.data = data;
        }
    }

    /**
     * start_time, end_time and countdown are Strings, not dates, so any ordering or expiry check
     * has to parse them first.
     */
    public static class DataItemBean {

        private String goods_name;
        private String admin_name;
        private String nickname;
        private String start_time;
        private String end_time;
        private String countdown;
        /**
         * list is null when unset, and its size need not match the count String beside it.
         */
        private List<ItemBean> list;
        private String count;
        private String openid;
        private String goods_id;
        private String shop_name;
        private String level_name;
        /**
         * fontcolor is stored as given, and the caller decides how to turn it into a color and
         * what to do with a null or malformed value.
         */
        private String fontcolor;
        /**
         * is_lose_efficacy is the only int in the record, and it reads 0 when unset, so a missing
         * value looks the same as an explicit 0.
         */
        private int is_lose_efficacy;

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getAdmin_name() {
            return admin_name;
        }

        public void setAdmin_name(String admin_name) {
            this.admin_name = admin_name;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getCountdown() {
            return countdown;
        }

        public void setCountdown(String countdown) {
            this.countdown = countdown;
        }

        public List<ItemBean> getList() {
            return list;
        }

        public void setList(List<ItemBean> list) {
            this.list = list;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getLevel_name() {
            return level_name;
        }

        public void setLevel_name(String level_name) {
            this.level_name = level_name;
        }

        public String getFontcolor() {
            return fontcolor;
        }

        public void setFontcolor(String fontcolor) {
            this.fontcolor = fontcolor;
        }

        public int getIs_lose_efficacy() {
            return is_lose_efficacy;
        }

        public void setIs_lose_efficacy(int is_lose_efficacy) {
            this.is_lose_efficacy = is_lose_efficacy;
        }
    }

    /**
     * Holds two separate price Strings, option_price and price, that nothing here relates to each
     * other, and ud_color is a raw String that, like fontcolor, the caller interprets.
     */
    public static class ItemBean {

        private String option_title;
        private String option_price;
        private String price;
        private String ud_color;
        private String option_id;

        public String getOption_title() {
            return option_title;
        }

        public void setOption_title(String option_title) {
            this.option_title = option_title;
        }

        public String getOption_price() {
            return option_price;
        }

        public void setOption_price(String option_price) {
            this.option_price = option_price;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getUd_color() {
            return ud_color;
        }

        public void setUd_color(String ud_color) {
            this.ud_color = ud_color;
        }

        public String getOption_id() {
            return option_id;
        }

        public void setOption_id(String option_id) {
            this.option_id = option_id;
        }
    }
}
