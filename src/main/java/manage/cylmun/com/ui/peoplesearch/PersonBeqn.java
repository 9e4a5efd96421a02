/*
 * A response with code, msg and a list of DataBean people, each holding id, username, head_url,
 * duty_name and number strings. DataBean has a no-arg constructor and an (id, username)
 * constructor for building rows in code.
 */
package manage.cylmun.com.ui.peoplesearch;

import java.util.List;

/**
 * A list of people (staff, salesmen, customers) with name, avatar and duty; the lists are sorted
 * and indexed by the pinyin of username.
 */
public class PersonBeqn {

    private int code;
    private String msg;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        private String username;
        private String head_url;
        private String duty_name;
        /**
         * number is a String, so leading zeros and non-digit characters are kept as given.
         */
        private String number;

        /**
         * Declaring the two-argument constructor removes Java's implicit default, so this one
         * keeps new DataBean() compiling for code that builds an empty row and fills it by
         * setters.
         */
        public DataBean() {
        }

        /**
         * head_url, duty_name and number stay null for rows built this way.
         */
        public DataBean(String id, String username) {
            this.id = id;
            this.username = username;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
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

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }
    }
}
