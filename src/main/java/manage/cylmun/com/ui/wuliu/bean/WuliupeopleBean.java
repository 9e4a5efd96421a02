/*
 * Holds a response with an int code, a msg string and a list of entries, each with an id,
 * username, head_url and count, all kept as strings.
 */
package manage.cylmun.com.ui.wuliu.bean;

import java.util.List;

public class WuliupeopleBean {

    private int code;
    /**
     * No list is created here, so data stays null until setData is called.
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

        private String id;
        private String username;
        private String head_url;
        /**
         * count is a String, not a number, so a caller doing arithmetic must parse it first and
         * deal with text that is not numeric.
         */
        private String count;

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

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }
    }
}
