/*
 * Holds a nested data tree: code, msg and time sit beside a DataBean, which carries a text, one
 * FindBean, and lists of PriceDataBean, ItemBean and ApprovalItemBean. Every private field has a
 * getter and setter that store and return the value as is, with no check, conversion or copy. The
 * only int fields are code, the two id fields and FindBean.approve_status; everything else is
 * String, a list or a nested bean. Unset fields keep Java defaults: 0 for int, and null for
 * strings, lists and nested beans.
 */
package manage.cylmun.com.ui.caigou.bean;

import java.util.List;

import manage.cylmun.com.ui.erpcaiwu.bean.PurchaseUnitDescBean;
import manage.cylmun.com.ui.erpshenhe.bean.ApprovalItemBean;
import manage.cylmun.com.ui.erpshenhe.bean.PriceDataBean;

/**
 * Root of the tree. getData returns null until setData has been called, so readers have to guard
 * it before walking down to find or item.
 */
public class CaigouDingdanDetailBean {

    /**
     * Primitive int, so an unset value reads as 0 and can't be told apart from an explicit 0.
     */
    private int code;
    private String msg;
    /**
     * Kept as text; nothing in this class parses it or compares it.
     */
    private String time;
    /**
     * The only non-String object field at this level; every payload member is reached through it.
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

    /**
     * Returns the stored reference itself, so changes made through it change this bean.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups one header object with three lists. Each list is stored and returned by reference, so
     * adding to or removing from a returned list changes this bean's content.
     */
    public static class DataBean {

        private String text;
        private FindBean find;
        /**
         * Element type comes from another package; this class only stores the list reference.
         */
        private List<PriceDataBean> price_data;

        /**
         * One ItemBean per list entry, in the order given to setItem. It is null until set, so
         * loops over getItem need a null guard.
         */
        private List<ItemBean> item;
        /**
         * The field and its accessors getApprovel and setApprovel share this exact spelling, so a
         * search for uses has to use it.
         */
        private List<ApprovalItemBean> approvel;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public List<PriceDataBean> getPrice_data() {
            return price_data;
        }

        public void setPrice_data(List<PriceDataBean> price_data) {
            this.price_data = price_data;
        }

        public FindBean getFind() {
            return find;
        }

        public void setFind(FindBean find) {
            this.find = find;
        }

        public List<ItemBean> getItem() {
            return item;
        }

        /**
         * Stores the given list without copying it; the caller and this bean share that list
         * afterwards.
         */
        public void setItem(List<ItemBean> item) {
            this.item = item;
        }

        public List<ApprovalItemBean> getApprovel() {
            return approvel;
        }

        public void setApprovel(List<ApprovalItemBean> approvel) {
            this.approvel = approvel;
        }

        /**
         * Header of the record: a flat set of scalar fields with no nested lists or beans. id and
         * approve_status are int, and every other field, including amounts, counts and times, is a
         * String.
         */
        public static class FindBean {

            /**
             * Primitive, so it reads as 0 until set.
             */
            private int id;
            private String uniacid;
            private String purchase_demand_no;
            private String supplier_id;
            private String supplier_name;
            private String operator;
            private String operator_id;
            /**
             * purchase_total_amount, purchase_total_num, purchase_num, discount_amount and
             * purchase_amount are all text. Summing or comparing them needs parsing first, and a
             * null or blank value has to be handled before parsing.
             */
            private String purchase_total_amount;
            private String purchase_total_num;
            private String purchase_num;
            private String discount_amount;
            private String purchase_amount;
            /**
             * Held as int, so comparisons use == rather than equals. An unset value reads as 0,
             * the same as an explicit 0.
             */
            private int approve_status;
            private String process_code;
            private String remark;
            /**
             * supplier_confim_sign, supplier_confirm_time and supplier_cofirmed each keep their
             * exact spelling in their getter and setter, so match each spelling separately when
             * tracing a use.
             */
            private String supplier_confim_sign;
            private String supplier_confirm_time;
            private String supplier_cofirmed;
            private String receive_requirements;
            private String receive_standard;
            /**
             * storage_receive_time, expect_inbound_time, create_time and update_time are plain
             * strings; no date parsing or ordering happens in this class.
             */
            private String storage_receive_time;
            private String expect_inbound_time;
            private String storage_id;
            private String create_time;
            private String update_time;
            /**
             * A String rather than a boolean; any meaning of its values lies outside this class.
             */
            private String deleted;
            private String account_period;
            private String storage_name;
            /**
             * approve_status_color and approve_status_text are independent of the int
             * approve_status; nothing here keeps the three consistent, so each must be set on its
             * own.
             */
            private String approve_status_color;
            private String approve_status_text;
            private String purchase_sum_amount;
            private String delivery_user;//送货人
            private String delivery_tel;//送货人电话
            private String delivery_car;//车牌号
            private String supplier_confim_remark;//供应商确认备注
            private String shipping_fee;//采购单加多运费
            public String getShipping_fee() {
                return shipping_fee;
            }

