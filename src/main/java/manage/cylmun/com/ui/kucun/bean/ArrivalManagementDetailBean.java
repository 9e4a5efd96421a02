/*
 * Defines plain data holders for an arrival-management detail response. The outer object carries a
 * status code, a message, a time string and one DataBean. DataBean pairs three int permission
 * values with one FindBean header record and a list of ItemBean line records. Every class has only
 * private fields with matching getters and setters, and none validates, converts or copies its
 * values. Most quantities, amounts, ids and times are Strings, while a few status fields are ints.
 * Callers therefore parse numbers themselves and must expect null wherever a value was never set.
 */
package manage.cylmun.com.ui.kucun.bean;

import java.util.List;

import manage.cylmun.com.ui.erpcaiwu.bean.PurchaseUnitDescBean;

/**
 * This is the top-level envelope. Nothing here checks code or msg, so callers decide from code
 * whether data is usable.
 */
public class ArrivalManagementDetailBean {

    /**
     * This stays 0 unless it is set, so a missing value and a literal 0 look the same.
     */
    private int code;
    private String msg;
    /**
     * The time is kept as raw text and is never parsed here.
     */
    private String time;
    /**
     * This is null until setData is called. Code that reads getData().getFind() or getItem() must
     * check each level first.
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
     * This is the payload. Its three int permission values default to 0 when unset, and nothing
     * here limits them to 0 or 1.
     */
    public static class DataBean {

        /**
         * Callers compare these ints themselves. A response that leaves one out reads as 0, the
         * same as an explicit 0.
         */
        private int arrivalConfirmationPerm;
        private int warehousingPerm;
        private int arrivalPerm;
        private FindBean find;
        /**
         * This is null when unset, which is different from an empty list. Callers iterating it
         * need a null check.
         */
        private List<ItemBean> item;

        public int getArrivalConfirmationPerm() {
            return arrivalConfirmationPerm;
        }

        public void setArrivalConfirmationPerm(int arrivalConfirmationPerm) {
            this.arrivalConfirmationPerm = arrivalConfirmationPerm;
        }

        public int getWarehousingPerm() {
            return warehousingPerm;
        }

        public void setWarehousingPerm(int warehousingPerm) {
            this.warehousingPerm = warehousingPerm;
        }

        public int getArrivalPerm() {
            return arrivalPerm;
        }

        public void setArrivalPerm(int arrivalPerm) {
            this.arrivalPerm = arrivalPerm;
        }

        public FindBean getFind() {
            return find;
        }

        public void setFind(FindBean find) {
            this.find = find;
        }

        /**
         * This returns the stored reference itself, so changes made through the returned list also
         * change this bean's list.
         */
        public List<ItemBean> getItem() {
            return item;
        }

        /**
         * This stores the caller's list without copying it. Later changes to that list show
         * through getItem().
         */
        public void setItem(List<ItemBean> item) {
            this.item = item;
        }

        /**
         * This is the header record for one arrival. Its quantities and amounts are Strings, so a
         * value like "12.5" has to be parsed before any arithmetic, and null or non-numeric text
         * has to be handled at that point.
         */
        public static class FindBean {

            private String id;
            private String purchase_demand_id;
            private String purchase_order_no;
            private String storage_id;
            private String purchase_num_all;
            private String storage_name;
            private String supplier_name;
            private String purchase_num;
            private String purchase_total_num;
            private String purchase_total_amount;
            private String operator;
            private String payment_status;
            /**
             * Only inbound_status, finish_status, arrival_status and color_state are ints here.
             * They read 0 when absent, while every String field reads null.
             */
            private int inbound_status;
            private String remark;
            private int finish_status;
            private String expect_inbound_time;
            private String inbound_time;
            private String finish_voucher;
            private String finish_remark;
            /**
             * These text fields sit beside the int or String status values and are stored
             * separately. Nothing here keeps a text in step with its status.
             */
            private String payment_status_text;
            private String inbound_status_text;
            private String finish_approve_text;
            private String inbound_num;
            private String inbound_num_surplus;
            /**
             * Each _des/_color pair is stored as given. The color is a raw String, so turning it
             * into a display color and handling a malformed value fall to the caller.
             */
            private String finish_status_des;
            private String finish_status_color;
            private String inbound_status_color;
            private String arrival_voucher;
            private String arrival_remark;
            private String arrival_operator;
            private String arrival_time;
            /**
             * This is 0 when unset, so an unset arrival_status cannot be told apart from a status
             * whose value is 0.
             */
            private int arrival_status;
            private String arrival_status_des;
            private String arrival_status_color;
            private String supplier_cofirmed_des;
            private String supplier_cofirmed_color;
            /**
             * These three totals are independent Strings. Nothing here checks that inbound plus
             * leave adds up to purchase.
             */
            private String purchase_num_total_all;
            private String inbound_num_total_all;
            private String leave_num_total_all;
            private String expect_inbound_time_day;
            /**
             * This is an int whose meaning is decided only by the code that reads it. An unset
             * value reads as 0.
             */
            private int color_state;
            private String delivery_user;
            private String delivery_tel;
            private String delivery_car;
            private String finish_operator;
            private String finish_time;
            /**
             * This is a String here but an int with default 0 in ItemBean. Summing line values
             * into this header therefore needs a conversion in one direction.
             */
            private String return_num_pcs;


