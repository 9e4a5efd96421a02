/*
 * Models a payment document as nested holders. An outer envelope of code, message, time and data
 * wraps a DataBean, which pairs one header record (find) with a list of line items (item). Every
 * class only stores and returns values, with no parsing, validation or arithmetic. Amounts are
 * kept as text, and within the header and items only payment_status is an int. Two accessors do
 * more than pass a value through: getPurchase_remark substitutes a placeholder for an empty
 * remark, and receivable starts as "0" instead of null.
 */
package manage.cylmun.com.ui.erpcaiwu.bean;

import android.text.TextUtils;

import java.util.List;

/**
 * Envelope around the payload. Callers go from getData() to getFind() and getItem(), and each step
 * can return null if nothing set it.
 */
public class PaymentDocDetailBean {

    /**
     * An int, so an envelope whose code was never set reads 0. Nothing in this class checks the
     * code before data is used.
     */
    private int code;
    private String msg;
    private String time;
    /**
     * Null until set, so callers must test it before calling getFind() or getItem(); otherwise the
     * chained call throws a NullPointerException.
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
     * Groups one header with its line items. The two are set independently, so either may be null
     * or empty while the other holds values.
     */
    public static class DataBean {
        private FindBean find;
        /**
         * The getter and setter pass the same List reference through, so changes made to the
         * returned list are seen by every holder of this DataBean.
         */
        private List<ItemBean> item;

        public FindBean getFind() {
            return find;
        }

        public void setFind(FindBean find) {
            this.find = find;
        }

        public List<ItemBean> getItem() {
            return item;
        }

        public void setItem(List<ItemBean> item) {
            this.item = item;
        }

        /**
         * Header of the document: identifiers, supplier, billing dates, amounts, statuses, and
         * display texts with their colours. Every field is a String except payment_status. Amounts
         * such as amount, paid_amount or discount_amount must be parsed before any arithmetic, and
         * a null or non-numeric value makes that parse fail in the caller.
         */
        public static class FindBean {
            /**
             * id and idd are separate fields with separate accessors, and nothing here links them,
             * so reading one never yields the other's value.
             */
            private String id;
            private String uniacid;
            private String payment_order_no;//付款单号
            private String request_payment_id;
            private String purchase_order_id;//	采购单ID
            private String purchase_order_no;//采购单号
            private String supplier_id;//	供应商ID
            private String supplier_name;//	供应商名称
            private String payable_id;//应付ID
            private String payment_type;//付款类型 0全额付款 1部分付款
            private String account_period;//	账期天数
            private String bill_date;//	账单日期
            private String payment_expired;//	账单到期日
            /**
             * Kept as text, so the digits and decimals stay exactly as supplied until a caller
             * parses them.
             */
            private String amount;//应付金额
            /**
             * purchase_amount, purchase_total_amount, discount_amount and leave_amount are each
             * stored as given. This class never derives one amount from another or checks that
             * they agree.
             */
            private String purchase_amount;
            private String purchase_total_amount;
            private String discount_amount;
            private String leave_amount;


            private String paid_amount;//已付金额
            private String actual_payable_amount;//实付金额

            /**
             * The only int in the header, so an unset status reads 0, a value the mapping beside
             * it also uses for a real state. Text-valued statuses such as bill_status and
             * return_status must instead be compared as strings, e.g.
             * "1".equals(getBill_status()).
             */
            private int payment_status;//审批状态(0=待审批/待确认 1=已完成 2 待付款)
            private String operator;//制单人
            private String operator_id;//制单人ID
            private String deleted;
            private String create_time;//	创建时间
            private String update_time;//	更新时间
            private String bill_status;//账单状态 1=未生成 2=已生成 3=已发送
            /**
             * The status text and its colour are separate strings. This class does not derive them
             * from payment_status or keep them consistent with it.
             */
            private String payment_status_text;//	付款单状态描述
            private String payment_status_color;//	付款单状态颜色

            private String finish_status_text;//	完成状态描述
            private String finish_status_color;//	完成状态颜色

            private String bill_status_color;//	账单状态颜色
            private String account_period_text;//	账期描述
            private String return_status;//退货状态 0=无退货 1=部分退货 2=已退货
            /**
             * Starts as "0", so getReceivable() returns "0" rather than null when nothing has
             * assigned it. setReceivable(null) still stores null, so the non-null default holds
             * only until an explicit set.
             */
            private String receivable = "0";//请求付款暂无付款时此项为0