            public void setShipping_fee(String shipping_fee) {
                this.shipping_fee = shipping_fee;
            }
            /**
             * Stored beside purchase_total_amount and purchase_amount. This class never derives
             * one amount from another; each is whatever was last set.
             */
            public String getPurchase_sum_amount() {
                return purchase_sum_amount;
            }

            public void setPurchase_sum_amount(String purchase_sum_amount) {
                this.purchase_sum_amount = purchase_sum_amount;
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


            public String getSupplier_confim_remark() {
                return supplier_confim_remark;
            }

            public void setSupplier_confim_remark(String supplier_confim_remark) {
                this.supplier_confim_remark = supplier_confim_remark;
            }


            /**
             * Returns 0 when setId was never called, since id is a primitive int.
             */
            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getUniacid() {
                return uniacid;
            }

            public void setUniacid(String uniacid) {
                this.uniacid = uniacid;
            }

            public String getPurchase_demand_no() {
                return purchase_demand_no;
            }

            public void setPurchase_demand_no(String purchase_demand_no) {
                this.purchase_demand_no = purchase_demand_no;
            }

            public String getSupplier_id() {
                return supplier_id;
            }

            public void setSupplier_id(String supplier_id) {
                this.supplier_id = supplier_id;
            }

            public String getSupplier_name() {
                return supplier_name;
            }

            public void setSupplier_name(String supplier_name) {
                this.supplier_name = supplier_name;
            }

            public String getOperator() {
                return operator;
            }

            public void setOperator(String operator) {
                this.operator = operator;
            }

            public String getOperator_id() {
                return operator_id;
            }

            public void setOperator_id(String operator_id) {
                this.operator_id = operator_id;
            }

            public String getPurchase_total_amount() {
                return purchase_total_amount;
            }

            public void setPurchase_total_amount(String purchase_total_amount) {
                this.purchase_total_amount = purchase_total_amount;
            }

            public String getPurchase_total_num() {
                return purchase_total_num;
            }

            public void setPurchase_total_num(String purchase_total_num) {
                this.purchase_total_num = purchase_total_num;
            }

            public String getPurchase_num() {
                return purchase_num;
            }

            public void setPurchase_num(String purchase_num) {
                this.purchase_num = purchase_num;
            }

            public String getDiscount_amount() {
                return discount_amount;
            }

            public void setDiscount_amount(String discount_amount) {
                this.discount_amount = discount_amount;
            }

            public String getPurchase_amount() {
                return purchase_amount;
            }

            public void setPurchase_amount(String purchase_amount) {
                this.purchase_amount = purchase_amount;
            }

            /**
             * Returns the primitive value, never null, so callers need no null check, but they
             * can't detect an absent value either.
             */
            public int getApprove_status() {
                return approve_status;
            }

            public void setApprove_status(int approve_status) {
                this.approve_status = approve_status;
            }

            public String getProcess_code() {
                return process_code;
            }

            public void setProcess_code(String process_code) {
                this.process_code = process_code;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getSupplier_confim_sign() {
                return supplier_confim_sign;
            }

            public void setSupplier_confim_sign(String supplier_confim_sign) {
                this.supplier_confim_sign = supplier_confim_sign;
            }

            public String getSupplier_confirm_time() {
                return supplier_confirm_time;
            }

            public void setSupplier_confirm_time(String supplier_confirm_time) {
                this.supplier_confirm_time = supplier_confirm_time;
            }

            public String getSupplier_cofirmed() {
                return supplier_cofirmed;
            }

            public void setSupplier_cofirmed(String supplier_cofirmed) {
                this.supplier_cofirmed = supplier_cofirmed;
            }

            public String getReceive_requirements() {
                return receive_requirements;
            }

            public void setReceive_requirements(String receive_requirements) {
                this.receive_requirements = receive_requirements;
            }

            public String getReceive_standard() {
                return receive_standard;
            }

            public void setReceive_standard(String receive_standard) {
                this.receive_standard = receive_standard;
            }

            public String getStorage_receive_time() {
                return storage_receive_time;
            }

            public void setStorage_receive_time(String storage_receive_time) {
                this.storage_receive_time = storage_receive_time;
            }

            public String getExpect_inbound_time() {
                return expect_inbound_time;
            }

            public void setExpect_inbound_time(String expect_inbound_time) {
                this.expect_inbound_time = expect_inbound_time;
            }

            public String getStorage_id() {
                return storage_id;
            }

            public void setStorage_id(String storage_id) {
                this.storage_id = storage_id;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            public String getDeleted() {
                return deleted;
            }

            public void setDeleted(String deleted) {
                this.deleted = deleted;
            }

            public String getAccount_period() {
                return account_period;
            }

            public void setAccount_period(String account_period) {
                this.account_period = account_period;
            }

            public String getStorage_name() {
                return storage_name;
            }

            public void setStorage_name(String storage_name) {
                this.storage_name = storage_name;
            }

            public String getApprove_status_color() {
                return approve_status_color;
            }

            public void setApprove_status_color(String approve_status_color) {
                this.approve_status_color = approve_status_color;
            }

            public String getApprove_status_text() {
                return approve_status_text;
            }

            public void setApprove_status_text(String approve_status_text) {
                this.approve_status_text = approve_status_text;
            }
        }

        /**
         * One line of the record. Its private fields have accessors, while the eight *_info fields
         * at the end are public with none, so code reads and writes those directly.
         */
        public static class ItemBean {

            /**
             * Primitive int, so it is 0 until set, like FindBean.id.
             */
            private int id;
            private String uniacid;
            /**
             * purchase_demand_no also exists on FindBean. The two copies are separate fields, and
             * nothing here checks that they match.
             */
            private String purchase_demand_id;
            private String purchase_demand_no;
            private String product_id;
            private String product_name;
            private String thumb;
            /**
             * purchase_unit, purchase_unit_pcs, min_unit, purchase_unit_id and unit_relation_text
             * are all text; no conversion between units takes place in this class.
             */
            private String purchase_unit;
            private String purchase_unit_pcs;
            private String min_unit;
            private String purchase_unit_id;
            private String unit_relation_text;
            /**
             * purchase_num, purchase_price, purchase_total_num and purchase_amount are stored
             * separately. No product of price and count is computed here, so each amount is only
             * what was set.
             */
            private String purchase_num;
            private String purchase_price;
            private String purchase_total_num;
            private String purchase_amount;
            private String create_time;
            private String update_time;
            /**
             * stock, safe_stock and month_sale are text and need parsing before any comparison
             * between them.
             */
            private String stock;
            private String safe_stock;
            private String month_sale;
            /**
             * last_purchase_price and last_purchase_price_new are independent fields; setting one
             * never changes the other.
             */
            private String last_purchase_price;
            private String last_purchase_unit;//商品上次采购单位
            private String last_purchase_price_new;
            private String purchase_amount_shipping;//采购单加多运费
            /**
             * Held apart from purchase_price; no shipping share is added to any price inside this
             * class.
             */
            private String purchase_price_shipping;
            /**
             * Stored by reference and null until set; its element type comes from another package.
             */
            private List<PurchaseUnitDescBean> purchase_unit_desc;
            /**
             * A separate String kept beside the list above; nothing here builds it from that list
             * or keeps the two in step.
             */
            private String purchase_unit_desc_info;
            private String product_name_info;
            /**
             * shipping_fee_unit and shipping_fee are per-line values. FindBean has its own
             * shipping_fee, and the two levels are never reconciled here.
             */
            private String shipping_fee_unit;
            private String shipping_fee;

            public String getLast_purchase_unit() {
                return last_purchase_unit;
            }

            public void setLast_purchase_unit(String last_purchase_unit) {
                this.last_purchase_unit = last_purchase_unit;
            }
            public String getLast_purchase_price_new() {
                return last_purchase_price_new;
            }

            public void setLast_purchase_price_new(String last_purchase_price_new) {
                this.last_purchase_price_new = last_purchase_price_new;
            }

            public String getPurchase_amount_shipping() {
                return purchase_amount_shipping;
            }

            public void setPurchase_amount_shipping(String purchase_amount_shipping) {
                this.purchase_amount_shipping = purchase_amount_shipping;
            }

            /**
             * Returns the stored list itself, not a copy; its setter appears further down, after
             * the shipping price accessors.
             */
            public List<PurchaseUnitDescBean> getPurchase_unit_desc() {
                return purchase_unit_desc;
            }

            public String getPurchase_price_shipping() {
                return purchase_price_shipping;
            }

            public void setPurchase_price_shipping(String purchase_price_shipping) {
                this.purchase_price_shipping = purchase_price_shipping;
            }

            /**
             * Replaces the reference only; any list the caller keeps stays shared with this bean.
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

            public String getProduct_name_info() {
                return product_name_info;
            }

            public void setProduct_name_info(String product_name_info) {
                this.product_name_info = product_name_info;
            }
            public String getShipping_fee_unit() {
                return shipping_fee_unit;
            }

            public void setShipping_fee_unit(String shipping_fee_unit) {
                this.shipping_fee_unit = shipping_fee_unit;
            }

            public String getShipping_fee() {
                return shipping_fee;
            }

            public void setShipping_fee(String shipping_fee) {
                this.shipping_fee = shipping_fee;
            }
            /**
             * Returns 0 for an item whose id was never set.
             */
            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getUniacid() {
                return uniacid;
            }

            public void setUniacid(String uniacid) {
                this.uniacid = uniacid;
            }

            public String getPurchase_demand_id() {
                return purchase_demand_id;
            }

            public void setPurchase_demand_id(String purchase_demand_id) {
                this.purchase_demand_id = purchase_demand_id;
            }

            public String getPurchase_demand_no() {
                return purchase_demand_no;
            }

            public void setPurchase_demand_no(String purchase_demand_no) {
                this.purchase_demand_no = purchase_demand_no;
            }

            public String getProduct_id() {
                return product_id;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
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

            public String getPurchase_unit() {
                return purchase_unit;
            }

            public void setPurchase_unit(String purchase_unit) {
                this.purchase_unit = purchase_unit;
            }

            public String getPurchase_unit_pcs() {
                return purchase_unit_pcs;
            }

            public void setPurchase_unit_pcs(String purchase_unit_pcs) {
                this.purchase_unit_pcs = purchase_unit_pcs;
            }

            public String getMin_unit() {
                return min_unit;
            }

            public void setMin_unit(String min_unit) {
                this.min_unit = min_unit;
            }

            public String getPurchase_unit_id() {
                return purchase_unit_id;
            }

            public void setPurchase_unit_id(String purchase_unit_id) {
                this.purchase_unit_id = purchase_unit_id;
            }

            public String getUnit_relation_text() {
                return unit_relation_text;
            }

            public void setUnit_relation_text(String unit_relation_text) {
                this.unit_relation_text = unit_relation_text;
            }

            public String getPurchase_num() {
                return purchase_num;
            }

            public void setPurchase_num(String purchase_num) {
                this.purchase_num = purchase_num;
            }

            public String getPurchase_price() {
                return purchase_price;
            }

            public void setPurchase_price(String purchase_price) {
                this.purchase_price = purchase_price;
            }

            public String getPurchase_total_num() {
                return purchase_total_num;
            }

            public void setPurchase_total_num(String purchase_total_num) {
                this.purchase_total_num = purchase_total_num;
            }

            public String getPurchase_amount() {
                return purchase_amount;
            }

            public void setPurchase_amount(String purchase_amount) {
                this.purchase_amount = purchase_amount;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            public String getStock() {
                return stock;
            }

            public void setStock(String stock) {
                this.stock = stock;
            }

            public String getSafe_stock() {
                return safe_stock;
            }

            public void setSafe_stock(String safe_stock) {
                this.safe_stock = safe_stock;
            }

            public String getMonth_sale() {
                return month_sale;
            }

            public void setMonth_sale(String month_sale) {
                this.month_sale = month_sale;
            }

            public String getLast_purchase_price() {
                return last_purchase_price;
            }

            public void setLast_purchase_price(String last_purchase_price) {
                this.last_purchase_price = last_purchase_price;
            }

            /**
             * These eight public fields default to null and have no accessors. Each pairs by name
             * with a private field above, for example purchase_price_info with purchase_price and
             * shipping_fee_unit_info with shipping_fee_unit. Nothing in this class fills them, so
             * any code that reads them must handle null.
             */
            public String purchase_price_info;
            public String purchase_num_info;
            public String last_purchase_price_info;
            public String month_sale_info;
            public String stock_info;
            public String safe_stock_info;
            public String purchase_price_shipping_info;
            public String shipping_fee_unit_info;
        }
    }
}
