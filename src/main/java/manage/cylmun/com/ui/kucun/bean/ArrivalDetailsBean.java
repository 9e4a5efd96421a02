/*
 * Holds one arrival-detail response as plain data. An envelope with a code, a message and a time
 * wraps a DataBean, which carries one FindBean for the record as a whole and a list of ItemBean
 * lines. Apart from getProduce_time, which swaps an empty value for a prompt text, every accessor
 * just stores or returns its field, with no parsing, copying or checks. Most quantities, prices
 * and amounts are kept as Strings, so any arithmetic is left to callers. ItemBean also has public
 * fields with no accessors, such as isCheck, input_num and the *_info texts, which code outside
 * this class reads and writes directly as the editing state of each line.
 */
package manage.cylmun.com.ui.kucun.bean;

import android.text.TextUtils;

import java.util.List;

import manage.cylmun.com.ui.erpcaiwu.bean.PurchaseUnitDescBean;

/**
 * Outer envelope of the response; nothing here ties code, msg or time to whether data is filled,
 * so callers must still check data for null.
 */
public class ArrivalDetailsBean {

    /**
     * Plain int, so it reads 0 both when set to 0 and when never set.
     */
    private int code;
    private String msg;
    private String time;
    /**
     * Null until setData is called; getFind and getItem can only be reached through it, so a null
     * here must be handled before reading either.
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
     * Payload of the response: the header record in find, the line items in item, and four int
     * values beside them, one for a check before arrival and three *Perm values, all stored as
     * given with no range check.
     */
    public static class DataBean {

        private FindBean find;
        private int arrival_before_check;
        /**
         * Each of the three *Perm fields is a bare int that reads 0 until set; this class attaches
         * no meaning to any value, which is left to the code that reads it.
         */
        private int arrivalConfirmationPerm;
        private int warehousingPerm;
        private int arrivalPerm;
        /**
         * Null until setItem is called, and the list may also be empty, so callers iterating it
         * need both checks.
         */
        private List<ItemBean> item;

        public int getArrival_before_check() {
            return arrival_before_check;
        }

        public void setArrival_before_check(int arrival_before_check) {
            this.arrival_before_check = arrival_before_check;
        }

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
         * Returns the stored list itself, so adding, removing or editing entries through it
         * changes this DataBean.
         */
        public List<ItemBean> getItem() {
            return item;
        }

        public void setItem(List<ItemBean> item) {
            this.item = item;
        }

        /**
         * One line of the arrival, tied to its order through purchase_order_id and
         * purchase_order_no; besides the values with getters and setters, it carries public fields
         * with no accessors that hold selection state, input state and display text for that line.
         */
        public static class ItemBean {

            private String id;
            private String purchase_order_id;
            private String purchase_unit;
            private String min_unit;
            private String purchase_order_no;
            private String product_name;
            private String thumb;
            /**
             * Raw total quantity as a String; the public purchase_total_num_info below has no
             * accessor and nothing in this class keeps the two in step, which holds for every
             * other public *_info pair in this line too.
             */
            private String purchase_total_num;
            public String purchase_total_num_info;
            private String inbound_num;
            private String leave_num;
            /**
             * Explicitly starts at 0, the same as the int default; it is an int here while
             * FindBean keeps a field of the same name as a String, so a value cannot move between
             * them without conversion.
             */
            private int return_num_pcs=0;//退货数量
            /**
             * An int rather than a boolean, public and starting at 0; nothing in this class tests
             * it, so any value other than 0 means whatever the code that writes it decides.
             */
            public int isCheck=0;  //是否选择
            /**
             * Starts as an empty String rather than null, so reading it before any edit yields ""
             * and String methods such as length() or isEmpty() can be called on it without a null
             * check.
             */
            public String input_num="";  //编辑输入的数量
            /**
             * Return amount kept as a String with no link to return_num_pcs; no price times
             * quantity is computed here.
             */
            private String return_amount;//退货金额

