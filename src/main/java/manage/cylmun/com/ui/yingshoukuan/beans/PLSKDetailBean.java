/*
 * Holds one response whose data object describes a single record with ten String fields and a list
 * of orders. Each order carries String details, an int status and its own list of goods lines.
 * Reading a goods line goes data, order, one OrderBean, then goods, and each level is null until
 * its setter runs. The batch fields share names with PLSKBean's rows, but the classes share no
 * type, so moving values between them means copying each field.
 */
package manage.cylmun.com.ui.yingshoukuan.beans;

import java.util.List;

public class PLSKDetailBean {

    private int code;
    private String msg;
    /**
     * A single object, not a list, so this response describes one record at a time.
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
         * price, refund_price and batch_price are three independent Strings; none is computed from
         * another or from the orders below.
         */
        private String price;
        private String refund_price;
        private String batch_price;
        private String batch_number;
        private String created;
        private String username;
        private String realname;
        private String batch_sn;
        private String batch_paytype;
        private String batch_status;
        /**
         * The list is kept by reference, so adding to what getOrder() returns changes what this
         * object holds.
         */
        private List<OrderBean> order;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getRefund_price() {
            return refund_price;
        }

        public void setRefund_price(String refund_price) {
            this.refund_price = refund_price;
        }

        public String getBatch_price() {
            return batch_price;
        }

        public void setBatch_price(String batch_price) {
            this.batch_price = batch_price;
        }

        public String getBatch_number() {
            return batch_number;
        }

        public void setBatch_number(String batch_number) {
            this.batch_number = batch_number;
        }

        public String getCreated() {
            return created;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getBatch_sn() {
            return batch_sn;
        }

        public void setBatch_sn(String batch_sn) {
            this.batch_sn = batch_sn;
        }

        public String getBatch_paytype() {
            return batch_paytype;
        }

        public void setBatch_paytype(String batch_paytype) {
            this.batch_paytype = batch_paytype;
        }

        public String getBatch_status() {
            return batch_status;
        }

        public void setBatch_status(String batch_status) {
            this.batch_status = batch_status;
        }

        public List<OrderBean> getOrder() {
            return order;
        }

        public void setOrder(List<OrderBean> order) {
            this.order = order;
        }

        /**
         * Static nested class for one order, which can be created with new
         * PLSKDetailBean.DataBean.OrderBean() without any outer instance.
         */
        public static class OrderBean {

            private String ordersn;
            /**
             * status_name and status are set separately, and nothing here keeps the text in step
             * with the number.
             */
            private String status_name;
            /**
             * The only int in the order; it reads 0 until set, so an unset status and a status of
             * 0 look the same.
             */
            private int status;
            private String order_refund_title;
            private String createtime;
            /**
             * The field name is used as it stands; its accessors getDelidate and setDelidate give
             * the property name delidate.
             */
            private String delidate;
            private String total;
            /**
             * price and real_price are separate Strings, neither derived from the other or from
             * goods, so a gap between them, such as 100 against 95, is whatever was stored.
             */
            private String price;
            private String real_price;
            /**
             * Each order keeps its goods list by reference, and setGoods replaces that reference
             * rather than merging.
             */
            private List<GoodsBean> goods;

            public String getOrdersn() {
                return ordersn;
            }

            public void setOrdersn(String ordersn) {
                this.ordersn = ordersn;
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

            public String getOrder_refund_title() {
                return order_refund_title;
            }

            public void setOrder_refund_title(String order_refund_title) {
                this.order_refund_title = order_refund_title;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public String getDelidate() {
                return delidate;
            }

            public void setDelidate(String delidate) {
                this.delidate = delidate;
            }

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getReal_price() {
                return real_price;
            }

            public void setReal_price(String real_price) {
                this.real_price = real_price;
            }

            public List<GoodsBean> getGoods() {
                return goods;
            }

            public void setGoods(List<GoodsBean> goods) {
                this.goods = goods;
            }

            /**
             * Same five String fields as JinrishoukuanBean's OrderGoodsBean, but a distinct type,
             * so code written for one does not accept the other.
             */
            public static class GoodsBean {

                private String thumb;
                private String title;
                private String optionname;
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
