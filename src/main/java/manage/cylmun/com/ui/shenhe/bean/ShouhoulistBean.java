/*
 * Holds a page of records. The reply carries a code, a message and data; the data carries a count
 * string and a list of ResBean; each ResBean is eight Strings. The count is a separate field and
 * is not checked against the list's size.
 */
package manage.cylmun.com.ui.shenhe.bean;

import java.util.List;

public class ShouhoulistBean {

    private int code;
    private String msg;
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
         * A String, so using it as a number needs parsing; null until set.
         */
        private String count;
        /**
         * Null until set, which differs from an empty list; guard it before iterating.
         */
        private List<ResBean> res;

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public List<ResBean> getRes() {
            return res;
        }

        public void setRes(List<ResBean> res) {
            this.res = res;
        }

        public static class ResBean {

            /**
             * Even the id is a String here, so compare it with equals, not ==.
             */
            private String refund_id;
            private String realname;
            private String order_sn;
            /**
             * A time kept as text and not parsed, so sorting by it orders characters, not times.
             */
            private String created;
            private String refund_type_name;
            /**
             * A price as text; parse before any sum, since "10" + "5" joins to "105".
             */
            private String price;
            private String admin_name;
            /**
             * Display text held as is; no status code sits beside it in this type.
             */
            private String status_name;

            public String getRefund_id() {
                return refund_id;
            }

            public void setRefund_id(String refund_id) {
                this.refund_id = refund_id;
            }

            public String getRealname() {
                return realname;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public void setOrder_sn(String order_sn) {
                this.order_sn = order_sn;
            }

            public String getCreated() {
                return created;
            }

            public void setCreated(String created) {
                this.created = created;
            }

            public String getRefund_type_name() {
                return refund_type_name;
            }

            public void setRefund_type_name(String refund_type_name) {
                this.refund_type_name = refund_type_name;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getAdmin_name() {
                return admin_name;
            }

            public void setAdmin_name(String admin_name) {
                this.admin_name = admin_name;
            }

            public String getStatus_name() {
                return status_name;
            }

            public void setStatus_name(String status_name) {
                this.status_name = status_name;
            }
        }
    }
}