            private String purchase_num;
            public String purchase_num_info;
            /**
             * Unit description entries for this line; the getter returns this same list, which is
             * null until set.
             */
            private List<PurchaseUnitDescBean> purchase_unit_desc;
            /**
             * Unlike the public *_info fields, this one is private and reached only through its
             * getter and setter.
             */
            private String purchase_unit_desc_info;

            private String arrival_num;
            public String arrival_num_info;
            private String un_arrival_num;
            public String un_arrival_num_info;
            /**
             * arrival_status_des, arrival_status and arrival_status_color are three separate
             * values; nothing in this class derives the text or colour from the int, so changing
             * one does not update the others.
             */
            private String arrival_status_des;
            private int arrival_status;
            private String arrival_status_color;

            /**
             * Public with no accessor, like the other public *_info fields, so writes to it go
             * straight to the field.
             */
            public String inbound_num_info; //入库的单位描述



            private String inbound_num_log="立即查看>";




            /**
             * Due date kept as an unparsed String, so format checks and comparisons are left to
             * callers.
             */
            private String due_date;  //到期日期

            private String purchase_price;
            public String purchase_price_info;
            private String purchase_amount;

            private String test="待定";

            /**
             * Stored raw, but read back through getProduce_time, which replaces null or empty with
             * a prompt text.
             */
            private String produce_time;//生产日期
            /**
             * Shelf life as an unparsed String; nothing here combines it with produce_time or
             * due_date.
             */
            private String shelf_life;//保质期


            /**
             * The shipping group below holds price, amount, fee and fee rule as separate Strings,
             * three of them with a public *_info companion; no value in the group is computed from
             * the others here, so setting the fee does not change purchase_amount_shipping.
             */
            private String purchase_price_shipping; //运输采购单价
            public String purchase_price_shipping_info;
            private String purchase_amount_shipping;//运输采购金额
            public String purchase_amount_shipping_info;
            private String shipping_fee;  //运费
            private String shipping_fee_unit;//运费规则
            public String shipping_fee_unit_info;



            public String getPurchase_amount_shipping() {
                return purchase_amount_shipping;
            }

            public void setPurchase_amount_shipping(String purchase_amount_shipping) {
                this.purchase_amount_shipping = purchase_amount_shipping;
            }

            public String getPurchase_price_shipping() {
                return purchase_price_shipping;
            }

            public void setPurchase_price_shipping(String purchase_price_shipping) {
                this.purchase_price_shipping = purchase_price_shipping;
            }

            public String getShipping_fee() {
                return shipping_fee;
            }

            public void setShipping_fee(String shipping_fee) {
                this.shipping_fee = shipping_fee;
            }

            public String getShipping_fee_unit() {
                return shipping_fee_unit;
            }

            public void setShipping_fee_unit(String shipping_fee_unit) {
                this.shipping_fee_unit = shipping_fee_unit;
            }

            public String getPurchase_amount() {
                return purchase_amount;
            }

            public void setPurchase_amount(String purchase_amount) {
                this.purchase_amount = purchase_amount;
            }

            public String getPurchase_price() {
                return purchase_price;
            }

            public void setPurchase_price(String purchase_price) {
                this.purchase_price = purchase_price;
            }

            public String getDue_date() {
                return due_date;
            }

            public void setDue_date(String due_date) {
                this.due_date = due_date;
            }

            /**
             * Returns a prompt text asking to choose a production date when the stored value is
             * null or "", since TextUtils.isEmpty treats both as empty, and otherwise the stored
             * value unchanged; a single space counts as non-empty and is returned as is. The
             * result is therefore never null, and callers cannot tell an unset date from one whose
             * text equals the prompt.
             */
            public String getProduce_time() {
                return TextUtils.isEmpty(produce_time) ? "请选择生产日期" : produce_time;
            }

            /**
             * Stores the value as given, null included; after setProduce_time(null) the getter
             * returns the prompt rather than null, so the raw value cannot be read back through
             * this class.
             */
            public void setProduce_time(String produce_time) {
                this.produce_time = produce_time;
            }

            public String getShelf_life() {
                return shelf_life;
            }

            public void setShelf_life(String shelf_life) {
                this.shelf_life = shelf_life;
            }

