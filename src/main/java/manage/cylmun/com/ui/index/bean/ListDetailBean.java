/*
 * Models a list-detail result as plain data holders. The outer object carries an int code, a
 * message, a time string and one Data payload. Data carries a username, a time, a count, two box
 * fields and a list of Res rows, one per entry. Nothing here computes or validates: each getter
 * returns its field as stored and each setter overwrites it. The one exception is getBatch, which
 * swaps a null or empty batch for placeholder text. Callers reach a row through data, then getRes,
 * then an index, and each step can be null if it was never set.
 */
package manage.cylmun.com.ui.index.bean;

import android.text.TextUtils;

import java.util.List;

/**
 * The outer level has public fields and no accessors, so other code reads and writes them
 * directly. code is an int and reads 0 when never assigned, while msg, time and data read null.
 */
public class ListDetailBean {

    public int code;
    public String msg;
    public String time;
    /**
     * data stays null until assigned, so callers must check it before calling getRes or any other
     * Data getter, or they get a NullPointerException.
     */
    public Data data;

    /**
     * Data is a static nested class, so it can be created without an outer ListDetailBean
     * instance. Its fields are private and reached only through the getters and setters below.
     */
    public static class Data {

        private String username;
        private String time;
        /**
         * count, box_error and box_count are Strings, not numbers, so any arithmetic or comparison
         * needs parsing first. Integer.parseInt on a null or non-numeric value throws, and ""
         * counts as non-numeric.
         */
        private String count;
        private String box_error;//异常
        private String box_count;//箱数

        /**
         * Returns Data's own box_error. Each Res row also has a box_error, and this class never
         * combines the two.
         */
        public String getBox_error() {
            return box_error;
        }

        public void setBox_error(String box_error) {
            this.box_error = box_error;
        }

        public String getBox_count() {
            return box_count;
        }

        public void setBox_count(String box_count) {
            this.box_count = box_count;
        }

        /**
         * res is an ordinary Data field even though it sits among the accessors. It stays null
         * until setRes is called, so an absent list (null) and an empty list are different states.
         */
        private List<Res> res;

        /**
         * Returns the stored list itself rather than a copy, so adding to or removing from the
         * returned list changes what later getRes calls see.
         */
        public List<Res> getRes() {
            return res;
        }

        /**
         * Keeps the caller's list by reference, so later changes the caller makes to that list
         * show up here too. Passing null returns the field to the unset state.
         */
        public void setRes(List<Res> res) {
            this.res = res;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        /**
         * Data's time is separate from the outer ListDetailBean.time, so setting one leaves the
         * other unchanged.
         */
        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

    }

    /**
     * Res holds one row of the list as private fields, each with a getter and setter. Only
     * picking_status and order_refund_type are ints; every other field is a String. An unset int
     * therefore reads back as 0, while an unset String reads back as null, except batch (see
     * getBatch).
     */
    public static class Res {