            /**
             * The getters in this class return fields unchanged, with no defaulting. Any value
             * never set comes back as null, or as 0 for the int fields.
             */
            public String getFinish_status_des() {
                return finish_status_des;
            }

            public void setFinish_status_des(String finish_status_des) {
                this.finish_status_des = finish_status_des;
            }

            public String getFinish_status_color() {
                return finish_status_color;
            }

            public void setFinish_status_color(String finish_status_color) {
                this.finish_status_color = finish_status_color;
            }

            public String getInbound_status_color() {
                return inbound_status_color;
            }

            public void setInbound_status_color(String inbound_status_color) {
                this.inbound_status_color = inbound_status_color;
            }

            public String getArrival_voucher() {
                return arrival_voucher;
            }

            public void setArrival_voucher(String arrival_voucher) {
                this.arrival_voucher = arrival_voucher;
            }

            public String getArrival_remark() {
                return arrival_remark;
            }

            public void setArrival_remark(String arrival_remark) {
                this.arrival_remark = arrival_remark;
            }

            public String getArrival_operator() {
                return arrival_operator;
            }

            public void setArrival_operator(String arrival_operator) {
                this.arrival_operator = arrival_operator;
            }

            public String getArrival_time() {
                return arrival_time;
            }

            public void setArrival_time(String arrival_time) {
                this.arrival_time = arrival_time;
            }

            /**
             * This returns the raw int, so a caller mapping it to arrival_status_des or a color
             * must handle values outside its known cases.
             */
            public int getArrival_status() {
                return arrival_status;
            }

            public void setArrival_status(int arrival_status) {
                this.arrival_status = arrival_status;
            }

            public String getArrival_status_des() {
                return arrival_status_des;
            }

            public void setArrival_status_des(String arrival_status_des) {
                this.arrival_status_des = arrival_status_des;
            }

            public String getArrival_status_color() {
                return arrival_status_color;
            }

            public void setArrival_status_color(String arrival_status_color) {
                this.arrival_status_color = arrival_status_color;
            }

            public String getSupplier_cofirmed_des() {
                return supplier_cofirmed_des;
            }

            public void setSupplier_cofirmed_des(String supplier_cofirmed_des) {
                this.supplier_cofirmed_des = supplier_cofirmed_des;
            }

            public String getSupplier_cofirmed_color() {
                return supplier_cofirmed_color;
            }

            public void setSupplier_cofirmed_color(String supplier_cofirmed_color) {
                this.supplier_cofirmed_color = supplier_cofirmed_color;
            }

            /**
             * purchase_num_all, purchase_num and purchase_total_num are three separate Strings,
             * and none is computed from another here.
             */
            public String getPurchase_num_all() {
                return purchase_num_all;
            }

            public void setPurchase_num_all(String purchase_num_all) {
                this.purchase_num_all = purchase_num_all;
            }

            public String getPurchase_num_total_all() {
                return purchase_num_total_all;
            }

            public void setPurchase_num_total_all(String purchase_num_total_all) {
                this.purchase_num_total_all = purchase_num_total_all;
            }

            public String getInbound_num_total_all() {
                return inbound_num_total_all;
            }

            public void setInbound_num_total_all(String inbound_num_total_all) {
                this.inbound_num_total_all = inbound_num_total_all;
            }

            public String getLeave_num_total_all() {
                return leave_num_total_all;
            }

            public void setLeave_num_total_all(String leave_num_total_all) {
                this.leave_num_total_all = leave_num_total_all;
            }

            public String getExpect_inbound_time_day() {
                return expect_inbound_time_day;
            }

            public void setExpect_inbound_time_day(String expect_inbound_time_day) {
                this.expect_inbound_time_day = expect_inbound_time_day;
            }

            /**
             * This returns color_state exactly as stored. It is not derived from any of the _color
             * Strings.
             */
            public int getColor_state() {
                return color_state;
            }

            public void setColor_state(int color_state) {
                this.color_state = color_state;
            }

            public String getDelivery_user() {
                return delivery_user;
            }

            public void setDelivery_user(String delivery_user) {
                this.delivery_user = delivery_user;
            }

            public String getDelivery_tel() {
                return delivery_tel;
            }

