/*
 * Holds a list response: a status code, a message and a DataBean whose res list carries one
 * ResBean per record. Each ResBean repeats most summary fields of BukadetailBean.DataBean
 * (creation time, user name, int type, date, remark, status text) and adds an int id, but has no
 * status number and no PsBean list, so a full record needs the detail bean. Nothing converts
 * between the two classes.
 */
package manage.cylmun.com.ui.kaoqin.bean;

import java.util.List;

public class BukajiluBean {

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
         * Null, not empty, when never set; check it before reading its size or iterating.
         */
        private List<ResBean> res;

        public List<ResBean> getRes() {
            return res;
        }

        public void setRes(List<ResBean> res) {
            this.res = res;
        }

        public static class ResBean {

            /**
             * Int id that reads 0 when never set; BukadetailBean.DataBean has no id field, so the
             * id exists only in this list row.
             */
            private int id;
            private String created;
            private String user_name;
            private int type;
            private String date;
            private String remark;
            private String approve_status_name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getCreated() {
                return created;
            }

            public void setCreated(String created) {
                this.created = created;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getApprove_status_name() {
                return approve_status_name;
            }

            public void setApprove_status_name(String approve_status_name) {
                this.approve_status_name = approve_status_name;
            }
        }
    }
}
