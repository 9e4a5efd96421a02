/*
 * Holds a code/msg response envelope whose data is a list of ItemBean entries directly, with no
 * wrapper object in between. ItemBean is Serializable and has a two-argument constructor, so
 * entries can be built in code as well as filled through setters.
 */
package manage.cylmun.com.ui.gaijia.bean;

import java.util.List;

public class SalesmanBean {

    private int code;
    private List<ItemBean> data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<ItemBean> getData() {
        return data;
    }

    public void setData(List<ItemBean> data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class ItemBean implements java.io.Serializable {

        private String admin_user_id;
        private String username;
        private int num;

        /**
         * Leaves every field at its default, which means null Strings and a num of 0.
         */
        public ItemBean() {
        }

        /**
         * Sets only the id and the name, so num stays 0 until setNum is called.
         */
        public ItemBean(String admin_user_id, String username) {
            this.admin_user_id = admin_user_id;
            this.username = username;
        }

        public String getAdmin_user_id() {
            return admin_user_id;
        }

        public void setAdmin_user_id(String admin_user_id) {
            this.admin_user_id = admin_user_id;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
