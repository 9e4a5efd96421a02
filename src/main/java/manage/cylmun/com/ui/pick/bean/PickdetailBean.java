/*
 * Holds one picking detail record: a top level with code, msg, time and data, order-level fields
 * in DataBean, and item rows in ChildrenBean nested two lists deep. The classes only store values
 * through getters and setters, with no checks, parsing or conversion. Unset object fields stay
 * null and unset numbers stay 0. ChildrenBean declares getters with the same names that
 * PickzilistAdapter calls on its rows, and several DataBean fields share names with
 * PicklistBean.ResBean but use other types.
 */
package manage.cylmun.com.ui.pick.bean;

import java.util.List;

public class PickdetailBean {

    /**
     * A plain int, so a code that was never set reads as 0, the same as an explicit 0.
     */
    private int code;
    /**
     * Null until set; every detail field is reached through getData(), so callers must handle a
     * null result first.
     */
    private DataBean data;
    /**
     * Typed Object, so a value of any type can be stored; callers must check its runtime type
     * before casting.
     */
    private Object msg;
    /**
     * Kept as the string received; nothing in this class parses it into a date or number.
     */
    private String time;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Order-level detail fields. Flag-like fields mix types here: picking_status, examine_status
     * and is_ziti are int while if_have_refund and is_ordersn are String, so each comparison must
     * use the matching form, == for the ints and equals for the Strings.
     */
    public static class DataBean {

        private String address;
        private String addresskey;
        private String batch;
        private String cart_name;
        private String cart_user;
        /**
         * Stored on its own; nothing in this class keeps it equal to the size of the children
         * list, so the two can disagree.
         */
        private int children_count;
        private String examine_pic;
        private String examine_remark;
        /**
         * An int here, whereas PicklistBean.ResBean keeps examine_status as a String, so a value
         * from one needs conversion before it can be compared with the other.
         */
        private int examine_status;
        private String examine_time;
        private String examine_user;
        private String if_have_refund;
        private String is_ordersn;
        private int is_ziti;
        private String main_ordersn;
        private String mcreatetime;
        private String mobile;
        private String ordersn;
        private String picking_date;
        /**
         * An int here but a String in PicklistBean.ResBean, so testing for 0 is == 0 here and
         * equals("0") there.
         */
        private int picking_status;
        private String picking_user;
        private String realname;
        /**
         * A String here but an int in PicklistBean.ResBean; moving a value between the two needs
         * Integer.parseInt or String.valueOf, and parseInt throws NumberFormatException on text
         * that is not a whole number.
         */
        private String route_id;
        private String route_name;
        private String sendtime;
        private String show_address;
        private String sub_ordersn;
        private String task_info;
        /**
         * Two levels of lists of ChildrenBean, so code that walks every row needs a nested loop,
         * and the outer list, any inner list, or both can be null or empty.
         */
        private List<List<ChildrenBean>> children;
        /**
         * Typed Object, so any shape of value can be stored; callers must test its type before
         * casting.
         */
        private Object address_send;
        private String carrier;



        public String getExamine_time() {
            return examine_time;
        }

        public void setExamine_time(String examine_time) {
            this.examine_time = examine_time;
        }

        public String getExamine_user() {
            return examine_user;
        }

        public void setExamine_user(String examine_user) {
            this.examine_user = examine_user;
        }

        public String getExamine_remark() {
            return examine_remark;
        }

        public void setExamine_remark(String examine_remark) {
            this.examine_remark = examine_remark;
        }

        public String getExamine_pic() {
            return examine_pic;
        }

        public void setExamine_pic(String examine_pic) {
            this.examine_pic = examine_pic;
        }

        public int getExamine_status() {
            return examine_status;
        }

        public void setExamine_status(int examine_status) {
            this.examine_status = examine_status;
        }

        public String getPicking_date() {
            return picking_date;
        }

        public void setPicking_date(String picking_date) {
            this.picking_date = picking_date;
        }

        public String getSendtime() {
            return sendtime;
        }

        public void setSendtime(String sendtime) {
            this.sendtime = sendtime;
        }



        public String getBatch() {
            return batch;
        }

        public void setBatch(String batch) {
            this.batch = batch;
        }

        public String getIf_have_refund() {
            return if_have_refund;
        }

        public void setIf_have_refund(String if_have_refund) {
            this.if_have_refund = if_have_refund;
        }


        public String getCart_name() {
            return cart_name;
        }

        public void setCart_name(String cart_name) {
            this.cart_name = cart_name;
        }



        public String getCart_user() {
            return cart_user;
        }

        public void setCart_user(String cart_user) {
            this.cart_user = cart_user;
        }







        public int getIs_ziti() {
            return is_ziti;
        }

