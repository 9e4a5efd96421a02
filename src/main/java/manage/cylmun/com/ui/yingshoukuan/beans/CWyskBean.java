/*
 * Holds a three-level tree of plain mutable values: an outer object with an int code, a String msg
 * and one DataBean, a DataBean with a String total and a list of ListBean rows, and rows that each
 * carry order fields plus a list of OrderGoodsBean items and one ProfitsBean. No method here does
 * more than read or write one field, so nothing is computed, checked or converted. Callers reach
 * the items by going through getData, then getList, then getOrder_goods or getProfits, in that
 * order. No class declares a constructor, so each has the implicit no-argument one, and the nested
 * classes are static, so they can be created without an outer instance.
 */
package manage.cylmun.com.ui.yingshoukuan.beans;

import java.util.List;

public class CWyskBean {

    /**
     * An unset int reads as 0, so a missing code cannot be told apart from an explicit 0.
     */
    private int code;
    private String msg;
    /**
     * Stays null until setData is called, so a chain such as getData().getList() throws
     * NullPointerException on an empty bean.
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

    /**
     * Static nested class, so it keeps no reference to a CWyskBean and can be built on its own.
     */
    public static class DataBean {

        /**
         * Kept as a String, not a number: any count or arithmetic needs parsing by the caller, and
         * a null or non-numeric value fails there rather than here.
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
         * Returns the stored list reference itself, so adding or removing rows through the result
         * changes this bean, and it is null until setList runs.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One row of the list; every value is stored exactly as set, with no validation or derived
         * fields.
         */
        public static class ListBean {

            private String id;
            private String ordersn;
            private String openid;
            private String member_type_name;
            private String custom;
            private String producer;
            private String username;
            private String commission;
            /**
             * The only int in the row; it reads 0 when never set, while every String field reads
             * null.
             */
            private int period_status;
            private String createtime;
            private String paytime;
            /**
             * May be null or empty; each element is an OrderGoodsBean, and the getter hands back
             * this same list.
             */
            private List<OrderGoodsBean> order_goods;
            /**
             * Both pprice and price are Strings, so comparing or summing them needs parsing first.
             */
            private String pprice;
            private String price;
            /**
             * A single nested object rather than a list, null until setProfits is called.
             */
            private ProfitsBean profits;
            private String period;
            private String pay_type_name;
            private String shoukuanzhezhao;
            private String batch_status;
            private String period_time;
            /**
             * Held as plain text alongside period_time; nothing here reads or interprets it.
             */
            private String period_time_color;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getOrdersn() {
                return ordersn;
            }

            public void setOrdersn(String ordersn) {
                this.ordersn = ordersn;
            }

            public String getOpenid() {
                return openid;
            }

            public void setOpenid(String openid) {
                this.openid = openid;
            }

            public String getMember_type_name() {
                return member_type_name;
            }

            public void setMember_type_name(String member_type_name) {
                this.member_type_name = member_type_name;
            }

            public String getCustom() {
                return custom;
            }

            public void setCustom(String custom) {
                this.custom = custom;
            }

            public String getProducer() {
                return producer;
            }

            public void setProducer(String producer) {
                this.producer = producer;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getCommission() {
                return commission;
            }

            public void setCommission(String commission) {
                this.commission = commission;
            }

            public int getPeriod_status() {
                return period_status;
            }

            public void setPeriod_status(int period_status) {
                this.period_status = period_status;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public String getPaytime() {
                return paytime;
            }

            public void setPaytime(String paytime) {
                this.paytime = paytime;
            }

            /**
             * Returns the same list object that was set, not a copy.
             */
            public List<OrderGoodsBean> getOrder_goods() {
                return order_goods;
            }

            public void setOrder_goods(List<OrderGoodsBean> order_goods) {
                this.order_goods = order_goods;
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

            public ProfitsBean getProfits() {
                return profits;
            }

            public void setProfits(ProfitsBean profits) {
                this.profits = profits;
            }

            public String getPeriod() {
                return period;
            }

            public void setPeriod(String period) {
                this.period = period;
            }

            public String getPay_type_name() {
                return pay_type_name;
            }

            public void setPay_type_name(String pay_type_name) {
                this.pay_type_name = pay_type_name;
            }

            public String getShoukuanzhezhao() {
                return shoukuanzhezhao;
            }

            public void setShoukuanzhezhao(String shoukuanzhezhao) {
                this.shoukuanzhezhao = shoukuanzhezhao;
            }

            public String getBatch_status() {
                return batch_status;
            }

            public void setBatch_status(String batch_status) {
                this.batch_status = batch_status;
            }

            public String getPeriod_time() {
                return period_time;
            }

            public void setPeriod_time(String period_time) {
                this.period_time = period_time;
            }

            public String getPeriod_time_color() {
                return period_time_color;
            }

            public void setPeriod_time_color(String period_time_color) {
                this.period_time_color = period_time_color;
            }

            /**
             * Leaf item of a row, with five String fields and no numeric types.
             */
            public static class OrderGoodsBean {

                private String thumb;
                private String title;
                private String optionname;
                /**
                 * Price and total are text here as well, so a line amount such as 2.50 times 4
                 * must be parsed before multiplying to 10.00.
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

            /**
             * Leaf object holding two String values; neither is computed from the row's prices in
             * this code.
             */
            public static class ProfitsBean {

                private String all_sub_price;
                /**
                 * Stored as given; no percent sign or scale is added or removed here.
                 */
                private String gross_profit_margin;

                public String getAll_sub_price() {
                    return all_sub_price;
                }

                public void setAll_sub_price(String all_sub_price) {
                    this.all_sub_price = all_sub_price;
                }

                public String getGross_profit_margin() {
                    return gross_profit_margin;
                }

                public void setGross_profit_margin(String gross_profit_margin) {
                    this.gross_profit_margin = gross_profit_margin;
                }
            }
        }
    }
}