            public String getArrival_status_color() {
                return arrival_status_color;
            }

            public void setArrival_status_color(String arrival_status_color) {
                this.arrival_status_color = arrival_status_color;
            }

            public String getArrival_num() {
                return arrival_num;
            }

            public void setArrival_num(String arrival_num) {
                this.arrival_num = arrival_num;
            }

            public String getUn_arrival_num() {
                return un_arrival_num;
            }

            public void setUn_arrival_num(String un_arrival_num) {
                this.un_arrival_num = un_arrival_num;
            }

            public String getArrival_status_des() {
                return arrival_status_des;
            }

            public void setArrival_status_des(String arrival_status_des) {
                this.arrival_status_des = arrival_status_des;
            }

            public int getArrival_status() {
                return arrival_status;
            }

            public void setArrival_status(int arrival_status) {
                this.arrival_status = arrival_status;
            }

            public String getPurchase_num() {
                return purchase_num;
            }

            public void setPurchase_num(String purchase_num) {
                this.purchase_num = purchase_num;
            }

            public List<PurchaseUnitDescBean> getPurchase_unit_desc() {
                return purchase_unit_desc;
            }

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

            public String getInbound_num() {
                return inbound_num;
            }

            public void setInbound_num(String inbound_num) {
                this.inbound_num = inbound_num;
            }

            public String getLeave_num() {
                return leave_num;
            }

            public void setLeave_num(String leave_num) {
                this.leave_num = leave_num;
            }

            /**
             * Returns the int count, 0 if never set, since the field starts at 0.
             */
            public int getReturn_num_pcs() {
                return return_num_pcs;
            }

            public void setReturn_num_pcs(int return_num_pcs) {
                this.return_num_pcs = return_num_pcs;
            }

            public String getReturn_amount() {
                return return_amount;
            }

            public void setReturn_amount(String return_amount) {
                this.return_amount = return_amount;
            }
        }

        /**
         * Header of the arrival record: supplier, storage, order number, status codes with their
         * texts and colours, times, operators and totals. Like ItemBean it only stores and returns
         * values; nothing here sums the item lines into these totals.
         */
        public static class FindBean {

            private String id;
            private String purchase_demand_id;
            private String purchase_order_no;
            private String storage_id;
            private String supplier_name;

            /**
             * Header-level arrived and not-arrived quantities as Strings; they share names with
             * ItemBean fields but are set independently, and no check here ties them to the item
             * values.
             */
            private String arrival_num;
            private String un_arrival_num;
            /**
             * Status text and colour stored apart from the int is_checked below, so each changes
             * only through its own setter.
             */
            private String is_checked_des;
            private String is_checked_color;

            /**
             * is_changed and is_checked are ints that read 0 until set; no value range is
             * enforced.
             */
            private int is_changed;
            private int is_checked;

            /**
             * supplier_cofirmed_des and supplier_cofirmed_color have no matching int status field
             * in this class, only the text and colour.
             */
            private String supplier_cofirmed_des;
            private String supplier_cofirmed_color;

            private String finish_status_des;
            private String finish_status_color;

            private String arrival_status_des;
            private int arrival_status;
            private String arrival_status_color;

            /**
             * Starts as the String "0" rather than null, so reading it before any set gives "0";
             * purchase_num_total_all next to it starts null, so the two differ on an unset record.
             */
            private String purchase_num_all="0";//采购数量（总数量）
            private String purchase_num_total_all;//采购数量（多单位拼接）


            /**
             * Remaining inbound quantity as a String; not derived here from inbound_num or any
             * total.
             */
            private String inbound_num_surplus;

            private String expect_inbound_time_day;
            /**
             * Bare int with no meaning assigned in this class; reads 0 until set.
             */
            private int color_state;
            /**
             * A String, while inbound_status and finish_status further down are ints;
             * payment_status_text is a separate field, not derived from this one.
             */
            private String payment_status;


            public int getIs_changed() {
                return is_changed;
            }

            public void setIs_changed(int is_changed) {
                this.is_changed = is_changed;
            }

