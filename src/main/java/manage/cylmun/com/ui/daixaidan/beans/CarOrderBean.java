/*
 * Holds a response whose DataBean groups a single OrderBean of price and cycle text, lists of
 * GoodsBean lines, AddressBean choices and TimelistBean day slots, and two loose strings, all
 * inside the usual code and msg. Every level only stores and returns what it is given. Prices stay
 * as text and no total is computed, so readers parse values themselves. Each list must be
 * null-checked before iterating, since an unset list is null rather than empty.
 */
package manage.cylmun.com.ui.daixaidan.beans;

import java.util.List;

public class CarOrderBean {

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
         * Plain strings beside the nested objects; nothing here relates them to the order or the
         * goods.
         */
        private String dis;
        private String username;
        private OrderBean order;
        /**
         * The three lists are independent. Each is null until set and is stored by reference, so
         * editing a returned list edits the bean.
         */
        private List<GoodsBean> goods;
        private List<AddressBean> address;
        private List<TimelistBean> time_list;

        public String getDis() {
            return dis;
        }

        public void setDis(String dis) {
            this.dis = dis;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public OrderBean getOrder() {
            return order;
        }

        public void setOrder(OrderBean order) {
            this.order = order;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        public List<AddressBean> getAddress() {
            return address;
        }

        public void setAddress(List<AddressBean> address) {
            this.address = address;
        }

        public List<TimelistBean> getTime_list() {
            return time_list;
        }

        public void setTime_list(List<TimelistBean> time_list) {
            this.time_list = time_list;
        }

        /**
         * Order-level figures, all held as text.
         */
        public static class OrderBean {

            /**
             * cycle_num and cycle are two separate strings with no link kept between them.
             */
            private String cycle_num;
            private String cycle;
            /**
             * orderPrice, dispatchprice and totalPrice are stored separately, and totalPrice is
             * not derived here. For example, "10" and "2" may sit beside any totalPrice, so a
             * caller that wants a sum must parse and add the values itself.
             */
            private String orderPrice;
            private String dispatchprice;
            private String totalPrice;
            /**
             * Another text field; this code does not relate it to the length of the goods list or
             * to the goods' own total fields.
             */
            private String total;

            public String getCycle_num() {
                return cycle_num;
            }

            public void setCycle_num(String cycle_num) {
                this.cycle_num = cycle_num;
            }

            public String getCycle() {
                return cycle;
            }

            public void setCycle(String cycle) {
                this.cycle = cycle;
            }

            public String getOrderPrice() {
                return orderPrice;
            }

            public void setOrderPrice(String orderPrice) {
                this.orderPrice = orderPrice;
            }

            public String getDispatchprice() {
                return dispatchprice;
            }

            public void setDispatchprice(String dispatchprice) {
                this.dispatchprice = dispatchprice;
            }

            public String getTotalPrice() {
                return totalPrice;
            }

            public void setTotalPrice(String totalPrice) {
                this.totalPrice = totalPrice;
            }

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }
        }

        /**
         * One goods line. marketprice and orderprice are both kept and never checked against each
         * other, and this total is per line, separate from OrderBean's total.
         */
        public static class GoodsBean {

            private String thumb;
            private String title;
            private String optiontitle;
            private String marketprice;
            private String orderprice;
            private String total;
            /**
             * Text, not a boolean, so a check needs a string comparison and null handling.
             */
            private String vip;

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

            public String getOptiontitle() {
                return optiontitle;
            }

            public void setOptiontitle(String optiontitle) {
                this.optiontitle = optiontitle;
            }

            public String getMarketprice() {
                return marketprice;
            }

            public void setMarketprice(String marketprice) {
                this.marketprice = marketprice;
            }

            public String getOrderprice() {
                return orderprice;
            }

            public void setOrderprice(String orderprice) {
                this.orderprice = orderprice;
            }

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public String getVip() {
                return vip;
            }

            public void setVip(String vip) {
                this.vip = vip;
            }
        }

        /**
         * One address choice. Its id is a String, unlike the int ids in CarlistBean's rows, so
         * comparing the two needs a conversion.
         */
        public static class AddressBean {

            private String id;
            private String realname;
            private String mobile;
            private String address;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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
        }

        /**
         * One day with its time options. time may be null or empty for a given day, and entries
         * are kept exactly as supplied.
         */
        public static class TimelistBean {

            private String day;
            private List<String> time;

            public String getDay() {
                return day;
            }

            public void setDay(String day) {
                this.day = day;
            }

            public List<String> getTime() {
                return time;
            }

            public void setTime(List<String> time) {
                this.time = time;
            }
        }
    }
}
