/*
 * Holds one record's detail behind getters and setters: a status code, a message and a DataBean
 * with the applicant, creation time, date, an int type, remark, an int status with its status
 * text, and a list of PsBean entries. Each PsBean is one person in that list with an avatar link,
 * name, status number and text, result, duty name and apply time. The int fields default to 0 when
 * never set, so 0 cannot be told apart from a missing value, while the string fields default to
 * null.
 */
package manage.cylmun.com.ui.kaoqin.bean;

import java.util.List;

public class BukadetailBean {

    /**
     * Private with accessors, unlike the beans in this package that expose code as a public field,
     * so callers go through getCode.
     */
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

        private String user_name;
        private String created;
        private String date;
        /**
         * A numeric code with no names defined here; it is returned exactly as stored.
         */
        private int type;
        private String remark;
        /**
         * Kept next to approve_status_name, but nothing ties the number to the text, so updating
         * one does not update the other.
         */
        private int status;
        private String approve_status_name;
        /**
         * Stored by reference and null until set; check it before iterating.
         */
        private List<PsBean> ps;

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getCreated() {
            return created;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getApprove_status_name() {
            return approve_status_name;
        }

        public void setApprove_status_name(String approve_status_name) {
            this.approve_status_name = approve_status_name;
        }

        public List<PsBean> getPs() {
            return ps;
        }

        public void setPs(List<PsBean> ps) {
            this.ps = ps;
        }

        /**
         * Carries its own int status and status_name, separate from the outer DataBean's pair, so
         * each entry can differ from the record as a whole.
         */
        public static class PsBean {

            private String url;
            private String username;
            private String status_name;
            private String result;
            private String duty_name;
            private String apply_time;
            private int status;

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

            public String getStatus_name() {
                return status_name;
            }

            public void setStatus_name(String status_name) {
                this.status_name = status_name;
            }

            public String getResult() {
                return result;
            }

            public void setResult(String result) {
                this.result = result;
            }

            public String getDuty_name() {
                return duty_name;
            }

            public void setDuty_name(String duty_name) {
                this.duty_name = duty_name;
            }

            public String getApply_time() {
                return apply_time;
            }

            public void setApply_time(String apply_time) {
                this.apply_time = apply_time;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
