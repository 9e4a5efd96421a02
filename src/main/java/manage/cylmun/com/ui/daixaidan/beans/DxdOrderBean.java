/*
 * Models a list result three levels deep: the outer code and msg, a DataBean with a total and a
 * List of ListBean rows, and inside each row a List of GoodsBean items. An item is reached through
 * getData(), then getList().get(i), then getGoods().get(j). Any step can be null, because no field
 * is initialised and no getter substitutes a default. Lists are stored and returned by reference,
 * so changing a list taken from a getter changes the bean itself.
 */
package manage.cylmun.com.ui.daixaidan.beans;

import java.util.List;

/**
 * code is an int that reads 0 when unset. data stays null until setData is called, so it must be
 * checked before the nested list is read.
 */
public class DxdOrderBean {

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
         * total is held as a String here, unlike the int total of CarnumBean.DataBean. Counting
         * with it needs a conversion such as Integer.parseInt, which throws on null or non-numeric
         * text.
         */
        private String total;
        private List<ListBean> list;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        /**
         * Returns the same list object that setList stored, not a copy, and returns null if
         * setList was never called.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One row of the list. Its int fields (status, period_status, order_refund_type,
         * refundstate_status) read 0 when never set, which a caller cannot tell apart from an
         * explicit 0. Its String fields read null when never set.
         */
        public static class ListBean {

            private int status;
            private int period_status;
            private String member_type_name;
            private String shoukuanzhezhao;
            private int order_refund_type;
            private String order_refund_title;
            private int refundstate_status;
            /**
             * period and period_color are separate text fields. Nothing in this class keeps them
             * consistent with each other.
             */
            private String period;
            private String period_color;
            private String batch_status;
            private String state;
            private String custom;
            private String ordersn;
            private String producer;
            private String pay_type_name;
            private String username;
            private String createtime;
            private List<GoodsBean> goods;
            /**
             * pprice and price are both Strings, and no code here relates them. Any difference or
             * sum, e.g. "30.00" minus "25.00" giving 5.0, has to be computed by the reader after
             * parsing both.
             */
            private String pprice;
            private String price;
            /**
             * status_name and status_color sit beside the int status but are not derived from it.
             * Calling setStatus leaves these two unchanged.
             */
            private String status_name;
            private String status_color;
            private String openid;
            /**
             * id is a String in this row, whereas DxdOrderdetailBean.DataBean.OrderBean uses an
             * int id. Passing one to the other needs a conversion, e.g. Integer.parseInt("17") or
             * String.valueOf(17).
             */
            private String id;

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getPeriod_status() {
                return period_status;
            }

            public void setPeriod_status(int period_status) {
                this.period_status = period_status;
            }

            public String getMember_type_name() {
                return member_type_name;
            }

            public void setMember_type_name(String member_type_name) {
                this.member_type_name = member_type_name;
            }

            public String getShoukuanzhezhao() {
                return shoukuanzhezhao;
            }

            public void setShoukuanzhezhao(String shoukuanzhezhao) {
                this.shoukuanzhezhao = shoukuanzhezhao;
            }

            public int getOrder_refund_type() {
                return order_refund_type;
            }

            public void setOrder_refund_type(int order_refund_type) {
                this.order_refund_type = order_refund_type;
            }

            public String getOrder_refund_title() {
                return order_refund_title;
            }

            public void setOrder_refund_title(String order_refund_title) {
                this.order_refund_title = order_refund_title;
            }

            public int getRefundstate_status() {
                return refundstate_status;
            }

            public void setRefundstate_status(int refundstate_status) {
                this.refundstate_status = refundstate_status;
            }

            public String getPeriod() {
                return period;
            }

            public void setPeriod(String period) {
                this.period = period;
            }

            public String getPeriod_color() {
                return period_color;
            }

            public void setPeriod_color(String period_color) {
                this.period_color = period_color;
            }

            public String getBatch_status() {
                return batch_status;
            }

            public void setBatch_status(String batch_status) {
                this.batch_status = batch_status;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getCustom() {
                return custom;
            }

            public void setCustom(String custom) {
                this.custom = custom;
            }

            public String getOrdersn() {
                return ordersn;
            }

            public void setOrdersn(String ordersn) {
                this.ordersn = ordersn;
            }

            public String getProducer() {
                return producer;
            }

            public void setProducer(String producer) {
                this.producer = producer;
            }

            public String getPay_type_name() {
                return pay_type_name;
            }

            public void setPay_type_name(String pay_type_name) {
                this.pay_type_name = pay_type_name;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            /**
             * Hands out the row's goods list by reference, so adding or removing items through it
             * alters this row. Returns null when setGoods was never called.
             */
            public List<GoodsBean> getGoods() {
                return goods;
            }

            public void setGoods(List<GoodsBean> goods) {
                this.goods = goods;
            }

            public String getPprice() {
                return pprice;
            }

            public void setPprice(String pprice) {
                this.pprice = pprice;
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

            public String getStatus_color() {
                return status_color;
            }

            public void setStatus_color(String status_color) {
                this.status_color = status_color;
            }

            public String getOpenid() {
                return openid;
            }

            public void setOpenid(String openid) {
                this.openid = openid;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * One item inside a row, with all five fields as Strings. A product of one_price and
             * total, e.g. "2.50" and "4" giving 10.0, needs each parsed first, such as with
             * Double.parseDouble and Integer.parseInt.
             */
            public static class GoodsBean {

                private String thumb;
                private String title;
                private String optionname;
                private String one_price;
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

                public String getOne_price() {
                    return one_price;
                }

                public void setOne_price(String one_price) {
                    this.one_price = one_price;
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