            public void setDelivery_tel(String delivery_tel) {
                this.delivery_tel = delivery_tel;
            }

            public String getDelivery_car() {
                return delivery_car;
            }

            public void setDelivery_car(String delivery_car) {
                this.delivery_car = delivery_car;
            }

            public String getFinish_operator() {
                return finish_operator;
            }

            public void setFinish_operator(String finish_operator) {
                this.finish_operator = finish_operator;
            }

            public String getFinish_time() {
                return finish_time;
            }

            public void setFinish_time(String finish_time) {
                this.finish_time = finish_time;
            }


            /**
             * The id is a String, so it must be compared with equals. Comparing it with == checks
             * identity, not content.
             */
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPurchase_demand_id() {
                return purchase_demand_id;
            }

            public void setPurchase_demand_id(String purchase_demand_id) {
                this.purchase_demand_id = purchase_demand_id;
            }

            public String getPurchase_order_no() {
                return purchase_order_no;
            }

            public void setPurchase_order_no(String purchase_order_no) {
                this.purchase_order_no = purchase_order_no;
            }

            public String getStorage_id() {
                return storage_id;
            }

            public void setStorage_id(String storage_id) {
                this.storage_id = storage_id;
            }

            public String getSupplier_name() {
                return supplier_name;
            }

            public void setSupplier_name(String supplier_name) {
                this.supplier_name = supplier_name;
            }

            public String getPurchase_num() {
                return purchase_num;
            }

            public void setPurchase_num(String purchase_num) {
                this.purchase_num = purchase_num;
            }

            public String getPurchase_total_num() {
                return purchase_total_num;
            }

            public void setPurchase_total_num(String purchase_total_num) {
                this.purchase_total_num = purchase_total_num;
            }

            public String getPurchase_total_amount() {
                return purchase_total_amount;
            }

            public void setPurchase_total_amount(String purchase_total_amount) {
                this.purchase_total_amount = purchase_total_amount;
            }

            public String getOperator() {
                return operator;
            }

            public void setOperator(String operator) {
                this.operator = operator;
            }

            public String getPayment_status() {
                return payment_status;
            }

            public void setPayment_status(String payment_status) {
                this.payment_status = payment_status;
            }

            /**
             * This returns the int status as stored. inbound_status_text and inbound_status_color
             * are not updated when it changes.
             */
            public int getInbound_status() {
                return inbound_status;
            }

            public void setInbound_status(int inbound_status) {
                this.inbound_status = inbound_status;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            /**
             * The finish status is an int, while finish_status_des and finish_status_color are
             * separate Strings that this setter does not touch.
             */
            public int getFinish_status() {
                return finish_status;
            }

            public void setFinish_status(int finish_status) {
                this.finish_status = finish_status;
            }

            public String getExpect_inbound_time() {
                return expect_inbound_time;
            }

            public void setExpect_inbound_time(String expect_inbound_time) {
                this.expect_inbound_time = expect_inbound_time;
            }

            public String getInbound_time() {
                return inbound_time;
            }

            public void setInbound_time(String inbound_time) {
                this.inbound_time = inbound_time;
            }

            public String getFinish_voucher() {
                return finish_voucher;
            }

            public void setFinish_voucher(String finish_voucher) {
                this.finish_voucher = finish_voucher;
            }

            public String getFinish_remark() {
                return finish_remark;
            }

            public void setFinish_remark(String finish_remark) {
                this.finish_remark = finish_remark;
            }

            public String getPayment_status_text() {
                return payment_status_text;
            }

            public void setPayment_status_text(String payment_status_text) {
                this.payment_status_text = payment_status_text;
            }

            public String getInbound_status_text() {
                return inbound_status_text;
            }

            public void setInbound_status_text(String inbound_status_text) {
                this.inbound_status_text = inbound_status_text;
            }

            public String getFinish_approve_text() {
                return finish_approve_text;
            }

            public void setFinish_approve_text(String finish_approve_text) {
                this.finish_approve_text = finish_approve_text;
            }

            public String getInbound_num() {
                return inbound_num;
            }

            public void setInbound_num(String inbound_num) {
                this.inbound_num = inbound_num;
            }

            /**
             * This is stored text, not computed from inbound_num. Callers should not expect it to
             * change when inbound_num is set.
             */
            public String getInbound_num_surplus() {
                return inbound_num_surplus;
            }

            public void setInbound_num_surplus(String inbound_num_surplus) {
                this.inbound_num_surplus = inbound_num_surplus;
            }

            public String getStorage_name() {
                return storage_name;
            }

            public void setStorage_name(String storage_name) {
                this.storage_name = storage_name;
            }

            /**
             * This returns the String header value, which may be null. It is not the sum of
             * ItemBean.getReturn_num_pcs values.
             */
            public String getReturn_num_pcs() {
                return return_num_pcs;
            }

            public void setReturn_num_pcs(String return_num_pcs) {
                this.return_num_pcs = return_num_pcs;
            }
        }

