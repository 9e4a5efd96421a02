/*
 * Three-level holder: the outer object carries an int code and a message, its data object carries
 * a list, and each list entry is six Strings describing one record. Every level can be null until
 * set, so a reader walks getData() and then getList(), checking each step.
 */
package manage.cylmun.com.ui.pick.bean;

import java.util.List;

public class XianlulishiBean {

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
         * Null when never set, which differs from an empty list; iterating needs a null check
         * first.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * A time kept as text and not parsed here, so sorting these Strings orders them by
             * characters, not by time.
             */
            private String update_time;
            private String handle_user;
            private String route_name;
            private String cart_user;
            private String cart_name;
            /**
             * May be null or empty; nothing here supplies a default.
             */
            private String remark;

            public String getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            public String getHandle_user() {
                return handle_user;
            }

            public void setHandle_user(String handle_user) {
                this.handle_user = handle_user;
            }

            public String getRoute_name() {
                return route_name;
            }

            public void setRoute_name(String route_name) {
                this.route_name = route_name;
            }

            public String getCart_user() {
                return cart_user;
            }

            public void setCart_user(String cart_user) {
                this.cart_user = cart_user;
            }

            public String getCart_name() {
                return cart_name;
            }

            public void setCart_name(String cart_name) {
                this.cart_name = cart_name;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }
    }
}
