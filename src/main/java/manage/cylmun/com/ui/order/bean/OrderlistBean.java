/*
 * Data holder for a list of orders: a code and message around a DataBean with a res list of
 * ResBean rows and a total String. Each row carries order-level Strings, one int status and its
 * own GoodsBean list; nothing here pages, filters or sums, so row values stay exactly as assigned.
 */
package manage.cylmun.com.ui.order.bean;

import java.util.List;

public class OrderlistBean {

    /**
     * Defaults to 0 when never set; the bean itself never reads it.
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

    public static class DataBean {

        /**
         * Null until set; the getter returns the stored list itself, so sorting or clearing it
         * through getRes changes this bean.
         */
        private List<ResBean> res;
        /**
         * total is a String and is never compared with res.size(); a caller comparing them must
         * parse it first, e.g. "25" becomes 25 only after Integer.parseInt, and a blank value
         * throws.
         */
        private String total;

        public List<ResBean> getRes() {
            return res;
        }

        public void setRes(List<ResBean> res) {
            this.res = res;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        /**
         * One order row. All fields except status and goods are Strings, so each may be null
         * independently of the others.
         */
        public static class ResBean {

            private String billing_status;
            /**
             * order_refund_type, order_refund_title and refundstate_status are three separate
             * Strings; setting one never changes the others.
             */
            private String order_refund_type;
            private String order_refund_title;
            private String refundstate_status;
            private String realname;
            private String route_name;
            /**
             * p_mobile and yu_name are used as they stand, with no format checks.
             */
            private String p_mobile;
            private String ordersn;
            private String yu_name;
            private String delivery_clerk_username;
            private String time;
            /**
             * Goods rows use OrderlistBean's own GoodsBean, a five-field type distinct from
             * OrderDetailBean.DataBean.GoodsBean, so lines cannot be passed between the two beans
             * without copying.
             */
            private List<GoodsBean> goods;
            /**
             * goodsprice and price are Strings; nothing here checks either against the sum of the
             * goods lines.
             */
            private String goodsprice;
            private String price;
            /**
             * status_name is text and status an int; they are set independently, so a row can hold
             * a name that no longer matches its number.
             */
            private String status_name;
            /**
             * Defaults to 0 when never set, indistinguishable from an explicit 0.
             */
            private int status;

            public String getBilling_status() {
                return billing_status;
            }

            public void setBilling_status(String billing_status) {
                this.billing_status = billing_status;
            }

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

            public String getRealname() {
                return realname;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }

            public String getRoute_name() {
                return route_name;
            }

            public void setRoute_name(String route_name) {
                this.route_name = route_name;
            }

            public String getP_mobile() {
                return p_mobile;
            }

            public void setP_mobile(String p_mobile) {
                this.p_mobile = p_mobile;
            }

            public String getOrdersn() {
                return ordersn;
            }

            public void setOrdersn(String ordersn) {
                this.ordersn = ordersn;
            }

            public String getYu_name() {
                return yu_name;
            }

            public void setYu_name(String yu_name) {
                this.yu_name = yu_name;
            }

            public String getDelivery_clerk_username() {
                return delivery_clerk_username;
            }

            public void setDelivery_clerk_username(String delivery_clerk_username) {
                this.delivery_clerk_username = delivery_clerk_username;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public List<GoodsBean> getGoods() {
                return goods;
            }

            public void setGoods(List<GoodsBean> goods) {
                this.goods = goods;
            }

            public String getGoodsprice() {
                return goodsprice;
            }

            public void setGoodsprice(String goodsprice) {
                this.goodsprice = goodsprice;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getStatus_name() {
                return status_name;
            }

            public void setStatus_name(String status_name) {
                this.status_name = status_name;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            /**
             * Goods line in list form: thumb, title, optionname, price and total, all Strings,
             * with no id, so two lines cannot be matched by identifier.
             */
            public static class GoodsBean {

                /**
                 * thumb is stored as given with no check on its form.
                 */
                private String thumb;
                private String title;
                private String optionname;
                /**
                 * price and total need parsing before any arithmetic; e.g. "3.00" and "2" both
                 * parse, while a null or blank value throws.
                 */
                private String price;
                private String total;

                public String getThumb() {
                    return thumb;
                }

                public void setThumb(String thumb) {
                    this.thumb = thumb;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getOptionname() {
                    return optionname;
                }

                public void setOptionname(String optionname) {
                    this.optionname = optionname;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getTotal() {
                    return total;
                }

                public void setTotal(String total) {
                    this.total = total;
                }
            }
        }
    }
}