        /**
         * This is one line of an arrival order. It mixes String quantities with an int return
         * count and a nested list of unit descriptions.
         */
        public static class ItemBean {

            private String id;
            private String purchase_order_id;
            private String purchase_order_no;
            private String product_name;
            private String thumb;
            private String purchase_num;
            private String purchase_unit;
            private String min_unit;
            private String purchase_total_num;
            /**
             * The three _info Strings are stored alongside the fields they sit next to. None of
             * them is rebuilt when purchase_num, inbound_num or the unit list changes.
             */
            private String purchase_unit_desc_info;
            private String purchase_num_info;
            private String inbound_num_info;
            /**
             * This is the one numeric line field with an explicit default. It reads 0, not null,
             * when never set.
             */
            private int return_num_pcs=0;
            private String inbound_num;
            private String inbound_num_log = "立即查看>";
            private String leave_num;
            private String return_amount;
            /**
             * This is null until set. The list is held by reference, as with DataBean.item.
             */
            private List<PurchaseUnitDescBean> purchase_unit_desc;

            /**
             * This returns the stored text without formatting it from purchase_num or
             * purchase_unit.
             */
            public String getPurchase_num_info() {
                return purchase_num_info;
            }

            public void setPurchase_num_info(String purchase_num_info) {
                this.purchase_num_info = purchase_num_info;
            }

            public String getInbound_num_info() {
                return inbound_num_info;
            }

            public void setInbound_num_info(String inbound_num_info) {
                this.inbound_num_info = inbound_num_info;
            }

            public String getPurchase_num() {
                return purchase_num;
            }

            public void setPurchase_num(String purchase_num) {
                this.purchase_num = purchase_num;
            }

            /**
             * This returns the live list, so adding or removing entries through it changes this
             * item.
             */
            public List<PurchaseUnitDescBean> getPurchase_unit_desc() {
                return purchase_unit_desc;
            }

            /**
             * This keeps the given list reference. Passing null makes getPurchase_unit_desc return
             * null.
             */
            public void setPurchase_unit_desc(List<PurchaseUnitDescBean> purchase_unit_desc) {
                this.purchase_unit_desc = purchase_unit_desc;
            }

            public String getPurchase_unit_desc_info() {
                return purchase_unit_desc_info;
            }

            public void setPurchase_unit_desc_info(String purchase_unit_desc_info) {
                this.purchase_unit_desc_info = purchase_unit_desc_info;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPurchase_order_id() {
                return purchase_order_id;
            }

            public void setPurchase_order_id(String purchase_order_id) {
                this.purchase_order_id = purchase_order_id;
            }

            public String getPurchase_unit() {
                return purchase_unit;
            }

            public void setPurchase_unit(String purchase_unit) {
                this.purchase_unit = purchase_unit;
            }

            public String getMin_unit() {
                return min_unit;
            }

            public void setMin_unit(String min_unit) {
                this.min_unit = min_unit;
            }

            public String getPurchase_order_no() {
                return purchase_order_no;
            }

            public void setPurchase_order_no(String purchase_order_no) {
                this.purchase_order_no = purchase_order_no;
            }

            public String getProduct_name() {
                return product_name;
            }

            public void setProduct_name(String product_name) {
                this.product_name = product_name;
            }

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public String getPurchase_total_num() {
                return purchase_total_num;
            }

            public void setPurchase_total_num(String purchase_total_num) {
                this.purchase_total_num = purchase_total_num;
            }

            /**
             * This returns a String that may be null or non-numeric. Parse it and guard the parse
             * before comparing it with purchase_num or leave_num.
             */
            public String getInbound_num() {
                return inbound_num;
            }

            public void setInbound_num(String inbound_num) {
                this.inbound_num = inbound_num;
            }

            /**
             * leave_num is set independently. Nothing here derives it from purchase_num minus
             * inbound_num.
             */
            public String getLeave_num() {
                return leave_num;
            }

            public void setLeave_num(String leave_num) {
                this.leave_num = leave_num;
            }

            /**
             * This returns the int count, which starts at 0. That lets it be summed directly,
             * unlike the String quantities.
             */
            public int getReturn_num_pcs() {
                return return_num_pcs;
            }

            /**
             * This accepts any int, including negatives, with no range check.
             */
            public void setReturn_num_pcs(int return_num_pcs) {
                this.return_num_pcs = return_num_pcs;
            }

            /**
             * The return amount stays a String with no link to return_num_pcs. A caller computing
             * totals must parse it separately.
             */
            public String getReturn_amount() {
                return return_amount;
            }

            public void setReturn_amount(String return_amount) {
                this.return_amount = return_amount;
            }
        }
    }
}