        /**
         * is_sorder and the other is_ flags, such as is_print, is_bill_print, is_ziti and
         * is_kaudi, are Strings, not booleans. Code that tests them must compare text and handle
         * null.
         */
        private String is_sorder;//是否顺路标识
        private String id;
        private String main_ordersn;
        /**
         * main_ordersn, ordersn, sub_ordersn and show_ordersn are four independent Strings;
         * nothing here derives one from another.
         */
        private String ordersn;
        private String sub_ordersn;
        private String is_ordersn;
        private String is_print;
        private String is_bill_print;
        private String addresskey;
        /**
         * sort, sub_sort and main_sort are Strings, so ordering rows by them compares text: "10"
         * sorts before "9" unless callers parse the values to numbers first.
         */
        private String sort;
        private String sub_sort;
        /**
         * The time-like fields (created, cart_created, mcreatetime, createtime, finish_time and
         * others) are separate, unparsed Strings, so their format is whatever was stored.
         */
        private String created;
        private String show_ordersn;
        private String main_sort;
        /**
         * picking_status is a primitive int, so a row whose status was never set looks the same as
         * one explicitly set to 0.
         */
        private int picking_status;
        private String picking_user_id;
        private String picking_error;//是否存在异常
        private String route_id;//路线id
        private String picking_date;
        private String cart_id;
        private String cart_created;
        private String cart_user_id;
        private String deliveryuser;
        private String status;
        /**
         * Its getter is named getUpdate, which reads like an action, but it only returns this
         * stored string.
         */
        private String update;//最后一次变化
        private String service_status;
        private String remark;
        private String abnormal;
        private String is_sorder_time;
        private String is_ziti;//是否自提
        /**
         * distance and getdistance are two separate String fields with no link between them, so
         * setting one leaves the other as it was.
         */
        private String distance;
        private String mcreatetime;
        private String is_kaudi;
        /**
         * lat and lng are Strings and must be parsed, for example with Double.parseDouble, before
         * any numeric use. A null or blank value makes that parse throw.
         */
        private String lat;
        private String lng;
        private String getdistance;
        private String duration;
        /**
         * The overdue flags and their matching times (picking, delivery, out, examine) are
         * independent Strings. Nothing here keeps a flag and its time in step.
         */
        private String picking_overdue;
        private String delivery_status;
        private String pic;
        private String picking_overdue_time;
        private String delivery_overdue_time;
        private String out_overdue_time;
        private String delivery_data;
        private String send_pic;
        private String billing_status;//打单状态
        private String bill_pic;
        /**
         * examine_user_id and examine_user are separate fields, as are picking_user_id and
         * picking_user, so updating one of a pair does not update the other.
         */
        private String examine_user_id;
        private String examine_status;
        private String examine_time;
        private String examine_error;
        private String examine_overdue;
        private String examine_overdue_time;
        private String examine_remark;
        private String examine_pic;
        /**
         * address, address_send and show_address are stored separately; none is filled from
         * another.
         */
        private String address;
        private String carrier;
        private String address_send;
        private String delidate;
        private String dispatchtype;
        private String refundstate;//退款
        private String order_refundid;
        private String order_status;
        private String geo_code;
        private String city_express_state;
        private String disp;
        /**
         * The row's own box_error and box_count are independent of the same-named fields in Data.
         * Changing a row's values does not change Data's values, and Data's values are not derived
         * from the rows.
         */
        private String box_error;
        private String box_count;
        private String finish_status_text;//完成
        private String finish_time;
        private String route_name;//路线
        private String zttype;//类型
        private String zttype_color;
        private String batch;//批号
        private String realname;//名字
        private String mobile;
        private String show_address;
        /**
         * refundstate, refundstate_status, order_refundid, order_refund_type and
         * order_refund_title are separate fields. order_refund_type alone is an int and reads back
         * 0 when unset.
         */
        private String refundstate_status;//退款
        private int order_refund_type;
        private String order_refund_title;
        private String p_user_name;
        private String createtime;
        private String children_count;
        private String thumb;
        private String examine_user;
        private String picking_user;//拣货人名字

        /**
         * Like most getters here, this returns the raw field, so a never-set String comes back as
         * null and callers must handle that.
         */
        public String getIs_sorder() {
            return is_sorder;
        }