            /**
             * Returns "无" when the stored remark is null or has length 0, since TextUtils.isEmpty
             * tests both; a remark of only spaces comes back unchanged. The getter therefore never
             * yields null. Also, setPurchase_remark("") followed by getPurchase_remark() gives "无"
             * rather than "", so the read value can differ from the stored one.
             */
            public String getPurchase_remark() {
                return TextUtils.isEmpty(purchase_remark) ? "无" : purchase_remark;
            }

            public void setPurchase_remark(String purchase_remark) {
                this.purchase_remark = purchase_remark;
            }

            /**
             * Declared after its accessors, which Java allows because fields resolve anywhere in
             * the class body. Inside this class, reading the field directly gives the raw value
             * without the placeholder.
             */
            private String purchase_remark;//合同备注

            public String getAccount_period_text() {
                return account_period_text;
            }

            public void setAccount_period_text(String account_period_text) {
                this.account_period_text = account_period_text;
            }

            public String getFinish_status_color() {
                return finish_status_color;
            }

            public void setFinish_status_color(String finish_status_color) {
                this.finish_status_color = finish_status_color;
            }

            public String getBill_status_color() {
                return bill_status_color;
            }

            public void setBill_status_color(String bill_status_color) {
                this.bill_status_color = bill_status_color;
            }

            public String getReturn_price() {
                return return_price;
            }

            public void setReturn_price(String return_price) {
                this.return_price = return_price;
            }

            /**
             * return_price and receivable_price are stored as set; this class does not total them
             * from the items' return_amount or any other item value.
             */
            private String return_price;//退货金额
            private String receivable_price;//收货金额

            public String getReceivable_price() {
                return receivable_price;
            }

            public void setReceivable_price(String receivable_price) {
                this.receivable_price = receivable_price;
            }

            /**
             * actual_payment_amount (this accessor) and actual_payable_amount (the next one) are
             * two separate fields whose names differ by one word, so pick the getter by its full
             * name.
             */
            public String getActual_payment_amount() {
                return actual_payment_amount;
            }

            public void setActual_payment_amount(String actual_payment_amount) {
                this.actual_payment_amount = actual_payment_amount;
            }

            public String getActual_payable_amount() {
                return actual_payable_amount;
            }

            public void setActual_payable_amount(String actual_payable_amount) {
                this.actual_payable_amount = actual_payable_amount;
            }

            private String actual_payment_amount;


            /**
             * The finish_ fields here and below are independent strings. This class neither
             * requires them together nor fills any of them from another, so any may be null while
             * the others are set.
             */
            private String finish_voucher;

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

            private String finish_remark;
            private String finish_operator;
            private String finish_time;

            public String getPurchase_order_no() {
                return purchase_order_no;
            }

