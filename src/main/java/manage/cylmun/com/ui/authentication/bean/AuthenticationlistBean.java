/*
 * Holds a list response: an int code, a message, and a data object that wraps a list of ResBean
 * records. There is no logic here, only getters and setters. Unset ints read as 0 and unset
 * references as null, so a caller must check both data and res before iterating.
 */
package manage.cylmun.com.ui.authentication.bean;

import java.util.List;

public class AuthenticationlistBean {

    /**
     * Defaults to 0 when never set. Any comparison against a success value should keep that in
     * mind.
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

    /**
     * A single wrapper level between the response and the records. Callers reach the records
     * through getData().getRes().
     */
    public static class DataBean {

        private List<ResBean> res;

        /**
         * Returns the stored reference as it is. This is null until setRes is called, and any
         * change to the list is seen by every holder of that reference.
         */
        public List<ResBean> getRes() {
            return res;
        }

        public void setRes(List<ResBean> res) {
            this.res = res;
        }

        /**
         * One record in the list. The numeric id and status sit beside display strings for the
         * avatar, name, type, apply time, remark and openid.
         */
        public static class ResBean {

            /**
             * A primitive int, so a record with no id reads as 0 and cannot be told apart from a
             * real id of 0.
             */
            private int id;
            /**
             * Held as an int here, while RenzhengdetailBean keeps a String status. Code that moves
             * values between the two must convert them.
             */
            private int status;
            private String avatar;
            private String realname;
            private String type_name;
            /**
             * Kept as an unparsed String. Any ordering or date arithmetic has to parse it first.
             */
            private String apply_time;
            private String remark;
            private String openid;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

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

            public String getType_name() {
                return type_name;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }

            public String getApply_time() {
                return apply_time;
            }

            public void setApply_time(String apply_time) {
                this.apply_time = apply_time;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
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
