/*
 * Carries one paged list response as plain mutable fields: an int code, a msg string and a
 * DataBeanX wrapper whose own data list holds the rows, each a DataBean of display strings.
 * Nothing here checks, converts or computes. Every getter returns the stored reference and every
 * setter replaces it. Callers reach a row through getData().getData().get(i) and must handle null
 * at each of those steps when a level was never set.
 */
package manage.cylmun.com.ui.gonghuoshang.beans;

import java.util.List;

public class CaoGaoBean {

    /**
     * Stays 0 until setCode is called, so a zero here cannot tell an unset response from one whose
     * code really was 0.
     */
    private int code;
    /**
     * Null until set, so a caller chaining into getData().getData() must check this first or the
     * chain throws NullPointerException.
     */
    private DataBeanX data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Sits between the response and its rows, pairing the row list with perm and total, which are
     * stored beside the list rather than in each row.
     */
    public static class DataBeanX {

        private int perm;
        /**
         * Returned and replaced by reference, not copied, so adding to the list obtained from
         * getData changes what later callers of getData see. The field may be null or an empty
         * list, and a caller must handle both.
         */
        private List<DataBean> data;
        /**
         * Kept as a String even though it is named like a count, so a caller that needs a number
         * must parse it, for example Integer.parseInt("25") gives 25, and must handle null or a
         * NumberFormatException itself.
         */
        private String total;

        public int getPerm() {
            return perm;
        }

        public void setPerm(int perm) {
            this.perm = perm;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        /**
         * One row; all fourteen fields are Strings with no defaults, so any of them may be null if
         * never set.
         */
        public static class DataBean {

            private String name;
            /**
             * business_type and account_period each have a _text field and a separate _color
             * field; setting one never updates the other, and union_admin_user_text has no colour
             * partner.
             */
            private String business_type_text;
            private String business_type_color;
            private String account_period_text;
            private String account_period_color;
            private String approve_status_text;
            private String approve_status_color;
            private String union_admin_user_text;
            private String operator;
            private String create_time;
            private String update_time;
            /**
             * Stored apart from approve_status_text and approve_status_color; nothing in this
             * class keeps the three in step.
             */
            private String approve_status;
            /**
             * A String here, so comparing the ids of two rows needs equals, not ==.
             */
            private String id;
            private String process_code;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getBusiness_type_text() {
                return business_type_text;
            }

            public void setBusiness_type_text(String business_type_text) {
                this.business_type_text = business_type_text;
            }

            public String getBusiness_type_color() {
                return business_type_color;
            }

            public void setBusiness_type_color(String business_type_color) {
                this.business_type_color = business_type_color;
            }

            public String getAccount_period_text() {
                return account_period_text;
            }

            public void setAccount_period_text(String account_period_text) {
                this.account_period_text = account_period_text;
            }

            public String getAccount_period_color() {
                return account_period_color;
            }

            public void setAccount_period_color(String account_period_color) {
                this.account_period_color = account_period_color;
            }

            public String getApprove_status_text() {
                return approve_status_text;
            }

            public void setApprove_status_text(String approve_status_text) {
                this.approve_status_text = approve_status_text;
            }

            public String getApprove_status_color() {
                return approve_status_color;
            }

            public void setApprove_status_color(String approve_status_color) {
                this.approve_status_color = approve_status_color;
            }

            public String getUnion_admin_user_text() {
                return union_admin_user_text;
            }

            public void setUnion_admin_user_text(String union_admin_user_text) {
                this.union_admin_user_text = union_admin_user_text;
            }

            public String getOperator() {
                return operator;
            }

            public void setOperator(String operator) {
                this.operator = operator;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            public String getApprove_status() {
                return approve_status;
            }

            public void setApprove_status(String approve_status) {
                this.approve_status = approve_status;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getProcess_code() {
                return process_code;
            }

            public void setProcess_code(String process_code) {
                this.process_code = process_code;
            }
        }
    }
}