        public void setIs_sorder(String is_sorder) {
            this.is_sorder = is_sorder;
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

        public String getIs_ordersn() {
            return is_ordersn;
        }

        public void setIs_ordersn(String is_ordersn) {
            this.is_ordersn = is_ordersn;
        }

        public String getIs_print() {
            return is_print;
        }

        public void setIs_print(String is_print) {
            this.is_print = is_print;
        }

        public String getIs_bill_print() {
            return is_bill_print;
        }

        public void setIs_bill_print(String is_bill_print) {
            this.is_bill_print = is_bill_print;
        }

        public String getAddresskey() {
            return addresskey;
        }

        public void setAddresskey(String addresskey) {
            this.addresskey = addresskey;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getSub_sort() {
            return sub_sort;
        }

        public void setSub_sort(String sub_sort) {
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

        public String getMain_sort() {
            return main_sort;
        }

        public void setMain_sort(String main_sort) {
            this.main_sort = main_sort;
        }

        public int getPicking_status() {
            return picking_status;
        }

        public void setPicking_status(int picking_status) {
            this.picking_status = picking_status;
        }

        public String getPicking_user_id() {
            return picking_user_id;
        }

        public void setPicking_user_id(String picking_user_id) {
            this.picking_user_id = picking_user_id;
        }

        public String getPicking_error() {
            return picking_error;
        }

        public void setPicking_error(String picking_error) {
            this.picking_error = picking_error;
        }

        public String getRoute_id() {
            return route_id;
        }

        public void setRoute_id(String route_id) {
            this.route_id = route_id;
        }

        public String getPicking_date() {
            return picking_date;
        }

        public void setPicking_date(String picking_date) {
            this.picking_date = picking_date;
        }

        public String getCart_id() {
            return cart_id;
        }

        public void setCart_id(String cart_id) {
            this.cart_id = cart_id;
        }

        public String getCart_created() {
            return cart_created;
        }

        public void setCart_created(String cart_created) {
            this.cart_created = cart_created;
        }

        public String getCart_user_id() {
            return cart_user_id;
        }

        public void setCart_user_id(String cart_user_id) {
            this.cart_user_id = cart_user_id;
        }

        public String getDeliveryuser() {
            return deliveryuser;
        }

        public void setDeliveryuser(String deliveryuser) {
            this.deliveryuser = deliveryuser;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getUpdate() {
            return update;
        }

        public void setUpdate(String update) {
            this.update = update;
        }

        public String getService_status() {
            return service_status;
        }

        public void setService_status(String service_status) {
            this.service_status = service_status;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getAbnormal() {
            return abnormal;
        }

        public void setAbnormal(String abnormal) {
            this.abnormal = abnormal;
        }

        public String getIs_sorder_time() {
            return is_sorder_time;
        }

        public void setIs_sorder_time(String is_sorder_time) {
            this.is_sorder_time = is_sorder_time;
        }

        public String getIs_ziti() {
            return is_ziti;
        }

        public void setIs_ziti(String is_ziti) {
            this.is_ziti = is_ziti;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getMcreatetime() {
            return mcreatetime;
        }

        public void setMcreatetime(String mcreatetime) {
            this.mcreatetime = mcreatetime;
        }

        public String getIs_kaudi() {
            return is_kaudi;
        }

        public void setIs_kaudi(String is_kaudi) {
            this.is_kaudi = is_kaudi;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        /**
         * The get prefix appears twice because the field itself is named getdistance. This returns
         * that field, not distance.
         */
        public String getGetdistance() {
            return getdistance;
        }

        public void setGetdistance(String getdistance) {
            this.getdistance = getdistance;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getPicking_overdue() {
            return picking_overdue;
        }

        public void setPicking_overdue(String picking_overdue) {
            this.picking_overdue = picking_overdue;
        }

        public String getDelivery_status() {
            return delivery_status;
        }

        public void setDelivery_status(String delivery_status) {
            this.delivery_status = delivery_status;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getPicking_overdue_time() {
            return picking_overdue_time;
        }

        public void setPicking_overdue_time(String picking_overdue_time) {
            this.picking_overdue_time = picking_overdue_time;
        }

        public String getDelivery_overdue_time() {
            return delivery_overdue_time;
        }

        public void setDelivery_overdue_time(String delivery_overdue_time) {
            this.delivery_overdue_time = delivery_overdue_time;
        }

        public String getOut_overdue_time() {
            return out_overdue_time;
        }

        public void setOut_overdue_time(String out_overdue_time) {
            this.out_overdue_time = out_overdue_time;
        }

        public String getDelivery_data() {
            return delivery_data;
        }

        public void setDelivery_data(String delivery_data) {
            this.delivery_data = delivery_data;
        }

        public String getSend_pic() {
            return send_pic;
        }

        public void setSend_pic(String send_pic) {
            this.send_pic = send_pic;
        }

        public String getBilling_status() {
            return billing_status;
        }

        public void setBilling_status(String billing_status) {
            this.billing_status = billing_status;
        }

        public String getBill_pic() {
            return bill_pic;
        }

        public void setBill_pic(String bill_pic) {
            this.bill_pic = bill_pic;
        }

        public String getExamine_user_id() {
            return examine_user_id;
        }

        public void setExamine_user_id(String examine_user_id) {
            this.examine_user_id = examine_user_id;
        }

        public String getExamine_status() {
            return examine_status;
        }

        public void setExamine_status(String examine_status) {
            this.examine_status = examine_status;
        }

        public String getExamine_time() {
            return examine_time;
        }

        public void setExamine_time(String examine_time) {
            this.examine_time = examine_time;
        }

        public String getExamine_error() {
            return examine_error;
        }

        public void setExamine_error(String examine_error) {
            this.examine_error = examine_error;
        }

        public String getExamine_overdue() {
            return examine_overdue;
        }

        public void setExamine_overdue(String examine_overdue) {
            this.examine_overdue = examine_overdue;
        }

        public String getExamine_overdue_time() {
            return examine_overdue_time;
        }

        public void setExamine_overdue_time(String examine_overdue_time) {
            this.examine_overdue_time = examine_overdue_time;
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

        public String getAddress_send() {
            return address_send;
        }

        public void setAddress_send(String address_send) {
            this.address_send = address_send;
        }

        public String getDelidate() {
            return delidate;
        }

        public void setDelidate(String delidate) {
            this.delidate = delidate;
        }

        public String getDispatchtype() {
            return dispatchtype;
        }

        public void setDispatchtype(String dispatchtype) {
            this.dispatchtype = dispatchtype;
        }

        public String getRefundstate() {
            return refundstate;
        }

        public void setRefundstate(String refundstate) {
            this.refundstate = refundstate;
        }

        public String getOrder_refundid() {
            return order_refundid;
        }

        public void setOrder_refundid(String order_refundid) {
            this.order_refundid = order_refundid;
        }

        public String getOrder_status() {
            return order_status;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public String getGeo_code() {
            return geo_code;
        }

        public void setGeo_code(String geo_code) {
            this.geo_code = geo_code;
        }

        public String getCity_express_state() {
            return city_express_state;
        }

        public void setCity_express_state(String city_express_state) {
            this.city_express_state = city_express_state;
        }

        public String getDisp() {
            return disp;
        }

        public void setDisp(String disp) {
            this.disp = disp;
        }

        /**
         * Reads this row's own box_error, not the value returned by Data.getBox_error.
         */
        public String getBox_error() {
            return box_error;
        }

        public void setBox_error(String box_error) {
            this.box_error = box_error;
        }

        public String getBox_count() {
            return box_count;
        }

        public void setBox_count(String box_count) {
            this.box_count = box_count;
        }

        public String getFinish_status_text() {
            return finish_status_text;
        }

        public void setFinish_status_text(String finish_status_text) {
            this.finish_status_text = finish_status_text;
        }

        public String getFinish_time() {
            return finish_time;
        }

        public void setFinish_time(String finish_time) {
            this.finish_time = finish_time;
        }

        public String getRoute_name() {
            return route_name;
        }

        public void setRoute_name(String route_name) {
            this.route_name = route_name;
        }

        public String getZttype() {
            return zttype;
        }

        public void setZttype(String zttype) {
            this.zttype = zttype;
        }

        public String getZttype_color() {
            return zttype_color;
        }

        public void setZttype_color(String zttype_color) {
            this.zttype_color = zttype_color;
        }

        /**
         * Returns placeholder text in place of a null or empty batch. TextUtils.isEmpty treats
         * both null and a zero-length string as empty, so null and "" both give the placeholder,
         * while " " (one space) is not empty and comes back unchanged. The substitution happens
         * only on read and the field keeps its stored value, so getBatch never returns null or "".
         */
        public String getBatch() {
            if (TextUtils.isEmpty(batch)){
                return "暂无批次";
            }
            return batch;
        }

        /**
         * Stores the value as given, including null or "". Such values are replaced by the
         * placeholder only when read back through getBatch.
         */
        public void setBatch(String batch) {
            this.batch = batch;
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

        public String getRefundstate_status() {
            return refundstate_status;
        }

        public void setRefundstate_status(String refundstate_status) {
            this.refundstate_status = refundstate_status;
        }

        /**
         * Returns the primitive int directly, so there is no null case. An unset refund type reads
         * as 0, like any explicit 0.
         */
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

        public String getChildren_count() {
            return children_count;
        }

        public void setChildren_count(String children_count) {
            this.children_count = children_count;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getExamine_user() {
            return examine_user;
        }

        public void setExamine_user(String examine_user) {
            this.examine_user = examine_user;
        }

        public String getPicking_user() {
            return picking_user;
        }

        public void setPicking_user(String picking_user) {
            this.picking_user = picking_user;
        }
    }
}