            public void setPurchase_order_no(String purchase_order_no) {
                this.purchase_order_no = purchase_order_no;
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

            public String getPayment_order_no() {
                return payment_order_no;
            }

            public void setPayment_order_no(String payment_order_no) {
                this.payment_order_no = payment_order_no;
            }

            public String getRequest_payment_id() {
                return request_payment_id;
            }

            public void setRequest_payment_id(String request_payment_id) {
                this.request_payment_id = request_payment_id;
            }

            public String getPurchase_order_id() {
                return purchase_order_id;
            }

            public void setPurchase_order_id(String purchase_order_id) {
                this.purchase_order_id = purchase_order_id;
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

            public String getPayable_id() {
                return payable_id;
            }

            public void setPayable_id(String payable_id) {
                this.payable_id = payable_id;
            }

            public String getPayment_type() {
                return payment_type;
            }

            public void setPayment_type(String payment_type) {
                this.payment_type = payment_type;
            }

            public String getAccount_period() {
                return account_period;
            }

            public void setAccount_period(String account_period) {
                this.account_period = account_period;
            }

            public String getBill_date() {
                return bill_date;
            }

            public void setBill_date(String bill_date) {
                this.bill_date = bill_date;
            }

            public String getPayment_expired() {
                return payment_expired;
            }

            public void setPayment_expired(String payment_expired) {
                this.payment_expired = payment_expired;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getPaid_amount() {
                return paid_amount;
            }

            public void setPaid_amount(String paid_amount) {
                this.paid_amount = paid_amount;
            }

            /**
             * Returns the raw int. This class does not turn it into wording; any text supplied
             * with it sits in the separate payment_status_text field.
             */
            public int getPayment_status() {
                return payment_status;
            }

            public void setPayment_status(int payment_status) {
                this.payment_status = payment_status;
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
             * Kept as text like the other flags, so compare it as a string. Integer.parseInt on a
             * null value throws NumberFormatException.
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

            public String getBill_status() {
                return bill_status;
            }

            public void setBill_status(String bill_status) {
                this.bill_status = bill_status;
            }

            public String getPayment_status_text() {
                return payment_status_text;
            }

            public void setPayment_status_text(String payment_status_text) {
                this.payment_status_text = payment_status_text;
            }

            public String getPayment_status_color() {
                return payment_status_color;
            }

            public void setPayment_status_color(String payment_status_color) {
                this.payment_status_color = payment_status_color;
            }

            public String getReturn_status() {
                return return_status;
            }

            public void setReturn_status(String return_status) {
                this.return_status = return_status;
            }

            public String getReceivable() {
                return receivable;
            }

            public void setReceivable(String receivable) {
                this.receivable = receivable;
            }

            public String getPurchase_amount() {
                return purchase_amount;
            }

            public void setPurchase_amount(String purchase_amount) {
                this.purchase_amount = purchase_amount;
            }

            public String getPurchase_total_amount() {
                return purchase_total_amount;
            }

            public void setPurchase_total_amount(String purchase_total_amount) {
                this.purchase_total_amount = purchase_total_amount;
            }

            public String getDiscount_amount() {
                return discount_amount;
            }

            public void setDiscount_amount(String discount_amount) {
                this.discount_amount = discount_amount;
            }

            public String getLeave_amount() {
                return leave_amount;
            }

            public void setLeave_amount(String leave_amount) {
                this.leave_amount = leave_amount;
            }

            public String getFinish_status_text() {
                return finish_status_text;
            }

            public void setFinish_status_text(String finish_status_text) {
                this.finish_status_text = finish_status_text;
            }

            /**
             * Read only by getIdd; no other member of FindBean reads or writes it.
             */
            private String idd;

            public String getIdd() {
                return idd;
            }

            public void setIdd(String idd) {
                this.idd = idd;
            }
        }

        /**
         * One line of the document. Most values are private with getters and setters, but
         * purchase_unit_desc_info, purchase_num_info, purchase_total_num_info, purchase_price_info
         * and inbound_num_info are public fields with no accessors, so code reads and writes them
         * directly.
         */
        public static class ItemBean {
            private String id;//主键ID
            private String uniacid;//公众号ID
            private String purchase_order_id;
            private String purchase_order_no;
            private String product_id;
            private String product_name;
            private String supplier_id;//供应商ID
            private String thumb;
            private String purchase_unit;//采购单位名称
            private String purchase_unit_id;//	采购单位ID
            private String min_unit;//最小单位
            private String purchase_unit_pcs;//	采购单位个数
            private String purchase_num;//	采购份数（采购单位）
            public String purchase_unit_desc_info;
            /**
             * The getter returns this same list, which stays null until set, so callers must check
             * it before iterating.
             */
            private List<PurchaseUnitDescBean> purchase_unit_desc;

            public String getOriginal_amount() {
                return original_amount;
            }

            public void setOriginal_amount(String original_amount) {
                this.original_amount = original_amount;
            }

            /**
             * Declared after its accessors, which Java allows. original_amount and original_num
             * are stored as given, and nothing here compares them with purchase_amount or
             * purchase_num.
             */
            private String original_amount;
            public String purchase_num_info;
            public String purchase_total_num_info;
            private String purchase_total_num;
            public String purchase_price_info;//采购单价（元/最小单位）
            private String purchase_price;
            private String purchase_amount;//采购金额
            private String inbound_num;//入库是否完成
            private String inbound_time;//入库时间
            public String inbound_num_info;
            private String last_inbound_item_id;
            /**
             * status and is_changed are text flags whose values this class does not define;
             * compare them as strings instead of parsing them.
             */
            private String status;
            private String is_changed;
            private String original_num;
            private String deleted;
            private String create_time;
            private String update_time;
            /**
             * return_num, return_amount, leave_num and leave_amount are stored separately. None of
             * them is derived here from another or from purchase_num, so any combined figure must
             * be computed by the caller from the parsed strings.
             */
            private String return_num;
            private String return_num_info;
            private String return_amount;
            private String leave_num;


            private String leave_amount;
            /**
             * stock, month_sale and selling_price are text values unrelated here to the purchase
             * figures; each getter returns exactly what was set, null included.
             */
            private String stock;
            private String month_sale;
            private String selling_price;

            public List<PurchaseUnitDescBean> getPurchase_unit_desc() {
                return purchase_unit_desc;
            }

            public void setPurchase_unit_desc(List<PurchaseUnitDescBean> purchase_unit_desc) {
                this.purchase_unit_desc = purchase_unit_desc;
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

            public String getPurchase_order_id() {
                return purchase_order_id;
            }

            public void setPurchase_order_id(String purchase_order_id) {
                this.purchase_order_id = purchase_order_id;
            }

            public String getPurchase_order_no() {
                return purchase_order_no;
            }

            public void setPurchase_order_no(String purchase_order_no) {
                this.purchase_order_no = purchase_order_no;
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

            public String getSupplier_id() {
                return supplier_id;
            }

            public void setSupplier_id(String supplier_id) {
                this.supplier_id = supplier_id;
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

            public String getPurchase_unit_id() {
                return purchase_unit_id;
            }

            public void setPurchase_unit_id(String purchase_unit_id) {
                this.purchase_unit_id = purchase_unit_id;
            }

            public String getMin_unit() {
                return min_unit;
            }

            public void setMin_unit(String min_unit) {
                this.min_unit = min_unit;
            }

            public String getPurchase_unit_pcs() {
                return purchase_unit_pcs;
            }

            public void setPurchase_unit_pcs(String purchase_unit_pcs) {
                this.purchase_unit_pcs = purchase_unit_pcs;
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

            public String getPurchase_price() {
                return purchase_price;
            }

            public void setPurchase_price(String purchase_price) {
                this.purchase_price = purchase_price;
            }

            public String getPurchase_amount() {
                return purchase_amount;
            }

            public void setPurchase_amount(String purchase_amount) {
                this.purchase_amount = purchase_amount;
            }

            public String getInbound_num() {
                return inbound_num;
            }

            public void setInbound_num(String inbound_num) {
                this.inbound_num = inbound_num;
            }

            public String getInbound_time() {
                return inbound_time;
            }

            public void setInbound_time(String inbound_time) {
                this.inbound_time = inbound_time;
            }

            public String getLast_inbound_item_id() {
                return last_inbound_item_id;
            }

            public void setLast_inbound_item_id(String last_inbound_item_id) {
                this.last_inbound_item_id = last_inbound_item_id;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getIs_changed() {
                return is_changed;
            }

            public void setIs_changed(String is_changed) {
                this.is_changed = is_changed;
            }

            public String getOriginal_num() {
                return original_num;
            }

            public void setOriginal_num(String original_num) {
                this.original_num = original_num;
            }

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

            public String getReturn_num() {
                return return_num;
            }

            public void setReturn_num(String return_num) {
                this.return_num = return_num;
            }

            public String getReturn_amount() {
                return return_amount;
            }

            public void setReturn_amount(String return_amount) {
                this.return_amount = return_amount;
            }

            public String getLeave_num() {
                return leave_num;
            }

            public void setLeave_num(String leave_num) {
                this.leave_num = leave_num;
            }

            public String getLeave_amount() {
                return leave_amount;
            }

            public void setLeave_amount(String leave_amount) {
                this.leave_amount = leave_amount;
            }

            public String getStock() {
                return stock;
            }

            public void setStock(String stock) {
                this.stock = stock;
            }

            public String getMonth_sale() {
                return month_sale;
            }

            public void setMonth_sale(String month_sale) {
                this.month_sale = month_sale;
            }

            /**
             * Returns the stored text. No default is assigned, so null means nothing set it.
             */
            public String getSelling_price() {
                return selling_price;
            }

            public void setSelling_price(String selling_price) {
                this.selling_price = selling_price;
            }
        }
    }
}
