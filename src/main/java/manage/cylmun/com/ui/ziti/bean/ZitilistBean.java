/*
 * Holds one list response: an int code, a String msg and a data object whose res list carries rows
 * of order fields, every one of them a String. Each setter only stores the reference it gets and
 * each getter returns it unchanged, so nothing is checked, converted or copied, and a field that
 * is never set stays null (code stays 0).
 */
package manage.cylmun.com.ui.ziti.bean;

import java.util.List;

public class ZitilistBean {

    /**
     * Left at 0 when never set; the class gives no meaning to any value.
     */
    private int code;
    /**
     * Null until setData is called; callers reach the rows through getData().getRes(), so both
     * steps can meet a null.
     */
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
         * The same List object passed to setRes is returned by getRes, so changes made through
         * either reference show in the other.
         */
        private List<ResBean> res;

        public List<ResBean> getRes() {
            return res;
        }

        public void setRes(List<ResBean> res) {
            this.res = res;
        }

        /**
         * One row; no field here is parsed, so a caller needing a number or a state from a value
         * must convert and check it itself.
         */
        public static class ResBean {

            private String order_refund_type;
            private String order_refund_title;
            private String refundstate_status;
            private String thumb;
            private String ordersn;
            private String realname;
            private String mobile;
            private String address;
            private String main_ordersn;
            private String status_name;
            /**
             * Kept as a String even though it reads as a count: a caller wanting arithmetic must
             * parse it, and parsing fails on null or non-digit text.
             */
            private String children_count;

            public String getOrder_refund_type() {
                return order_refund_type;
            }

            public void setOrder_refund_type(String order_refund_type) {
                this.order_refund_type = order_refund_type;
            }

            public String getOrder_refund_title() {
                return order_refund_title;
            }

            public void setOrder_refund_title(String order_refund_title) {
                this.order_refund_title = order_refund_title;
            }

            public String getRefundstate_status() {
                return refundstate_status;
            }

            public void setRefundstate_status(String refundstate_status) {
                this.refundstate_status = refundstate_status;
            }

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public String getOrdersn() {
                return ordersn;
            }

            public void setOrdersn(String ordersn) {
                this.ordersn = ordersn;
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

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getMain_ordersn() {
                return main_ordersn;
            }

            public void setMain_ordersn(String main_ordersn) {
                this.main_ordersn = main_ordersn;
            }

            public String getStatus_name() {
                return status_name;
            }

            public void setStatus_name(String status_name) {
                this.status_name = status_name;
            }

            public String getChildren_count() {
                return children_count;
            }

            public void setChildren_count(String children_count) {
                this.children_count = children_count;
            }
        }
    }
}
