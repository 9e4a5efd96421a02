/*
 * Holds one page of shop return orders: a code and message wrap a DataBeanX, which pairs a total
 * with the list of DataBean rows. Every value in a row is a String, including the id and the
 * pre-formatted refund time and status texts, so showing a row needs no parsing. The class has no
 * logic; getters return the stored references and setters store what they are given.
 */
package manage.cylmun.com.ui.kucun.bean;

import java.util.List;

public class ShopReturnOrderBean {

    private int code;
    private String msg;
    /**
     * DataBeanX is an object that itself holds a list also named data, so getData().getData()
     * reaches the rows. Either step returns null if that level was never set.
     */
    private DataBeanX data;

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

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        /**
         * total is text rather than a number, so comparing it with the number of rows loaded needs
         * parsing first. It is also not tied to data.size().
         */
        private String total;
        private List<DataBean> data;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            private String id;
            private String shop_return_order_no;
            private String shop_order_no;
            private String realname;
            private String mobile;
            private String address;
            private String refund_time_text;
            /**
             * status_text and status_text_color come as a ready-made label and colour pair; a row
             * has no numeric status field to derive them from.
             */
            private String status_text;
            private String status_text_color;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getShop_return_order_no() {
                return shop_return_order_no;
            }

            public void setShop_return_order_no(String shop_return_order_no) {
                this.shop_return_order_no = shop_return_order_no;
            }

            public String getShop_order_no() {
                return shop_order_no;
            }

            public void setShop_order_no(String shop_order_no) {
                this.shop_order_no = shop_order_no;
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

            public String getRefund_time_text() {
                return refund_time_text;
            }

            public void setRefund_time_text(String refund_time_text) {
                this.refund_time_text = refund_time_text;
            }

            public String getStatus_text() {
                return status_text;
            }

            public void setStatus_text(String status_text) {
                this.status_text = status_text;
            }

            public String getStatus_text_color() {
                return status_text_color;
            }

            public void setStatus_text_color(String status_text_color) {
                this.status_text_color = status_text_color;
            }
        }
    }
}
