/*
 * Holds a response with code, msg and a list of DataBean entries, each holding an id, a username
 * and an int num.
 */
package manage.cylmun.com.ui.index.bean;

import java.util.List;

public class TaskSalesmanBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        private String id;
        private String username;
        private int num;

        public DataBean() {
        }

        /**
         * Builds an entry from id and username only, so num stays 0 until setNum is called.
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

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
