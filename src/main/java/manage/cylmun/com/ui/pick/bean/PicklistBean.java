/*
 * Holds one page of list records: a top level with code, msg, time and data, where DataBean pairs
 * a count with a list of ResBean rows. Each ResBean is a flat record of order, route, picking,
 * examine, address and sort fields. Values are stored without checks or conversion, so unset
 * object fields stay null and unset numbers stay 0. Several fields share names with
 * PickdetailBean.DataBean but use other types, so values moved between the two may need
 * conversion.
 */
package manage.cylmun.com.ui.pick.bean;

import java.util.List;

public class PicklistBean {

    /**
     * A plain int, so a code that was never set reads the same as an explicit 0.
     */
    private int code;
    private DataBean data;
    /**
     * Typed Object, so a value of any type fits; callers must check the runtime type before
     * casting.
     */
    private Object msg;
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
     * count is stored apart from res, and nothing here ties it to res.size(), so read each one for
     * its own purpose.
     */
    public static class DataBean {

        private int count;
        private List<ResBean> res;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        /**
         * Returns the stored list itself, null when never set; changes made through it alter this
         * bean.
         */
        public List<ResBean> getRes() {
            return res;
        }

        public void setRes(List<ResBean> res) {
            this.res = res;
        }

        /**
         * One list row. Its field declarations are split across the class, with the examine and
         * address fields after the route_name accessors and created further down; declaration
         * order has no effect on behavior.
         */
        public static class ResBean {

            private String addresskey;
            private String batch;
            private int cart_id;
            private int cart_user_id;
            private int children_count;
            private String createtime;
            /**
             * distance and geo_code are kept as Strings, and nothing in this class parses them.
             */
            private String distance;
            private String geo_code;
            /**
             * id is a String, while route_id, cart_id, cart_user_id and picking_user_id are ints,
             * so lookups by id use equals and the others use ==.
             */
            private String id;
            /**
             * An int here but a String in PickdetailBean.DataBean, so comparing the two needs a
             * conversion.
             */
            private int is_ordersn;
            private int is_print;
            private int is_ziti;
            private String main_ordersn;
            /**
             * main_sort, sort and sub_sort are three separate ints; this class applies no ordering
             * with them, and each reads as 0 when never set.
             */
            private int main_sort;
            private String mobile;
            private String order_refund_title;
            private String order_refund_type;
            private String ordersn;
            private String p_user_name;
            private String picking_date;
            /**
             * A String here but an int in PickdetailBean.DataBean, so testing for 0 is equals("0")
             * here and == 0 there; equals must be called on a non-null value.
             */
            private String picking_status;
            private String picking_user;
            private int picking_user_id;
            private String realname;
            private String refundstate_status;
            /**
             * An int here but a String in PickdetailBean.DataBean; moving a value across needs
             * String.valueOf or Integer.parseInt.
             */
            private int route_id;
            private int service_status;
            private String show_address;
            private String show_ordersn;
            private int sort;
            private int status;
            private String sub_ordersn;
            private int sub_sort;
            private String thumb;
            /**
             * Both fields are typed Object, so any value can be held; callers must test the type
             * before casting.
             */
            private Object cart_created;
            private Object update;
            private String route_name;

            /**
             * These accessors use examine_status, which is declared further down; in Java a method
             * may use a field declared after it. The field is a String here and an int in
             * PickdetailBean.DataBean.
             */
            public String getExamine_status() {
                return examine_status;
            }

            public void setExamine_status(String examine_status) {
                this.examine_status = examine_status;
            }

            public String getRoute_name() {
                return route_name;
            }

            public void setRoute_name(String route_name) {
                this.route_name = route_name;
            }

            private String examine_status;
            private String examine_user;
            private String examine_time;
            private String address;
            private String carrier;
            /**
             * Typed Object like its counterpart in PickdetailBean.DataBean, so callers must check
             * its type before use.
             */
            private Object address_send;

            public String getExamine_user() {
                return examine_user;
            }

            public void setExamine_user(String examine_user) {
                this.examine_user = examine_user;
            }

            public String getExamine_time() {
                return examine_time;
            }

