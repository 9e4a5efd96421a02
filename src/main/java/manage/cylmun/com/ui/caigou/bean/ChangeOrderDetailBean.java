/*
 * Holds a change-order detail response as plain nested data. The top level has code, msg, time and
 * one DataBean. The DataBean holds the approval list, a single FindBean header record, a list of
 * ItemBean lines and an edit-permission string. Nothing here validates, converts or computes, and
 * every value except the integer code is a String, so amounts and counts must be parsed by the
 * caller. Getters return stored references unchanged, so a null list or field reaches the caller
 * directly; the one exception is FindBean.getReturn_reason, which turns null or empty into an
 * empty string.
 */
package manage.cylmun.com.ui.caigou.bean;

import android.text.TextUtils;

import java.util.List;

import manage.cylmun.com.ui.erpshenhe.bean.ApprovalItemBean;

/**
 * Top-level fields are public and mutable; code is the only numeric field, and time is kept as
 * text with no parsing.
 */
public class ChangeOrderDetailBean {

    /**
     * An int defaults to 0 when never assigned, so this class alone cannot tell a zero code from a
     * missing one.
     */
    public int code;
    /**
     * Stays null until assigned, so reads such as data.getItem() need a null check on data first.
     */
    public DataBean data;
    public String msg;
    public String time;

    /**
     * Groups approvals, header and line items behind getters and setters that do no copying and no
     * null handling.
     */
    public static class DataBean {
        /**
         * The element type comes from another package; the field is spelled approvel, and its
         * accessors use the same spelling.
         */
        private List<ApprovalItemBean> approvel;

        private FindBean find;

        /**
         * Null when never set; an empty list and a null list are distinct states, and callers must
         * handle both.
         */
        private List<ItemBean> item;
        /**
         * Kept as a String rather than a boolean, so any permission test must compare text in the
         * caller.
         */
        private String editPerm;

        /**
         * Returns the stored list itself, so adding or removing through it changes this DataBean's
         * state.
         */
        public List<ApprovalItemBean> getApprovel() {
            return approvel;
        }

        public void setApprovel(List<ApprovalItemBean> approvel) {
            this.approvel = approvel;
        }

        public FindBean getFind() {
            return find;
        }

        public void setFind(FindBean find) {
            this.find = find;
        }

        /**
         * Same reference behaviour as getApprovel: editing the returned list edits the bean's
         * items directly.
         */
        public List<ItemBean> getItem() {
            return item;
        }

        public void setItem(List<ItemBean> item) {
            this.item = item;
        }

        public String getEditPerm() {
            return editPerm;
        }

        public void setEditPerm(String editPerm) {
            this.editPerm = editPerm;
        }
    }

    /**
     * Header record of one change order, flat and string-typed; apart from getReturn_reason, every
     * getter may return null.
     */
    public static class FindBean {
        /**
         * The before, change and after amounts are stored independently as text; nothing here
         * keeps after equal to before plus change, so any such check must parse all three.
         */
        private String after_amount;
        /**
         * Status appears three ways, as a code, a colour and a display text, each set separately
         * with no link kept between them.
         */
        private String approve_status;
        private String approve_status_color;
        private String approve_status_text;
        private String before_amount;
        private String change_amount;
        private String create_time;
        /**
         * deleted is a String flag, not a boolean, so testing it means comparing text.
         */
        private String deleted;
        private String id;
        private String operator;
        private String operator_id;
        private String outbound_status;
        private String process_code;
        private String purchase_order_no;
        private String purchase_receivable_id;
        private String receivable_amount;
        private String receivable_price;
        private String return_amount;
        /**
         * Return quantity is held twice, return_num and return_num_pcs, as independent strings; no
         * conversion between them happens here.
         */
        private String return_num;
        private String return_num_pcs;
        private String return_order_no;
        private String return_outbound_num;
        private String return_price;
        private String return_reason;
        private String return_type;
        private String storage_id;
        private String supplier_id;
        private String supplier_name;
        private String uniacid;
        private String union_admin_user;
        private String update_time;

        /**
         * Returns the text unchanged; a value such as "-5.00" is neither parsed nor sign-checked
         * here.
         */
        public String getChange_amount() {
            return change_amount;
        }

