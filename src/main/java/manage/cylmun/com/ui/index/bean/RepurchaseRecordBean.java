/*
 * Models a repurchase-record response. Its data holds period summary values (count, time,
 * cycle_month, un_total, total, price) and a list of ResBean rows, each describing one customer
 * with company, level, contact, creation times and repurchase amounts. Every value is a String,
 * and the class only stores and returns what it is given.
 */
package manage.cylmun.com.ui.index.bean;

import java.util.List;

public class RepurchaseRecordBean {

    /**
     * code, msg and data are public with no accessors, so callers read them directly.
     */
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        /**
         * Counts and amounts here are text, and arithmetic on them needs parsing plus handling for
         * null.
         */
        private String count;
        private String time;
        private String username;
        private String cycle_month;
        /**
         * un_total and total are stored independently. Nothing here derives one from the other.
         */
        private String un_total;
        private String total;
        private String price;
        /**
         * res stays null until it is set.
         */
        private List<ResBean> res;

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getCycle_month() {
            return cycle_month;
        }

        public void setCycle_month(String cycle_month) {
            this.cycle_month = cycle_month;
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

        /**
         * Returns the stored list reference, so changes a caller makes are shared.
         */
        public List<ResBean> getRes() {
            return res;
        }

        public void setRes(List<ResBean> res) {
            this.res = res;
        }
    }

    /**
     * One customer row. Display text and color come in pairs for company status and for repurchase
     * state.
     */
    public static class ResBean {

        private String id;
        private String avatar;
        private String level_name;
        private String company_name;
        /**
         * com_status_text and com_status_color are set independently, so each can be present
         * without the other.
         */
        private String com_status_text;
        private String com_status_color;
        private String mobile;
        private String username;
        /**
         * createtime and create_time are two distinct fields. Each has its own getter and setter,
         * and neither is ever copied into the other.
         */
        private String createtime;
        private String create_time;
        private String repurchase_time;
        /**
         * first_amount and max_amount are Strings. No comparison or ordering between them happens
         * here.
         */
        private String first_amount;
        /**
         * repurchase_text and repurchase_color form another display pair that the code leaves
         * unchecked.
         */
        private String repurchase_text;
        private String repurchase_color;
        private String max_amount;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getCom_status_text() {
            return com_status_text;
        }

        public void setCom_status_text(String com_status_text) {
            this.com_status_text = com_status_text;
        }

        public String getCom_status_color() {
            return com_status_color;
        }

        public void setCom_status_color(String com_status_color) {
            this.com_status_color = com_status_color;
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

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getRepurchase_time() {
            return repurchase_time;
        }

        public void setRepurchase_time(String repurchase_time) {
            this.repurchase_time = repurchase_time;
        }

        public String getFirst_amount() {
            return first_amount;
        }

        public void setFirst_amount(String first_amount) {
            this.first_amount = first_amount;
        }

        public String getRepurchase_text() {
            return repurchase_text;
        }

        public void setRepurchase_text(String repurchase_text) {
            this.repurchase_text = repurchase_text;
        }

        public String getRepurchase_color() {
            return repurchase_color;
        }

        public void setRepurchase_color(String repurchase_color) {
            this.repurchase_color = repurchase_color;
        }

        public String getMax_amount() {
            return max_amount;
        }

        /**
         * Stores the given value as is, and null is allowed.
         */
        public void setMax_amount(String max_amount) {
            this.max_amount = max_amount;
        }
    }
}
