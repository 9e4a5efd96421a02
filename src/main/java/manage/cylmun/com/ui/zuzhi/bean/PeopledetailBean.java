/*
 * Holds one detail response for a single person: an int code, a String msg and one data object
 * with identity, contact and account fields plus a row of int flags whose names end in authority,
 * permission, jurisdiction and the like. Every accessor is a plain store or return with no checks,
 * so String fields stay null and int fields stay 0 until set. Nothing here says which int values
 * grant anything, so a screen reading them decides that itself.
 */
package manage.cylmun.com.ui.zuzhi.bean;

public class PeopledetailBean {

    /**
     * An int code, so an unset or missing value cannot be told apart here from a real 0.
     */
    private int code;
    /**
     * A single object, unlike the list-shaped data of PeoplelistBean; null until setData runs.
     */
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
     * Static nested class, so it can be built without an outer PeopledetailBean; getData and
     * setData are the only link between them.
     */
    public static class DataBean {

        /**
         * An unset id reads as 0, which a caller cannot tell apart from a real id of 0.
         */
        private int id;
        private String username;
        private String department_name;
        private String head_url;
        private String autograph;
        /**
         * Kept as a String, so any sum or comparison needs a parse that fails on null or
         * non-numeric text.
         */
        private String balance;
        private String mobile;
        /**
         * An int with no fixed range here; as with the flags below, 0 is also what an unset field
         * gives.
         */
        private int admin;
        private String account;
        /**
         * Kept as the String it was stored as; no date parsing is done in this class.
         */
        private String created;
        /**
         * First of the int flags: each defaults to 0, has its own getter and setter, and none is
         * linked to another, so setting one leaves the rest unchanged.
         */
        private int gross_margin_authority;
        private int order_authority;
        private int audit_order_authority;
        private int statistical_authority;
        private int customer_details;
        private int order_details;
        private int logistics_authority;
        private int jurisdiction_authority;
        private int authentication_authority;
        private int picking_permission;
        private int enclosure_jurisdiction;
        private int visit_authority;
        /**
         * Last flag; a new flag needs its own field, getter and setter, since no map or shared
         * accessor covers them.
         */
        private int apply_examine;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getDepartment_name() {
            return department_name;
        }

        public void setDepartment_name(String department_name) {
            this.department_name = department_name;
        }

        /**
         * Stored as given; nothing checks that it is non-null or holds a loadable address.
         */
        public String getHead_url() {
            return head_url;
        }

        public void setHead_url(String head_url) {
            this.head_url = head_url;
        }

        public String getAutograph() {
            return autograph;
        }

        public void setAutograph(String autograph) {
            this.autograph = autograph;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public int getAdmin() {
            return admin;
        }

        public void setAdmin(int admin) {
            this.admin = admin;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getCreated() {
            return created;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public int getGross_margin_authority() {
            return gross_margin_authority;
        }

        public void setGross_margin_authority(int gross_margin_authority) {
            this.gross_margin_authority = gross_margin_authority;
        }

        public int getOrder_authority() {
            return order_authority;
        }

        public void setOrder_authority(int order_authority) {
            this.order_authority = order_authority;
        }

        public int getAudit_order_authority() {
            return audit_order_authority;
        }

        public void setAudit_order_authority(int audit_order_authority) {
            this.audit_order_authority = audit_order_authority;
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

        public int getLogistics_authority() {
            return logistics_authority;
        }

        public void setLogistics_authority(int logistics_authority) {
            this.logistics_authority = logistics_authority;
        }

        public int getJurisdiction_authority() {
            return jurisdiction_authority;
        }

        public void setJurisdiction_authority(int jurisdiction_authority) {
            this.jurisdiction_authority = jurisdiction_authority;
        }

        public int getAuthentication_authority() {
            return authentication_authority;
        }

        public void setAuthentication_authority(int authentication_authority) {
            this.authentication_authority = authentication_authority;
        }

        public int getPicking_permission() {
            return picking_permission;
        }

        public void setPicking_permission(int picking_permission) {
            this.picking_permission = picking_permission;
        }

        public int getEnclosure_jurisdiction() {
            return enclosure_jurisdiction;
        }

        public void setEnclosure_jurisdiction(int enclosure_jurisdiction) {
            this.enclosure_jurisdiction = enclosure_jurisdiction;
        }

        public int getVisit_authority() {
            return visit_authority;
        }

        public void setVisit_authority(int visit_authority) {
            this.visit_authority = visit_authority;
        }

        public int getApply_examine() {
            return apply_examine;
        }

        public void setApply_examine(int apply_examine) {
            this.apply_examine = apply_examine;
        }
    }
}
