/*
 * Holds a code/msg response envelope whose DataBean pairs a list of ApprovalBean entries with a
 * single str String. All members are bare fields with getters and setters, so unset lists and
 * Strings read null, and getters hand back the stored references as they are.
 */
package manage.cylmun.com.ui.gaijia.bean;

import java.util.List;

public class ShenpipeopleBean {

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

        private List<ApprovalBean> approval;
        /**
         * str sits beside the approval list and is not derived from it, and nothing here keeps the
         * two consistent.
         */
        private String str;

        public List<ApprovalBean> getApproval() {
            return approval;
        }

        public void setApproval(List<ApprovalBean> approval) {
            this.approval = approval;
        }

        public String getStr() {
            return str;
        }

        public void setStr(String str) {
            this.str = str;
        }

        public static class ApprovalBean {

            /**
             * url is stored as a String with no check that it parses, so a caller that uses it
             * must handle null or empty values.
             */
            private String url;
            private String username;
            private String duty_name;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getDuty_name() {
                return duty_name;
            }

            public void setDuty_name(String duty_name) {
                this.duty_name = duty_name;
            }
        }
    }
}
