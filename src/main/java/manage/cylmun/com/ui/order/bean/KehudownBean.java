/*
 * Data holder with a code, a message and a list of DataBean entries, each carrying id, realname,
 * openid, mobile and avatar as Strings. Setters store whatever reference they get, and getters
 * return it unchanged.
 */
package manage.cylmun.com.ui.order.bean;

import java.util.List;

public class KehudownBean {

    private int code;
    /**
     * Null until set; an empty list and a missing one are distinct states that callers must both
     * handle.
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

        /**
         * A String rather than an int, so ids compare with equals, not ==.
         */
        private String id;
        private String realname;
        private String openid;
        private String mobile;
        private String avatar;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
