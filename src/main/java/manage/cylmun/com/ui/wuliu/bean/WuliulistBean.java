/*
 * Holds a list payload: code, msg and a DataBean with a count String, a cart String and res, a
 * list of ResBean rows. Each ResBean is a flat row of forty-four fields mixing ints, Strings and
 * two untyped Object values, plus a geo_code of the GeoCodeBean nested in DaiwuliuBean. Nothing
 * derives one field from another: counts, names and sort keys are stored exactly as set.
 */
package manage.cylmun.com.ui.wuliu.bean;

import java.util.List;

public class WuliulistBean {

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
         * count is a String set apart from res and not computed from res.size(), so the two can
         * differ; numeric use needs Integer.parseInt, e.g. "12" gives 12.
         */
        private String count;
        private List<ResBean> res;
        /**
         * cart is a String here, while each ResBean carries an int cart_id; this class does not
         * link the two.
         */
        private String cart;

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        /**
         * Returns the stored list itself; it is null until setRes runs, which is not the same as
         * an empty list.
         */
        public List<ResBean> getRes() {
            return res;
        }

        public void setRes(List<ResBean> res) {
            this.res = res;
        }

        public String getCart() {
            return cart;
        }

        public void setCart(String cart) {
            this.cart = cart;
        }

        /**
         * One row. All ints default to 0 and all references to null, so a 0 in a field such as
         * route_id or cart_id can mean either unset or a real 0.
         */
        public static class ResBean {

            /**
             * id is an int here, unlike the id fields in the visit beans, which are Strings.
             */
            private int id;
            /**
             * main_ordersn, ordersn, sub_ordersn and show_ordersn are four separate Strings; none
             * is derived from another, so changing one leaves the others as they were.
             */
            private String main_ordersn;
            private String ordersn;
            private String sub_ordersn;
            /**
             * is_ordersn and is_print are ints, not booleans, so a check on them compares numbers,
             * and an unset one reads 0.
             */
            private int is_ordersn;
            private int is_print;
            /**
             * A String stored as given; nothing here builds it from address or the other address
             * fields.
             */
            private String addresskey;
            /**
             * sort, sub_sort and main_sort are three int keys; nothing in this class defines how
             * they combine into an order, so a comparator over them has to choose.
             */
            private int sort;
            private int sub_sort;
            /**
             * created, createtime, picking_date, delidate and update are separate Strings, stored
             * as given with no format checking.
             */
            private String created;
            private String show_ordersn;
            private int main_sort;
            private int picking_status;
            /**
             * picking_user_id is an int and picking_user a String; they are stored independently,
             * and setting one leaves the other unchanged.
             */
            private int picking_user_id;
            private int route_id;
            private String picking_date;
            private int cart_id;
            /**
             * Typed as Object, so it holds whatever value it is given; callers must check the
             * runtime type with instanceof before casting, and the same applies to address_send.
             */
            private Object cart_created;
            private int cart_user_id;
            /**
             * status is an int with a separate status_name String; setting one never updates the
             * other, so both must be set together to stay consistent.
             */
            private int status;
            private String update;
            private int service_status;
            /**
             * address and show_address are two separate Strings and neither is derived from the
             * other; the same goes for realname and p_user_name.
             */
            private String address;
            private String carrier;
            private Object address_send;
            /**
             * Typed with the GeoCodeBean nested in DaiwuliuBean, not the one in
             * WuliuOrderdetailBean.DataBean, so coordinates from the two beans are held in
             * different classes.
             */
            private DaiwuliuBean.GeoCodeBean geo_code;
            /**
             * dispatchtype, city_express_state and service_status are plain ints; the class
             * attaches no range to them, so any value, negatives included, is stored as given.
             */
            private int dispatchtype;
            private int city_express_state;
            private String delidate;
            /**
             * distance is a String, so compare or sort by it only after parsing; e.g.
             * Double.parseDouble("2.4") gives 2.4, whereas as text "10.0" sorts before "2.4".
             */
            private String distance;
            private String realname;
            private String mobile;
            private String show_address;
            private String p_user_name;
            private String createtime;
            private String status_name;
            /**
             * An int here, while WuliuOrderdetailBean.DataBean keeps children_count as a String,
             * so moving the value between them needs Integer.parseInt or String.valueOf.
             */
            private int children_count;
            /**
             * One thumb String per row, whereas WuliuOrderdetailBean keeps a thumb on each
             * ChildrenBean entry.
             */
            private String thumb;
            private String route_name;
            private String picking_user;
            /**
             * order_refund_type, order_refund_title and refundstate_status are all Strings, so
             * checks on them must use equals; == would compare references, not text.
             */
            private String order_refund_type;
            private String order_refund_title;
            private String refundstate_status;
            /**
             * batch is a String here, as it is in WuliuOrderdetailBean.DataBean.
             */
            private String batch;

            public int getId() {
                return id;
            }

            public void setId(int id) {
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

            public int getPicking_status() {
                return picking_status;
            }

            public void setPicking_status(int picking_status) {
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

            public String getUpdate() {
                return update;
            }

            public void setUpdate(String update) {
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

            public DaiwuliuBean.GeoCodeBean getGeo_code() {
                return geo_code;
            }

            public void setGeo_code(DaiwuliuBean.GeoCodeBean geo_code) {
                this.geo_code = geo_code;
            }

            public int getDispatchtype() {
                return dispatchtype;
            }

            public void setDispatchtype(int dispatchtype) {
                this.dispatchtype = dispatchtype;
            }

            public int getCity_express_state() {
                return city_express_state;
            }

            public void setCity_express_state(int city_express_state) {
                this.city_express_state = city_express_state;
            }

            public String getDelidate() {
                return delidate;
            }

            public void setDelidate(String delidate) {
                this.delidate = delidate;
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

            public String getStatus_name() {
                return status_name;
            }

            public void setStatus_name(String status_name) {
                this.status_name = status_name;
            }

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

            public String getRoute_name() {
                return route_name;
            }

            public void setRoute_name(String route_name) {
                this.route_name = route_name;
            }

            public String getPicking_user() {
                return picking_user;
            }

            public void setPicking_user(String picking_user) {
                this.picking_user = picking_user;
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

            public String getBatch() {
                return batch;
            }

            public void setBatch(String batch) {
                this.batch = batch;
            }
        }
    }
}
