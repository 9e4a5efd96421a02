/*
 * Carries a response with a numeric code, a message and a list of DataBean entries. Each entry
 * describes one person by id, username, head_url, duty_name and ischeck. No method transforms the
 * data, and each getter returns exactly what was last set.
 */
package manage.cylmun.com.ui.gonghuoshang.beans;

import java.util.List;

public class NewghsPersonBeqn {

    private int code;
    /**
     * Null until setData runs, so code that iterates it has to handle a missing list as well as an
     * empty one.
     */
    private List<DataBean> data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        private int id;
        private String username;
        private String head_url;
        private String duty_name;
        /**
         * Stored as a String rather than a boolean, so any test on it must compare against the
         * exact text the data carries.
         */
        private String ischeck;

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

        public String getHead_url() {
            return head_url;
        }

        public void setHead_url(String head_url) {
            this.head_url = head_url;
        }

        public String getDuty_name() {
            return duty_name;
        }

        public void setDuty_name(String duty_name) {
            this.duty_name = duty_name;
        }

        public String getIscheck() {
            return ischeck;
        }

        public void setIscheck(String ischeck) {
            this.ischeck = ischeck;
        }
    }
}
