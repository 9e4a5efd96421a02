/*
 * Holds a code/msg response envelope whose DataBean payload wraps a list of ResBean person
 * records, all of whose fields are plain Strings. Getters return the stored references as they
 * are, so a caller that changes the returned list changes this bean, and references that were
 * never set stay null.
 */
package manage.cylmun.com.ui.gaijia.bean;

import java.util.List;

public class GaijiapeopleBean {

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

        /**
         * res is null, not empty, when it was never set, so iterate over it only after a null
         * check.
         */
        private List<ResBean> res;

        public List<ResBean> getRes() {
            return res;
        }

        public void setRes(List<ResBean> res) {
            this.res = res;
        }

        /**
         * Every field here is a nullable String, and nothing checks the form of mobile or of any
         * other value.
         */
        public static class ResBean {

            private String avatar;
            private String realname;
            private String mobile;
            private String openid;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getRealname() {
                return realname;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getOpenid() {
                return openid;
            }

            public void setOpenid(String openid) {
                this.openid = openid;
            }
        }
    }
}
