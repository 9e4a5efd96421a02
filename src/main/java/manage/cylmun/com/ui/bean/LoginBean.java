/*
 * Holds the login response as an envelope around one DataBean. The DataBean carries identity
 * fields and a set of int permission flags. There is no logic, so every flag is a raw int and an
 * unset one reads 0.
 */
package manage.cylmun.com.ui.bean;

/**
 * Login response: the user's token, profile and permission flags (ints, 1 = granted), all kept
 * in SPUtil after a successful login.
 */
public class LoginBean {

    private int code;
    private String msg;
    /**
     * Null until set. Callers must check it before reading the token or any flag.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One user record, mixing Strings for identity and contact data with ints for identifiers and
     * flags.
     */
    public static class DataBean {

        /**
         * A primitive int, so an absent id reads as 0.
         */
        private int id;
        /**
         * Stored and returned exactly as set, with no trimming or null check. An empty or null
         * token passes through unchanged.
         */
        private String token;
        private String username;
        private String account;
        private String mobile;
        /**
         * A String that is never checked. Anything that loads it must handle null or empty values.
         */
        private String head_url;
        /**
         * The admin and supertube values are plain ints with no range check. Any value other than
         * those the callers test for is kept as given.
         */
        private int admin;
        private int supertube;
        /**
         * An int, so a missing department reads 0, the same as a department whose id really is 0.
         */
        private int department_id;
        /**
         * Kept as text, so any leading zeros are preserved.
         */
        private String invitation_code;
        /**
         * The first of six int permission flags; the others are customer_details, order_details,
         * apply_examine, task_logistics and jurisdiction_authority. Each defaults to 0 when
         * absent, so under the 1-means-granted rule a missing flag reads as not granted. A check
         * must compare against 1; a nonzero test would treat a value such as 2 as granted.
         */
        private int statistical_authority;
        private int customer_details;
        private int order_details;
        private int apply_examine;
        private int task_logistics;
        private int jurisdiction_authority;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getHead_url() {
            return head_url;
        }

        public void setHead_url(String head_url) {
            this.head_url = head_url;
        }

        /**
         * Returns the stored int unchanged. The caller decides what each value means.
         */
        public int getAdmin() {
            return admin;
        }

        public void setAdmin(int admin) {
            this.admin = admin;
        }

        public int getSupertube() {
            return supertube;
        }

        public void setSupertube(int supertube) {
            this.supertube = supertube;
        }

        public int getDepartment_id() {
            return department_id;
        }

        public void setDepartment_id(int department_id) {
            this.department_id = department_id;
        }

        public String getInvitation_code() {
            return invitation_code;
        }

        public void setInvitation_code(String invitation_code) {
            this.invitation_code = invitation_code;
        }

        /**
         * Like the other flag getters, this returns 0 if the flag was never set, which callers
         * comparing against 1 treat as no access.
         */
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

        public int getTask_logistics() {
            return task_logistics;
        }

        public void setTask_logistics(int task_logistics) {
            this.task_logistics = task_logistics;
        }

        /**
         * The last flag, following the same int convention as the other five.
         */
        public int getJurisdiction_authority() {
            return jurisdiction_authority;
        }

        public void setJurisdiction_authority(int jurisdiction_authority) {
            this.jurisdiction_authority = jurisdiction_authority;
        }
    }
}
