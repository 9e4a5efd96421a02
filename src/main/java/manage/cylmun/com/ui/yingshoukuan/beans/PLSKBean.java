/*
 * Holds one response whose data object has a count String and a list of rows. Each row is a flat
 * set of ten String fields with no further nesting. The getters return the stored references and
 * the setters overwrite them, so one instance can be refilled by calling the setters again.
 */
package manage.cylmun.com.ui.yingshoukuan.beans;

import java.util.List;

public class PLSKBean {

    private int code;
    private String msg;
    /**
     * Null until setData runs, so getData().getList() needs a check on data first.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A String that is not checked against list.size(), so a count of 20 beside a list of 10
         * rows is accepted as is.
         */
        private String count;
        /**
         * Stored and returned by reference; an empty list and a null field are distinct states
         * here.
         */
        private List<ListBean> list;

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Flat row in which every field is a String starting as null, so code reading a row needs
         * a fallback for each field.
         */
        public static class ListBean {

            private String id;
            private String username;
            private String created;
            private String batch_sn;
            private String realname;
            private String batch_number;
            private String price;
            /**
             * batch_status, batch_paytype and batch_paytime are plain Strings with no allowed set
             * of values enforced, unlike PLSKDetailBean's OrderBean, where status is an int.
             */
            private String batch_status;
            private String batch_paytype;
            private String batch_paytime;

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

            public String getCreated() {
                return created;
            }

            public void setCreated(String created) {
                this.created = created;
            }

            public String getBatch_sn() {
                return batch_sn;
            }

            public void setBatch_sn(String batch_sn) {
                this.batch_sn = batch_sn;
            }

            public String getRealname() {
                return realname;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }

            public String getBatch_number() {
                return batch_number;
            }

            public void setBatch_number(String batch_number) {
                this.batch_number = batch_number;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getBatch_status() {
                return batch_status;
            }

            public void setBatch_status(String batch_status) {
                this.batch_status = batch_status;
            }

            public String getBatch_paytype() {
                return batch_paytype;
            }

            public void setBatch_paytype(String batch_paytype) {
                this.batch_paytype = batch_paytype;
            }

            public String getBatch_paytime() {
                return batch_paytime;
            }

            public void setBatch_paytime(String batch_paytime) {
                this.batch_paytime = batch_paytime;
            }
        }
    }
}
