/*
 * Holds an int code and a data object of ten sales metrics, all kept as strings. They cover totals
 * such as orderprice, ordercount, member_count, viewcount and member_buycount, and ratios such as
 * the conversion and purchase rates. The class never converts or checks them, so each getter
 * returns the exact text stored, or null when nothing was set.
 */
package manage.cylmun.com.ui.main.bean;

public class XiaoshouzhibiaoBean {

    private int code;
    private DataBean data;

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

    public static class DataBean {

        /**
         * These numbers are strings, so anything that sums, compares or formats them must parse
         * them and decide what to do with null or non-numeric text.
         */
        private String orderprice;
        private String ordercount;
        /**
         * The rate fields sit beside the counts, but nothing here recalculates a rate or checks
         * one value against another.
         */
        private String order_conversion_rate;
        private String member_count;
        private String viewcount;
        private String access_conversion_rate;
        /**
         * member_buycount and member_count are separate strings that this class never relates.
         */
        private String member_buycount;
        private String consumption_per_member;
        private String order_purchase_rate;
        /**
         * Last of the ten fields; adding a metric means adding a field plus its getter and setter
         * in the same pattern.
         */
        private String member_consumption_rate;

        public String getOrderprice() {
            return orderprice;
        }

        public void setOrderprice(String orderprice) {
            this.orderprice = orderprice;
        }

        public String getOrdercount() {
            return ordercount;
        }

        public void setOrdercount(String ordercount) {
            this.ordercount = ordercount;
        }

        public String getOrder_conversion_rate() {
            return order_conversion_rate;
        }

        public void setOrder_conversion_rate(String order_conversion_rate) {
            this.order_conversion_rate = order_conversion_rate;
        }

        public String getMember_count() {
            return member_count;
        }

        public void setMember_count(String member_count) {
            this.member_count = member_count;
        }

        public String getViewcount() {
            return viewcount;
        }

        public void setViewcount(String viewcount) {
            this.viewcount = viewcount;
        }

        public String getAccess_conversion_rate() {
            return access_conversion_rate;
        }

        public void setAccess_conversion_rate(String access_conversion_rate) {
            this.access_conversion_rate = access_conversion_rate;
        }

        public String getMember_buycount() {
            return member_buycount;
        }

        public void setMember_buycount(String member_buycount) {
            this.member_buycount = member_buycount;
        }

        public String getConsumption_per_member() {
            return consumption_per_member;
        }

        public void setConsumption_per_member(String consumption_per_member) {
            this.consumption_per_member = consumption_per_member;
        }

        public String getOrder_purchase_rate() {
            return order_purchase_rate;
        }

        public void setOrder_purchase_rate(String order_purchase_rate) {
            this.order_purchase_rate = order_purchase_rate;
        }

        public String getMember_consumption_rate() {
            return member_consumption_rate;
        }

        public void setMember_consumption_rate(String member_consumption_rate) {
            this.member_consumption_rate = member_consumption_rate;
        }
    }
}
