/*
 * Holds a response whose DataBean carries totals for one username and a res list of ResBean rows,
 * each describing one person by id, avatar, company, mobile and order figures. code, msg and data
 * are public fields, while the nested types keep private fields behind plain accessors that do no
 * parsing or null checks. Every value in both nested types is a string, including counts, totals
 * and prices, so callers must parse them.
 */
package manage.cylmun.com.ui.index.bean;

import java.util.List;

public class TokerRecordBean {

    public int code;
    public String msg;
    /**
     * Null until set, so check it before reading any totals or rows.
     */
    public DataBean data;

    public static class DataBean {

        /**
         * count, un_total, total and price are strings, and null or non-numeric text is returned
         * unchanged.
         */
        private String count;
        private String username;
        private String un_total;
        private String total;
        private String price;
        /**
         * Null or empty when unset, since no default list is created.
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

        public String getUn_total() {
            return un_total;
        }

        public void setUn_total(String un_total) {
            this.un_total = un_total;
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

        public List<ResBean> getRes() {
            return res;
        }

        public void setRes(List<ResBean> res) {
            this.res = res;
        }
    }

    /**
     * One row of the res list; it has no constructor of its own, so every field starts null until
     * its setter runs.
     */
    public static class ResBean {

        private String id;
        private String openid;
        /**
         * Stored as given; nothing here loads or checks it.
         */
        private String avatar;
        private String level_name;
        private String company_name;
        /**
         * Each _text field is paired with a _color field, one pair for newcomers status and one
         * for order status, but the class keeps them as independent strings and does not check
         * that both are set.
         */
        private String newcomers_status_text;
        private String newcomers_status_color;
        private String mobile;
        private String username;
        /**
         * createtime and order_time are plain strings, and no date parsing or format check happens
         * here.
         */
        private String createtime;
        private String order_time;
        private String order_status_text;
        private String order_status_color;
        /**
         * order_price is a string too, so any sum over rows needs parsing.
         */
        private String order_price;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getLevel_name() {
            return level_name;
        }

        public void setLevel_name(String level_name) {
            this.level_name = level_name;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getNewcomers_status_text() {
            return newcomers_status_text;
        }

        public void setNewcomers_status_text(String newcomers_status_text) {
            this.newcomers_status_text = newcomers_status_text;
        }

        public String getNewcomers_status_color() {
            return newcomers_status_color;
        }

        public void setNewcomers_status_color(String newcomers_status_color) {
            this.newcomers_status_color = newcomers_status_color;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getOrder_time() {
            return order_time;
        }

        public void setOrder_time(String order_time) {
            this.order_time = order_time;
        }

        public String getOrder_status_text() {
            return order_status_text;
        }

        public void setOrder_status_text(String order_status_text) {
            this.order_status_text = order_status_text;
        }

        public String getOrder_status_color() {
            return order_status_color;
        }

        public void setOrder_status_color(String order_status_color) {
            this.order_status_color = order_status_color;
        }

        public String getOrder_price() {
            return order_price;
        }

        public void setOrder_price(String order_price) {
            this.order_price = order_price;
        }
    }
}
