/*
 * Carries a permission result: a status code, a message, a time string and a DataBean whose
 * fifteen int fields each hold one permission value. Every field is private and reached through
 * its paired getter and setter, which read or write it with no checks. Nothing here decides what a
 * value grants; callers read the ints and compare them themselves. Fields never set keep Java
 * defaults, 0 for the ints and null for msg, time and data.
 */
package manage.cylmun.com.ui.main.bean;

//总权限
public class GetquanxianBean {

    /**
     * Stays 0 until setCode is called, so an unfilled instance cannot be told apart from one whose
     * code was set to 0.
     */
    private int code;
    /**
     * Typed Object, so it holds whatever the setter was given; check or cast its type before
     * treating it as text.
     */
    private Object msg;
    private String time;
    /**
     * Null until setData is called, so chaining getData() into a DataBean getter on an unfilled
     * instance throws NullPointerException.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created and filled without an outer GetquanxianBean and keeps no
     * link back to it.
     */
    public static class DataBean {

        /**
         * Each permission is a plain int with no range check, so any value, negatives included, is
         * stored as given, and an unset one reads as 0.
         */
        private int admin;
        private int enclosure_jurisdiction;
        private int picking_permission;
        private int logistics_authority;
        private int authentication_authority;
        private int statistical_authority;
        private int customer_details;
        private int order_details;
        private int apply_examine;
        private int visit_authority;
        private int order_authority;
        private int jurisdiction_authority;
        private int audit_order_authority;
        private int gross_margin_authority;
        private int indicator_authority;

        /**
         * The accessor pairs below follow a different order from the field declarations, so find
         * them by name; a new permission needs its field plus both accessors to be reachable from
         * outside.
         */
        public int getIndicator_authority() {
            return indicator_authority;
        }

        public void setIndicator_authority(int indicator_authority) {
            this.indicator_authority = indicator_authority;
        }

        public int getGross_margin_authority() {
            return gross_margin_authority;
        }

        public void setGross_margin_authority(int gross_margin_authority) {
            this.gross_margin_authority = gross_margin_authority;
        }

        public int getAudit_order_authority() {
            return audit_order_authority;
        }

        public void setAudit_order_authority(int audit_order_authority) {
            this.audit_order_authority = audit_order_authority;
        }

        public int getOrder_authority() {
            return order_authority;
        }

        public void setOrder_authority(int order_authority) {
            this.order_authority = order_authority;
        }

        public int getVisit_authority() {
            return visit_authority;
        }

        public void setVisit_authority(int visit_authority) {
            this.visit_authority = visit_authority;
        }

        public int getEnclosure_jurisdiction() {
            return enclosure_jurisdiction;
        }

        public void setEnclosure_jurisdiction(int enclosure_jurisdiction) {
            this.enclosure_jurisdiction = enclosure_jurisdiction;
        }

        public int getPicking_permission() {
            return picking_permission;
        }

        public void setPicking_permission(int picking_permission) {
            this.picking_permission = picking_permission;
        }

        public int getAuthentication_authority() {
            return authentication_authority;
        }

        public void setAuthentication_authority(int authentication_authority) {
            this.authentication_authority = authentication_authority;
        }

        public int getJurisdiction_authority() {
            return jurisdiction_authority;
        }

        public void setJurisdiction_authority(int jurisdiction_authority) {
            this.jurisdiction_authority = jurisdiction_authority;
        }

        public int getLogistics_authority() {
            return logistics_authority;
        }

        public void setLogistics_authority(int logistics_authority) {
            this.logistics_authority = logistics_authority;
        }

        public int getAdmin() {
            return admin;
        }

        public void setAdmin(int admin) {
            this.admin = admin;
        }

        public int getStatistical_authority() {
            return statistical_authority;
        }

        public void setStatistical_authority(int statistical_authority) {
            this.statistical_authority = statistical_authority;
        }

        public int getCustomer_details() {
            return customer_details;
        }

        public void setCustomer_details(int customer_details) {
            this.customer_details = customer_details;
        }

        public int getOrder_details() {
            return order_details;
        }

        public void setOrder_details(int order_details) {
            this.order_details = order_details;
        }

        public int getApply_examine() {
            return apply_examine;
        }

        public void setApply_examine(int apply_examine) {
            this.apply_examine = apply_examine;
        }
    }
}