            public int getIs_checked() {
                return is_checked;
            }

            public void setIs_checked(int is_checked) {
                this.is_checked = is_checked;
            }

            public String getArrival_num() {
                return arrival_num;
            }

            public void setArrival_num(String arrival_num) {
                this.arrival_num = arrival_num;
            }

            public String getUn_arrival_num() {
                return un_arrival_num;
            }

            public void setUn_arrival_num(String un_arrival_num) {
                this.un_arrival_num = un_arrival_num;
            }

            public String getIs_checked_des() {
                return is_checked_des;
            }

            public void setIs_checked_des(String is_checked_des) {
                this.is_checked_des = is_checked_des;
            }

            public String getIs_checked_color() {
                return is_checked_color;
            }

            public void setIs_checked_color(String is_checked_color) {
                this.is_checked_color = is_checked_color;
            }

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

            /**
             * Reads inbound_status_color, which is declared after this getter; Java allows fields
             * anywhere in the class body, so the order has no effect.
             */
            public String getInbound_status_color() {
                return inbound_status_color;
            }

            public void setInbound_status_color(String inbound_status_color) {
                this.inbound_status_color = inbound_status_color;
            }

            private String inbound_status_color;


            /**
             * The four arrival_* fields below hold the voucher, remark, operator and time of the
             * arrival as plain Strings, with no parsing of the time.
             */
            private String arrival_voucher; //到货凭证
            private String arrival_remark; //到货备注
            private String arrival_operator; //到货操作人
            private String arrival_time; //到货的时间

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

            /**
             * Both getters here use fields declared further down, with inbound_num_total_all
             * starting at "0".
             */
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

            /**
             * inbound_num_total_all starts at "0" while leave_num_total_all starts null, so an
             * unset record reads "0" for one and null for the other; nothing here computes the
             * leave total from the purchase and inbound totals.
             */
            private String inbound_num_total_all="0"; //入库数量（总数量）
            private String leave_num_total_all;  //待入库数量（总数量）


            public String getExpect_inbound_time_day() {
                return expect_inbound_time_day;
            }

            public void setExpect_inbound_time_day(String expect_inbound_time_day) {
                this.expect_inbound_time_day = expect_inbound_time_day;
            }

            public int getColor_state() {
                return color_state;
            }

            public void setColor_state(int color_state) {
                this.color_state = color_state;
            }





            /**
             * Delivery person, phone and vehicle for the record, each a plain String with no
             * format check.
             */
            private String delivery_user;
            private String delivery_tel;
            private String delivery_car;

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
             * Declared after their accessors above, which Java permits; they hold the finishing
             * operator and time as Strings.
             */
            private String finish_operator;
            private String finish_time;

            private String purchase_num;
            private String purchase_total_num;
            private String purchase_total_amount;
            private String operator;
            /**
             * inbound_status and finish_status are ints reading 0 until set; the *_text fields
             * below are set separately and are not derived from these ints.
             */
            private int inbound_status;
            private String remark;
            private int finish_status;


            /**
             * Expected and actual inbound times as unparsed Strings; expect_inbound_time_day above
             * is a separate String not derived from expect_inbound_time.
             */
            private String expect_inbound_time;
            private String inbound_time;

            /**
             * Voucher and remark for finishing, separate from arrival_voucher and arrival_remark,
             * each set on its own.
             */
            private String finish_voucher;
            private String finish_remark;
            private String payment_status_text;
            private String inbound_status_text;
            private String finish_approve_text;


            private String inbound_num;
            private String storage_name;
            /**
             * A String here, while ItemBean's return_num_pcs is an int, so moving a value between
             * the two needs an explicit conversion such as Integer.parseInt, which throws on a
             * non-numeric String.
             */
            private String return_num_pcs;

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
             * Returns the String as stored, null if never set.
             */
            public String getReturn_num_pcs() {
                return return_num_pcs;
            }

            public void setReturn_num_pcs(String return_num_pcs) {
                this.return_num_pcs = return_num_pcs;
            }
        }
    }
}