        public void setIs_ziti(int is_ziti) {
            this.is_ziti = is_ziti;
        }

        public int getPicking_status() {
            return picking_status;
        }

        public void setPicking_status(int picking_status) {
            this.picking_status = picking_status;
        }

        public String getMain_ordersn() {
            return main_ordersn;
        }

        public void setMain_ordersn(String main_ordersn) {
            this.main_ordersn = main_ordersn;
        }

        public String getRoute_id() {
            return route_id;
        }

        public void setRoute_id(String route_id) {
            this.route_id = route_id;
        }

        public String getRoute_name() {
            return route_name;
        }

        public void setRoute_name(String route_name) {
            this.route_name = route_name;
        }

        public String getOrdersn() {
            return ordersn;
        }

        public void setOrdersn(String ordersn) {
            this.ordersn = ordersn;
        }

        public String getAddresskey() {
            return addresskey;
        }

        public void setAddresskey(String addresskey) {
            this.addresskey = addresskey;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCarrier() {
            return carrier;
        }

        public void setCarrier(String carrier) {
            this.carrier = carrier;
        }

        public Object getAddress_send() {
            return address_send;
        }

        public void setAddress_send(Object address_send) {
            this.address_send = address_send;
        }



        public String getMcreatetime() {
            return mcreatetime;
        }

        public void setMcreatetime(String mcreatetime) {
            this.mcreatetime = mcreatetime;
        }

        public String getIs_ordersn() {
            return is_ordersn;
        }

        public void setIs_ordersn(String is_ordersn) {
            this.is_ordersn = is_ordersn;
        }

        public String getPicking_user() {
            return picking_user;
        }

        public void setPicking_user(String picking_user) {
            this.picking_user = picking_user;
        }

        public String getTask_info() {
            return task_info;
        }

        public void setTask_info(String task_info) {
            this.task_info = task_info;
        }

        public String getSub_ordersn() {
            return sub_ordersn;
        }

        public void setSub_ordersn(String sub_ordersn) {
            this.sub_ordersn = sub_ordersn;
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

        public String getShow_address() {
            return show_address;
        }

        public void setShow_address(String show_address) {
            this.show_address = show_address;
        }

        public int getChildren_count() {
            return children_count;
        }

        public void setChildren_count(int children_count) {
            this.children_count = children_count;
        }

        /**
         * Returns the stored list itself rather than a copy, so changes made through the result
         * alter this bean.
         */
        public List<List<ChildrenBean>> getChildren() {
            return children;
        }

        public void setChildren(List<List<ChildrenBean>> children) {
            this.children = children;
        }

        /**
         * One item row. Its getters carry the same names that PickzilistAdapter reads from its
         * rows, where gift_style_status "1" or "2" shows a badge and blank refund text hides its
         * view.
         */
        public static class ChildrenBean {

            private String gift_style_status;
            private String gift_title;
            /**
             * Kept as a String, so text such as "12.50" keeps its exact form; any arithmetic needs
             * explicit parsing first.
             */
            private String price;
            private String option_title;
            private String single_refundstate_text_total;
            /**
             * The same field name also appears in DataBean; each copy is set on its own, and
             * nothing here keeps them equal.
             */
            private String sub_ordersn;
            private String thumb;
            private String title;
            /**
             * An int quantity that reads as 0 when never set.
             */
            private int total;
            private String single_refundstate_text;
            private String single_refundstate_text_color;

            public String getSingle_refundstate_text_color() {
                return single_refundstate_text_color;
            }

            public void setSingle_refundstate_text_color(String single_refundstate_text_color) {
                this.single_refundstate_text_color = single_refundstate_text_color;
            }

            public String getSingle_refundstate_text_total() {
                return single_refundstate_text_total;
            }

            public void setSingle_refundstate_text_total(String single_refundstate_text_total) {
                this.single_refundstate_text_total = single_refundstate_text_total;
            }
            public String getGift_style_status() {
                return gift_style_status;
            }

            public void setGift_style_status(String gift_style_status) {
                this.gift_style_status = gift_style_status;
            }

            public String getGift_title() {
                return gift_title;
            }

            public void setGift_title(String gift_title) {
                this.gift_title = gift_title;
            }

            public String getSingle_refundstate_text() {
                return single_refundstate_text;
            }

            public void setSingle_refundstate_text(String single_refundstate_text) {
                this.single_refundstate_text = single_refundstate_text;
            }

            public String getSub_ordersn() {
                return sub_ordersn;
            }

            public void setSub_ordersn(String sub_ordersn) {
                this.sub_ordersn = sub_ordersn;
            }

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

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getOption_title() {
                return option_title;
            }

            public void setOption_title(String option_title) {
                this.option_title = option_title;
            }
        }
    }
}
