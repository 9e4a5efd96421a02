/*
 * Holds a response with an int code, a msg and a list of DataBean rows. Each row carries id, name,
 * count and show_name strings plus a list of DeliveryuserBean entries, each pairing a username
 * with an int user_id. Only getters and setters exist, so all filling and reading happens in the
 * callers.
 */
package manage.cylmun.com.ui.order.bean;

import java.util.List;

public class XianlulistBean {

    private int code;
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
        private String name;
        /**
         * count is a String, not a number; a caller that needs arithmetic must parse it and handle
         * text that does not parse.
         */
        private String count;
        private String show_name;
        /**
         * Null until setDeliveryuser is called, so an absent list and an empty list are different
         * states for the reader.
         */
        private List<DeliveryuserBean> deliveryuser;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getShow_name() {
            return show_name;
        }

        public void setShow_name(String show_name) {
            this.show_name = show_name;
        }

        public List<DeliveryuserBean> getDeliveryuser() {
            return deliveryuser;
        }

        public void setDeliveryuser(List<DeliveryuserBean> deliveryuser) {
            this.deliveryuser = deliveryuser;
        }

        public static class DeliveryuserBean {

            private String username;
            /**
             * Unlike the String id of DataBean, user_id is an int, so an unset value reads as 0
             * rather than null.
             */
            private int user_id;

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }
        }
    }
}
