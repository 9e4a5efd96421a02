/*
 * Holds one purchase-order record as plain fields: identifiers, supplier and warehouse, quantities
 * and amounts, status codes with their display text and colors, dates, and delivery contact
 * details. Each getter returns its field as last stored, and each setter stores its argument
 * unchanged. Nothing is parsed, checked or derived, so a field never set reads as null, or as 0
 * for the two int fields. Status codes, their texts and their colors are separate fields, so
 * whoever fills the object must set them together for them to agree.
 */
package manage.cylmun.com.ui.kucun.bean;

public class DaoHuoItemBean {

    /**
     * Every identifier, quantity, amount and date here is a String, so a caller that sums
     * quantities or compares dates must parse them itself and handle null or non-numeric text.
     */
    private String id;//采购单ID
    private String purchase_order_no;//采购单NO
    private String purchase_demand_id;//采购需求id
    private String storage_id;//仓库
    private String supplier_name;//供应商
    /**
     * purchase_num and the two totals that follow are independent fields; nothing here checks that
     * the totals match the quantity or that the amount fits it.
     */
    private String purchase_num;//采购数量
    private String purchase_total_num;//合计数量
    private String purchase_total_amount;//合计金额
    private String operator;
    private String account_period;//账期
    /**
     * payment_status and inbound_status hold raw codes, and their readable forms live in
     * payment_status_text and inbound_status_text further down; no method maps one to the other,
     * so changing a code leaves its text as it was.
     */
    private String payment_status;//付款状态
    private String inbound_status;//到货状态
    private String remark;//备注
    private String create_time;//创建时间
    /**
     * An int rather than a String, so an object whose setter was never called reports 0 here while
     * finish_approve_text and finish_approve_color stay null; a caller reading only this field
     * cannot tell an explicit 0 from unset.
     */
    private int finish_approve;//是否审核
    /**
     * expect_inbound_time and expect_inbound_time_day are separate strings with no conversion
     * between them, so updating one does not touch the other.
     */
    private String expect_inbound_time;//预计入库时间
    private String inbound_time;//入库日期
    private String payment_status_text;//付款状态描述
    private String inbound_status_text;//到货入库状态描述
    private String finish_approve_text;//是否审核文本
    private String storage_name;//仓库名称
    /**
     * inbound_num is kept apart from purchase_num and purchase_total_num, and comparing it with
     * them requires parsing all three strings outside this class.
     */
    private String inbound_num;
    private String expect_inbound_time_day;
    private String finish_approve_color;

    /**
     * Another int that defaults to 0 when unset; nothing in this class ties it to any of the
     * *_color strings.
     */
    private int color_state;

    /**
     * Four *_des and *_color pairs are declared here and below (finish status, arrival status,
     * supplier_cofirmed, is_checked); each half is set on its own, so a change to one needs a
     * matching call on its partner.
     */
    private String finish_status_color;
    private String finish_status_des;
    private String arrival_status_des;
    private String arrival_status_color;
    private String supplier_cofirmed_des;
    private String supplier_cofirmed_color;
    private String process_code;
    /**
     * inbound_status_color completes the inbound_status trio with the code and inbound_status_text
     * declared earlier; all three are set independently.
     */
    private String inbound_status_color;
    /**
     * The delivery fields are plain strings, and the values in delivery_tel and delivery_car are
     * stored exactly as given, with no format check.
     */
    private String delivery_user;
    private String delivery_tel;
    private String delivery_car;
    private String is_checked_des;
    private String is_checked_color;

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

    public String getInbound_status_color() {
        return inbound_status_color;
    }

    public void setInbound_status_color(String inbound_status_color) {
        this.inbound_status_color = inbound_status_color;
    }

    public String getFinish_status_color() {
        return finish_status_color;
    }

    public void setFinish_status_color(String finish_status_color) {
        this.finish_status_color = finish_status_color;
    }

    public String getFinish_status_des() {
        return finish_status_des;
    }

    public void setFinish_status_des(String finish_status_des) {
        this.finish_status_des = finish_status_des;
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

    /**
     * Returns the raw int; 0 means either an explicit 0 or a setter that was never called.
     */
    public int getColor_state() {
        return color_state;
    }

    public void setColor_state(int color_state) {
        this.color_state = color_state;
    }

    public String getProcess_code() {
        return process_code;
    }

    public void setProcess_code(String process_code) {
        this.process_code = process_code;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPurchase_order_no() {
        return purchase_order_no;
    }

    public void setPurchase_order_no(String purchase_order_no) {
        this.purchase_order_no = purchase_order_no;
    }

    public String getPurchase_demand_id() {
        return purchase_demand_id;
    }

    public void setPurchase_demand_id(String purchase_demand_id) {
        this.purchase_demand_id = purchase_demand_id;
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

    public String getAccount_period() {
        return account_period;
    }

    public void setAccount_period(String account_period) {
        this.account_period = account_period;
    }

    public String getPayment_status() {
        return payment_status;
    }

    public void setPayment_status(String payment_status) {
        this.payment_status = payment_status;
    }

    public String getInbound_status() {
        return inbound_status;
    }

    public void setInbound_status(String inbound_status) {
        this.inbound_status = inbound_status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    /**
     * Like color_state, the primitive cannot be null, so an unset approval flag reads as 0 rather
     * than signalling absence.
     */
    public int getFinish_approve() {
        return finish_approve;
    }

    public void setFinish_approve(int finish_approve) {
        this.finish_approve = finish_approve;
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

    public String getStorage_name() {
        return storage_name;
    }

    public void setStorage_name(String storage_name) {
        this.storage_name = storage_name;
    }

    public String getInbound_num() {
        return inbound_num;
    }

    public void setInbound_num(String inbound_num) {
        this.inbound_num = inbound_num;
    }

    public String getExpect_inbound_time_day() {
        return expect_inbound_time_day;
    }

    public void setExpect_inbound_time_day(String expect_inbound_time_day) {
        this.expect_inbound_time_day = expect_inbound_time_day;
    }

    /**
     * Like the other *_color getters, returns the stored string unchanged, so any check on the
     * color's format belongs to the code that reads it.
     */
    public String getFinish_approve_color() {
        return finish_approve_color;
    }

    public void setFinish_approve_color(String finish_approve_color) {
        this.finish_approve_color = finish_approve_color;
    }
}