            public void setExamine_time(String examine_time) {
                this.examine_time = examine_time;
            }

            public String getBatch() {
                return batch;
            }

            public void setBatch(String batch) {
                this.batch = batch;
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

            public String getPicking_user() {
                return picking_user;
            }

            public void setPicking_user(String picking_user) {
                this.picking_user = picking_user;
            }


            public int getIs_ziti() {
                return is_ziti;
            }

            public void setIs_ziti(int is_ziti) {
                this.is_ziti = is_ziti;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getMain_ordersn() {
                return main_ordersn;
            }

            public void setMain_ordersn(String main_ordersn) {
                this.main_ordersn = main_ordersn;
            }

            public String getOrdersn() {
                return ordersn;
            }

            public void setOrdersn(String ordersn) {
                this.ordersn = ordersn;
            }

            public String getSub_ordersn() {
                return sub_ordersn;
            }

            public void setSub_ordersn(String sub_ordersn) {
                this.sub_ordersn = sub_ordersn;
            }

            public int getIs_ordersn() {
                return is_ordersn;
            }

            public void setIs_ordersn(int is_ordersn) {
                this.is_ordersn = is_ordersn;
            }

            public int getIs_print() {
                return is_print;
            }

            public void setIs_print(int is_print) {
                this.is_print = is_print;
            }


            public String getAddresskey() {
                return addresskey;
            }

            public void setAddresskey(String addresskey) {
                this.addresskey = addresskey;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public int getSub_sort() {
                return sub_sort;
            }

            public void setSub_sort(int sub_sort) {
                this.sub_sort = sub_sort;
            }

            /**
             * created is a separate String from createtime; each is set on its own, and nothing
             * here keeps them in step.
             */
            private String created;

            public String getCreated() {
                return created;
            }

            public void setCreated(String created) {
                this.created = created;
            }

            public String getShow_ordersn() {
                return show_ordersn;
            }

            public void setShow_ordersn(String show_ordersn) {
                this.show_ordersn = show_ordersn;
            }

            public int getMain_sort() {
                return main_sort;
            }

            public void setMain_sort(int main_sort) {
                this.main_sort = main_sort;
            }

            public String getPicking_status() {
                return picking_status;
            }

            public void setPicking_status(String picking_status) {
                this.picking_status = picking_status;
            }

            public int getPicking_user_id() {
                return picking_user_id;
            }

            public void setPicking_user_id(int picking_user_id) {
                this.picking_user_id = picking_user_id;
            }



            public int getRoute_id() {
                return route_id;
            }

            public void setRoute_id(int route_id) {
                this.route_id = route_id;
            }

            public String getPicking_date() {
                return picking_date;
            }

            public void setPicking_date(String picking_date) {
                this.picking_date = picking_date;
            }

            public int getCart_id() {
                return cart_id;
            }

            public void setCart_id(int cart_id) {
                this.cart_id = cart_id;
            }

            public Object getCart_created() {
                return cart_created;
            }

            public void setCart_created(Object cart_created) {
                this.cart_created = cart_created;
            }

            public int getCart_user_id() {
                return cart_user_id;
            }

            public void setCart_user_id(int cart_user_id) {
                this.cart_user_id = cart_user_id;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public Object getUpdate() {
                return update;
            }

            public void setUpdate(Object update) {
                this.update = update;
            }

            public int getService_status() {
                return service_status;
            }

            public void setService_status(int service_status) {
                this.service_status = service_status;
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



            public String getGeo_code() {
                return geo_code;
            }

            public void setGeo_code(String geo_code) {
                this.geo_code = geo_code;
            }

            public String getDistance() {
                return distance;
            }

            public void setDistance(String distance) {
                this.distance = distance;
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

            public String getP_user_name() {
                return p_user_name;
            }

            public void setP_user_name(String p_user_name) {
                this.p_user_name = p_user_name;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            /**
             * Only a number: this row holds no children list of its own, unlike
             * PickdetailBean.DataBean, so item details must come from elsewhere.
             */
            public int getChildren_count() {
                return children_count;
            }

            public void setChildren_count(int children_count) {
                this.children_count = children_count;
            }

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }
        }
    }
}
