/*
 * Models an order-list response. Its data holds summary figures for a user and a period (order
 * count, order amount, repurchase amount, reward amount, each with a display text), plus a list of
 * orders. Each order in turn lists its goods as GoodsBean entries, so the data nests response,
 * summary, order rows and goods lines. All monetary and count values are Strings, and the only
 * ints are the two order status codes.
 */
package manage.cylmun.com.ui.index.bean;

import java.util.List;

public class IndexOrderBean {

    /**
     * code, msg and data are public with no accessors, so callers read them directly and must
     * null-check data.
     */
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        /**
         * count and sale_num are kept as text, and callers must parse them before using them as
         * numbers.
         */
        private String count;
        private String username;
        /**
         * Each amount has a matching _text field. The two are set independently, and nothing keeps
         * them in step.
         */
        private String price;
        private String price_text;
        private String repurchase_price;
        private String repurchase_price_text;
        private String reward_price;
        private String reward_price_text;
        private String sale_num;
        /**
         * cycle_month is stored as given. No date or month arithmetic happens in this class.
         */
        private String cycle_month;
        private String order_text;
        /**
         * res is null until set, and an empty list is distinct from a missing one.
         */
        private List<ResBean> res;

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPrice_text() {
            return price_text;
        }

        public void setPrice_text(String price_text) {
            this.price_text = price_text;
        }

        public String getRepurchase_price() {
            return repurchase_price;
        }

        public void setRepurchase_price(String repurchase_price) {
            this.repurchase_price = repurchase_price;
        }

        public String getRepurchase_price_text() {
            return repurchase_price_text;
        }

        public void setRepurchase_price_text(String repurchase_price_text) {
            this.repurchase_price_text = repurchase_price_text;
        }

        public String getReward_price() {
            return reward_price;
        }

        public void setReward_price(String reward_price) {
            this.reward_price = reward_price;
        }

        public String getReward_price_text() {
            return reward_price_text;
        }

        public void setReward_price_text(String reward_price_text) {
            this.reward_price_text = reward_price_text;
        }

        public String getSale_num() {
            return sale_num;
        }

        public void setSale_num(String sale_num) {
            this.sale_num = sale_num;
        }

        public String getCycle_month() {
            return cycle_month;
        }

        public void setCycle_month(String cycle_month) {
            this.cycle_month = cycle_month;
        }

        public String getOrder_text() {
            return order_text;
        }

        public void setOrder_text(String order_text) {
            this.order_text = order_text;
        }

        /**
         * Returns the stored list reference, so edits through it change this DataBean.
         */
        public List<ResBean> getRes() {
            return res;
        }

        public void setRes(List<ResBean> res) {
            this.res = res;
        }
    }

    /**
     * One order row. Its own price, status fields and goods list sit beside display text and color
     * pairs.
     */
    public static class ResBean {

        private String realname;
        private String time;
        /**
         * time and paytime are separate fields, and neither is filled from the other.
         */
        private String paytime;
        private String username;
        private String order_refund_title;
        private String ordersn;
        /**
         * goodsprice and price are separate Strings. No relation between them is computed or
         * enforced here.
         */
        private String goodsprice;
        private String price;
        /**
         * pay_status and billing_status are ints, so an absent value reads as 0, exactly like an
         * explicit 0.
         */
        private int pay_status;
        private int billing_status;
        private String status_text;
        private String status_color;
        /**
         * is_re_text and is_re_color form a display pair, like status_text with status_color.
         */
        private String is_re_text;
        private String is_re_color;
        /**
         * goods is the order's line-item list and stays null when never set.
         */
        private List<GoodsBean> goods;

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getPaytime() {
            return paytime;
        }

        public void setPaytime(String paytime) {
            this.paytime = paytime;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getOrder_refund_title() {
            return order_refund_title;
        }

        public void setOrder_refund_title(String order_refund_title) {
            this.order_refund_title = order_refund_title;
        }

        public String getOrdersn() {
            return ordersn;
        }

        public void setOrdersn(String ordersn) {
            this.ordersn = ordersn;
        }

        public String getGoodsprice() {
            return goodsprice;
        }

        public void setGoodsprice(String goodsprice) {
            this.goodsprice = goodsprice;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getPay_status() {
            return pay_status;
        }

        public void setPay_status(int pay_status) {
            this.pay_status = pay_status;
        }

        public int getBilling_status() {
            return billing_status;
        }

        public void setBilling_status(int billing_status) {
            this.billing_status = billing_status;
        }

        public String getStatus_text() {
            return status_text;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
        }

        public String getStatus_color() {
            return status_color;
        }

        public void setStatus_color(String status_color) {
            this.status_color = status_color;
        }

        public String getIs_re_text() {
            return is_re_text;
        }

        public void setIs_re_text(String is_re_text) {
            this.is_re_text = is_re_text;
        }

        public String getIs_re_color() {
            return is_re_color;
        }

        public void setIs_re_color(String is_re_color) {
            this.is_re_color = is_re_color;
        }

        /**
         * Returns the list itself without copying, and it may be null.
         */
        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }
    }

    /**
     * A single goods line inside an order: thumbnail, title, price, option name and total, all as
     * text.
     */
    public static class GoodsBean {

        private String thumb;
        private String title;
        private String price;
        private String optionname;
        /**
         * total is a String like every other quantity here, so summing lines needs parsing.
         */
        private String total;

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

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getOptionname() {
            return optionname;
        }

        public void setOptionname(String optionname) {
            this.optionname = optionname;
        }

        public String getTotal() {
            return total;
        }

        /**
         * Stores the value unchanged, and null is accepted.
         */
        public void setTotal(String total) {
            this.total = total;
        }
    }
}