        public void setChange_amount(String change_amount) {
            this.change_amount = change_amount;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUniacid() {
            return uniacid;
        }

        public void setUniacid(String uniacid) {
            this.uniacid = uniacid;
        }

        public String getReturn_order_no() {
            return return_order_no;
        }

        public void setReturn_order_no(String return_order_no) {
            this.return_order_no = return_order_no;
        }

        public String getPurchase_order_no() {
            return purchase_order_no;
        }

        public void setPurchase_order_no(String purchase_order_no) {
            this.purchase_order_no = purchase_order_no;
        }

        public String getReturn_type() {
            return return_type;
        }

        public void setReturn_type(String return_type) {
            this.return_type = return_type;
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

        public String getStorage_id() {
            return storage_id;
        }

        public void setStorage_id(String storage_id) {
            this.storage_id = storage_id;
        }

        /**
         * May be null when never set, so callers parsing it as a number must guard against null
         * and non-numeric text.
         */
        public String getReturn_num() {
            return return_num;
        }

        public void setReturn_num(String return_num) {
            this.return_num = return_num;
        }

        public String getReturn_num_pcs() {
            return return_num_pcs;
        }

        public void setReturn_num_pcs(String return_num_pcs) {
            this.return_num_pcs = return_num_pcs;
        }

        public String getReturn_amount() {
            return return_amount;
        }

        public void setReturn_amount(String return_amount) {
            this.return_amount = return_amount;
        }

        public String getReceivable_amount() {
            return receivable_amount;
        }

        public void setReceivable_amount(String receivable_amount) {
            this.receivable_amount = receivable_amount;
        }

        /**
         * Unlike the other FindBean getters this one never returns null: TextUtils.isEmpty treats
         * both null and "" as empty and either becomes "". A non-empty reason comes back
         * unchanged, including whitespace such as " ", whose length is 1.
         */
        public String getReturn_reason() {
            return TextUtils.isEmpty(return_reason)? "" : return_reason;
        }

        /**
         * Stores null as given; normalisation happens only on read, so the field itself can still
         * hold null.
         */
        public void setReturn_reason(String return_reason) {
            this.return_reason = return_reason;
        }

        public String getReturn_outbound_num() {
            return return_outbound_num;
        }

        public void setReturn_outbound_num(String return_outbound_num) {
            this.return_outbound_num = return_outbound_num;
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

        /**
         * Returns the raw status code; the status text and colour getters read their own fields
         * and are not derived from this one.
         */
        public String getApprove_status() {
            return approve_status;
        }

        public void setApprove_status(String approve_status) {
            this.approve_status = approve_status;
        }

        public String getProcess_code() {
            return process_code;
        }

        public void setProcess_code(String process_code) {
            this.process_code = process_code;
        }

        /**
         * A text status rather than an enum, so comparisons must use equals, not reference
         * equality.
         */
        public String getOutbound_status() {
            return outbound_status;
        }

        public void setOutbound_status(String outbound_status) {
            this.outbound_status = outbound_status;
        }

        public String getPurchase_receivable_id() {
            return purchase_receivable_id;
        }

        public void setPurchase_receivable_id(String purchase_receivable_id) {
            this.purchase_receivable_id = purchase_receivable_id;
        }

        public String getDeleted() {
            return deleted;
        }

        public void setDeleted(String deleted) {
            this.deleted = deleted;
        }

        /**
         * Timestamps are kept as text with no parsing, so any date arithmetic requires the caller
         * to parse them first.
         */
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

        public String getBefore_amount() {
            return before_amount;
        }

        public void setBefore_amount(String before_amount) {
            this.before_amount = before_amount;
        }

        /**
         * Paired with getBefore_amount; both return raw text, so a difference, for example
         * "100.00" and "80.00" giving 20.00, has to be computed after parsing.
         */
        public String getAfter_amount() {
            return after_amount;
        }

        public void setAfter_amount(String after_amount) {
            this.after_amount = after_amount;
        }

        /**
         * return_price and receivable_price are separate fields, and neither getter falls back to
         * the other when its value is null.
         */
        public String getReturn_price() {
            return return_price;
        }

        public void setReturn_price(String return_price) {
            this.return_price = return_price;
        }

        public String getReceivable_price() {
            return receivable_price;
        }

        public void setReceivable_price(String receivable_price) {
            this.receivable_price = receivable_price;
        }

        public String getUnion_admin_user() {
            return union_admin_user;
        }

        public void setUnion_admin_user(String union_admin_user) {
            this.union_admin_user = union_admin_user;
        }

        /**
         * The colour comes back exactly as stored; no conversion to a colour value happens in this
         * class.
         */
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
     * One line of the change. Prices, amounts and shipping values appear in several variants:
     * original, after_, after_ with shipping, and new_. All are independent strings, and no getter
     * recomputes one from another.
     */
    public static class ItemBean {
        /**
         * The after_ fields sit beside the original purchase_ fields; both sets are kept, so
         * before and after values can be read from the same item.
         */
        private String after_change_num;
        private String after_purchase_amount;
        /**
         * The _shipping variants are separate stored fields, not sums computed here;
         * after_purchase_price_shipping is not derived from after_purchase_price and
         * after_shipping_fee_unit.
         */
        private String after_purchase_amount_shipping;
        private String after_purchase_price;
        private String after_purchase_price_shipping;
        /**
         * after_shipping_fee_amount, after_shipping_fee_unit and after_shipping_fee are three
         * distinct fields; reading the wrong one gives a different value with no error.
         */
        private String after_shipping_fee_amount;
        private String after_shipping_fee_unit;
        private String after_shipping_fee;
        private String create_time;
        private String deleted;
        private String id;
        private String inbound_num;
        private String min_unit;
        private String product_id;
        private String product_name;
        private String purchase_amount;
        private String purchase_amount_shipping;
        private String purchase_num;
        private String purchase_order_item_id;
        private String purchase_price;
        private String purchase_price_shipping;
        private String purchase_return_order_id;
        private String purchase_total_num;
        private String purchase_unit;
        private String purchase_unit_pcs;
        private String return_amount;
        private String return_amount_pcs;
        private String return_num;
        private String return_num_pcs;
        private String return_outbound_num;
        private String return_price;
        private String thumb;
        private String uniacid;
        /**
         * The new_ fields form a third set next to the original and after_ values; they start null
         * and change only through their setters.
         */
        private String new_after_shipping_fee;
        private String new_after_purchase_price;
        private String new_price;

        public String getAfter_shipping_fee_amount() {
            return after_shipping_fee_amount;
        }

        public void setAfter_shipping_fee_amount(String after_shipping_fee_amount) {
            this.after_shipping_fee_amount = after_shipping_fee_amount;
        }

        public String getAfter_shipping_fee_unit() {
            return after_shipping_fee_unit;
        }

        public void setAfter_shipping_fee_unit(String after_shipping_fee_unit) {
            this.after_shipping_fee_unit = after_shipping_fee_unit;
        }

        /**
         * Returns null until setNew_after_shipping_fee is called, because nothing else in this
         * class writes the field.
         */
        public String getNew_after_shipping_fee() {
            return new_after_shipping_fee;
        }

        public void setNew_after_shipping_fee(String new_after_shipping_fee) {
            this.new_after_shipping_fee = new_after_shipping_fee;
        }

        public String getNew_after_purchase_price() {
            return new_after_purchase_price;
        }

        /**
         * Stores text without checks, so "12.5" and an empty string are both kept as given.
         */
        public void setNew_after_purchase_price(String new_after_purchase_price) {
            this.new_after_purchase_price = new_after_purchase_price;
        }

        /**
         * Independent of getNew_after_purchase_price; setting one leaves the other unchanged.
         */
        public String getNew_price() {
            return new_price;
        }

        public void setNew_price(String new_price) {
            this.new_price = new_price;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUniacid() {
            return uniacid;
        }

        public void setUniacid(String uniacid) {
            this.uniacid = uniacid;
        }

        public String getPurchase_return_order_id() {
            return purchase_return_order_id;
        }

        public void setPurchase_return_order_id(String purchase_return_order_id) {
            this.purchase_return_order_id = purchase_return_order_id;
        }

        /**
         * Each item carries its own purchase_order_no, separate from FindBean's field of the same
         * name; the two are not kept in step.
         */
        public String getPurchase_order_no() {
            return purchase_order_no;
        }

        public void setPurchase_order_no(String purchase_order_no) {
            this.purchase_order_no = purchase_order_no;
        }

        public String getPurchase_order_item_id() {
            return purchase_order_item_id;
        }

        public void setPurchase_order_item_id(String purchase_order_item_id) {
            this.purchase_order_item_id = purchase_order_item_id;
        }

        /**
         * Declared after its accessors; field position in a Java class has no effect on use, so
         * this field behaves like those above, as do update_time and the shipping fields further
         * down.
         */
        private String purchase_order_no;

        /**
         * Returned as raw text; this class enforces no relation to return_num_pcs or
         * return_outbound_num.
         */
        public String getReturn_num() {
            return return_num;
        }

        public void setReturn_num(String return_num) {
            this.return_num = return_num;
        }

        public String getReturn_price() {
            return return_price;
        }

        public void setReturn_price(String return_price) {
            this.return_price = return_price;
        }

        public String getReturn_num_pcs() {
            return return_num_pcs;
        }

        public void setReturn_num_pcs(String return_num_pcs) {
            this.return_num_pcs = return_num_pcs;
        }

        public String getReturn_amount() {
            return return_amount;
        }

        public void setReturn_amount(String return_amount) {
            this.return_amount = return_amount;
        }

        public String getReturn_outbound_num() {
            return return_outbound_num;
        }

        public void setReturn_outbound_num(String return_outbound_num) {
            this.return_outbound_num = return_outbound_num;
        }

        /**
         * Like FindBean's flag, deleted here is text, so a test must compare strings.
         */
        public String getDeleted() {
            return deleted;
        }

        public void setDeleted(String deleted) {
            this.deleted = deleted;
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

        private String update_time;

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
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

        /**
         * purchase_num, purchase_total_num and inbound_num are separate counts with no relation
         * enforced; as far as this class is concerned, inbound_num may exceed purchase_num.
         */
        public String getPurchase_num() {
            return purchase_num;
        }

        public void setPurchase_num(String purchase_num) {
            this.purchase_num = purchase_num;
        }

        public String getMin_unit() {
            return min_unit;
        }

        public void setMin_unit(String min_unit) {
            this.min_unit = min_unit;
        }

        /**
         * Stored as text, so it must be parsed before it is used in any multiplication.
         */
        public String getPurchase_unit_pcs() {
            return purchase_unit_pcs;
        }

        public void setPurchase_unit_pcs(String purchase_unit_pcs) {
            this.purchase_unit_pcs = purchase_unit_pcs;
        }

        public String getInbound_num() {
            return inbound_num;
        }

        public void setInbound_num(String inbound_num) {
            this.inbound_num = inbound_num;
        }

        public String getPurchase_total_num() {
            return purchase_total_num;
        }

        public void setPurchase_total_num(String purchase_total_num) {
            this.purchase_total_num = purchase_total_num;
        }

        public String getPurchase_price() {
            return purchase_price;
        }

        public void setPurchase_price(String purchase_price) {
            this.purchase_price = purchase_price;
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
         * These are the original-value counterparts of after_shipping_fee_unit and
         * after_shipping_fee, and are read through getShipping_fee_unit and getShipping_fee.
         */
        private String shipping_fee_unit;
        private String shipping_fee;

        public String getPurchase_price_shipping() {
            return purchase_price_shipping;
        }

        public void setPurchase_price_shipping(String purchase_price_shipping) {
            this.purchase_price_shipping = purchase_price_shipping;
        }

        public String getPurchase_amount() {
            return purchase_amount;
        }

        public void setPurchase_amount(String purchase_amount) {
            this.purchase_amount = purchase_amount;
        }

        public String getPurchase_amount_shipping() {
            return purchase_amount_shipping;
        }

        public void setPurchase_amount_shipping(String purchase_amount_shipping) {
            this.purchase_amount_shipping = purchase_amount_shipping;
        }

        /**
         * Held apart from return_amount; neither value is derived from the other.
         */
        public String getReturn_amount_pcs() {
            return return_amount_pcs;
        }

        public void setReturn_amount_pcs(String return_amount_pcs) {
            this.return_amount_pcs = return_amount_pcs;
        }

        public String getAfter_purchase_amount() {
            return after_purchase_amount;
        }

        public void setAfter_purchase_amount(String after_purchase_amount) {
            this.after_purchase_amount = after_purchase_amount;
        }

        /**
         * May be null for an unchanged line; the caller decides whether to fall back to
         * purchase_num.
         */
        public String getAfter_change_num() {
            return after_change_num;
        }

        public void setAfter_change_num(String after_change_num) {
            this.after_change_num = after_change_num;
        }

        public String getAfter_shipping_fee() {
            return after_shipping_fee;
        }

        public void setAfter_shipping_fee(String after_shipping_fee) {
            this.after_shipping_fee = after_shipping_fee;
        }

        public String getAfter_purchase_amount_shipping() {
            return after_purchase_amount_shipping;
        }

        public void setAfter_purchase_amount_shipping(String after_purchase_amount_shipping) {
            this.after_purchase_amount_shipping = after_purchase_amount_shipping;
        }

        public String getAfter_purchase_price() {
            return after_purchase_price;
        }

        public void setAfter_purchase_price(String after_purchase_price) {
            this.after_purchase_price = after_purchase_price;
        }

        /**
         * Last of the after_ getters; like the rest it returns the stored text, possibly null,
         * with no fallback to purchase_price_shipping.
         */
        public String getAfter_purchase_price_shipping() {
            return after_purchase_price_shipping;
        }

        public void setAfter_purchase_price_shipping(String after_purchase_price_shipping) {
            this.after_purchase_price_shipping = after_purchase_price_shipping;
        }
    }

}
