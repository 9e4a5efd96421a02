/*
 * Holds one detail result as code, msg and a DataBean. That DataBean carries a FindBean header, a
 * list of ItemBean rows, an approval list named approvel and a price_data list. The header groups
 * order identity, several status description and color pairs, amounts, receiving and confirmation
 * fields, and delivery details. Each row carries quantities, prices, amounts and shipping figures,
 * plus a list of PurchaseUnitDescBean. Nearly every value is a String stored and returned as set,
 * while id and perm are ints that read 0 when unset. Rows also expose public *_info fields that
 * sit outside the getter and setter pairs.
 */
package manage.cylmun.com.ui.erpshenhe.bean;

import java.util.List;
import manage.cylmun.com.ui.erpcaiwu.bean.PurchaseUnitDescBean;

public class SHHongchongDataBean {

    private int code;
    private String msg;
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Other beans in this package declare a nested DataBean too, so code using several must
     * qualify this one as SHHongchongDataBean.DataBean.
     */
    public static class DataBean {

        private FindBean find;
        private List<ItemBean> item;
        /**
         * The field and its getApprovel/setApprovel accessors share this spelling and must change
         * together.
         */
        private List<ApprovalItemBean> approvel;
        /**
         * A fourth list beside item and approvel. It is null until setPrice_data runs, and
         * getPrice_data returns the same list object that was stored.
         */
        private List<PriceDataBean> price_data;

        /**
         * Null until setFind runs, so reading any header field needs both getData() and getFind()
         * to be non-null.
         */
        public FindBean getFind() {
            return find;
        }

        public void setFind(FindBean find) {
            this.find = find;
        }

        /**
         * Returns the stored list, not a copy, so edits through it change this bean.
         */
        public List<ItemBean> getItem() {
            return item;
        }

        public void setItem(List<ItemBean> item) {
            this.item = item;
        }

        public List<ApprovalItemBean> getApprovel() {
            return approvel;
        }

        public void setApprovel(List<ApprovalItemBean> approvel) {
            this.approvel = approvel;
        }

        public List<PriceDataBean> getPrice_data() {
            return price_data;
        }

        public void setPrice_data(List<PriceDataBean> price_data) {
            this.price_data = price_data;
        }

        /**
         * Its fields are independent, so changing one status through its setter leaves every other
         * field untouched.
         */
        public static class FindBean {

            /**
             * id is an int, unlike the String ids in ERPShenheBean and ERPShenheDetailBean. When
             * never set it reads 0, which the bean cannot distinguish from a real id of 0.
             */
            private int id;
            private String purchase_order_no;
            /**
             * Each status comes as a description string and a color string:
             * status_text/status_text_color, supplier_cofirmed_des/_color,
             * payment_status_des/_color, arrival_status_des/_color, inbound_status_text/_color and
             * finish_status_des/_color. The pairs are set separately, so a caller updating one
             * half must also set its partner to keep them in step.
             */
            private String status_text;
            private String status_text_color;
            private String supplier_name;
            private String account_period;
            /**
             * operator and create_time are stored as given, and create_time gets no date parsing.
             */
            private String operator;
            private String create_time;
            private String supplier_cofirmed_des;
            private String supplier_cofirmed_color;
            private String payment_status_des;
            private String payment_status_color;
            private String arrival_status_des;
            private String arrival_status_color;
            private String inbound_status_text;
            private String inbound_status_color;
            private String finish_status_des;
            private String finish_status_color;
            /**
             * purchase_amount, shipping_fee and purchase_sum_amount are three stored strings, and
             * the bean never adds the first two. For purchase "100.00" and shipping "8.00", the
             * 108.00 sum is present only if purchase_sum_amount was set to it.
             */
            private String purchase_amount;
            private String shipping_fee;
            private String purchase_sum_amount;
            /**
             * expect_inbound_time and storage_receive_time are stored as text with no parsing or
             * ordering check.
             */
            private String expect_inbound_time;
            private String storage_receive_time;
            /**
             * receive_standard, receive_requirements, remark and invalid_remark are free text
             * passed through unchanged.
             */
            private String receive_standard;
            private String receive_requirements;
            private String remark;
            /**
             * The confirmation fields are used as spelled: supplier_cofirmed_*,
             * supplier_confim_sign, supplier_confirm_time and supplier_confim_remark. Accessor
             * names follow each field exactly, so searching for one spelling alone misses the
             * others.
             */
            private String supplier_confim_sign;
            /**
             * supplier_confirm_time is text with no format check, set independently of
             * supplier_confim_sign and supplier_confim_remark.
             */
            private String supplier_confirm_time;
            private String supplier_confim_remark;
            private String invalid_remark;
            /**
             * perm is an int that reads 0 when unset, and the bean attaches no meaning to its
             * values.
             */
            private int perm;
            /**
             * The three delivery fields are independent strings. delivery_tel is text, so leading
             * zeros or a plus sign are kept.
             */
            private String delivery_user;
            private String delivery_tel;
            private String delivery_car;

            /**
             * Returns the primitive, so callers never see null here, and an absent id shows as 0.
             */
            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getPurchase_order_no() {
                return purchase_order_no;
            }

            public void setPurchase_order_no(String purchase_order_no) {
                this.purchase_order_no = purchase_order_no;
            }

            public String getStatus_text() {
                return status_text;
            }

            public void setStatus_text(String status_text) {
                this.status_text = status_text;
            }

            public String getStatus_text_color() {
                return status_text_color;
            }

            public void setStatus_text_color(String status_text_color) {
                this.status_text_color = status_text_color;
            }

            public String getSupplier_name() {
                return supplier_name;
            }

            public void setSupplier_name(String supplier_name) {
                this.supplier_name = supplier_name;
            }

            public String getAccount_period() {
                return account_period;
            }

            public void setAccount_period(String account_period) {
                this.account_period = account_period;
            }

            public String getOperator() {
                return operator;
            }

            public void setOperator(String operator) {
                this.operator = operator;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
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

            public String getPayment_status_des() {
                return payment_status_des;
            }

            public void setPayment_status_des(String payment_status_des) {
                this.payment_status_des = payment_status_des;
            }

            public String getPayment_status_color() {
                return payment_status_color;
            }

            public void setPayment_status_color(String payment_status_color) {
                this.payment_status_color = payment_status_color;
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

            public String getInbound_status_text() {
                return inbound_status_text;
            }

            public void setInbound_status_text(String inbound_status_text) {
                this.inbound_status_text = inbound_status_text;
            }

            public String getInbound_status_color() {
                return inbound_status_color;
            }

            public void setInbound_status_color(String inbound_status_color) {
                this.inbound_status_color = inbound_status_color;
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

            public String getPurchase_amount() {
                return purchase_amount;
            }

            public void setPurchase_amount(String purchase_amount) {
                this.purchase_amount = purchase_amount;
            }

            public String getShipping_fee() {
                return shipping_fee;
            }

            public void setShipping_fee(String shipping_fee) {
                this.shipping_fee = shipping_fee;
            }

            public String getPurchase_sum_amount() {
                return purchase_sum_amount;
            }

            public void setPurchase_sum_amount(String purchase_sum_amount) {
                this.purchase_sum_amount = purchase_sum_amount;
            }

            public String getExpect_inbound_time() {
                return expect_inbound_time;
            }

            public void setExpect_inbound_time(String expect_inbound_time) {
                this.expect_inbound_time = expect_inbound_time;
            }

            public String getStorage_receive_time() {
                return storage_receive_time;
            }

            public void setStorage_receive_time(String storage_receive_time) {
                this.storage_receive_time = storage_receive_time;
            }

            public String getReceive_standard() {
                return receive_standard;
            }

            public void setReceive_standard(String receive_standard) {
                this.receive_standard = receive_standard;
            }

            public String getReceive_requirements() {
                return receive_requirements;
            }

            public void setReceive_requirements(String receive_requirements) {
                this.receive_requirements = receive_requirements;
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

            public String getSupplier_confim_remark() {
                return supplier_confim_remark;
            }

            public void setSupplier_confim_remark(String supplier_confim_remark) {
                this.supplier_confim_remark = supplier_confim_remark;
            }

            public String getInvalid_remark() {
                return invalid_remark;
            }

            public void setInvalid_remark(String invalid_remark) {
                this.invalid_remark = invalid_remark;
            }

            public int getPerm() {
                return perm;
            }

            public void setPerm(int perm) {
                this.perm = perm;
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
        }

        /**
         * id is an int that reads 0 when unset. Every quantity, price and amount field is a
         * String, with no arithmetic between them.
         */
        public static class ItemBean {

            private int id;
            private String thumb;
            private String product_name;
            private String purchase_unit;
            /**
             * Set separately from the single purchase_unit string, and nothing checks that
             * purchase_unit matches any entry in this list.
             */
            private List<PurchaseUnitDescBean> purchase_unit_desc;
            /**
             * purchase_num, original_num and return_num are three separate strings, and the bean
             * keeps no relation between them. For original "10" and return "3", purchase_num holds
             * whatever was set, not a computed "7".
             */
            private String purchase_num;
            private String original_num;
            private String return_num;
            /**
             * purchase_unit_pcs and min_unit are stored as set, and any conversion from purchase
             * units to min_unit is left to the caller.
             */
            private String purchase_unit_pcs;
            private String min_unit;
            /**
             * purchase_price, return_amount, purchase_amount and original_amount are independent
             * strings. Price "2.50" with num "4" does not make purchase_amount "10.00" unless it
             * was set that way.
             */
            private String purchase_price;
            private String return_amount;
            private String purchase_amount;
            private String original_amount;
            /**
             * purchase_amount_shipping and purchase_amount_shipping_last are two separately set
             * values, and the bean keeps no history, so _last holds only what its own setter
             * stored.
             */
            private String purchase_amount_shipping;
            private String purchase_amount_shipping_last;
            /**
             * shipping_fee_unit, shipping_fee and purchase_price_shipping are stored separately,
             * and none is derived from another or from purchase_price.
             */
            private String shipping_fee_unit;
            private String shipping_fee;
            private String purchase_price_shipping;
            /**
             * stock and month_sale hold whatever text was set and are never refreshed or
             * recalculated by the bean.
             */
            private String stock;
            private String month_sale;
            /**
             * inbound_num and inbound_num_log are two independent strings, and inbound_num_log is
             * a single String, not a list.
             */
            private String inbound_num;
            private String inbound_num_log;
            /**
             * These *_info fields are public with no getters or setters, so they are read and
             * written directly on the object. None of the bean's methods touch them, and each
             * starts as null.
             */
            public String purchase_unit_desc_info;
            public String purchase_num_info;
            public String purchase_unit_pcs_info;
            public String purchase_price_info;
            public String purchase_amount_info;
            public String purchase_amount_shipping_info;
            public String shipping_fee_unit_info;
            public String purchase_price_shipping_info;
            public String stock_info;
            public String month_sale_info;
            public String inbound_num_info;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public String getProduct_name() {
                return product_name;
            }

            public void setProduct_name(String product_name) {
                this.product_name = product_name;
            }

            public String getPurchase_unit() {
                return purchase_unit;
            }

            public void setPurchase_unit(String purchase_unit) {
                this.purchase_unit = purchase_unit;
            }

            /**
             * Returns the held list itself, so edits to it change this row.
             */
            public List<PurchaseUnitDescBean> getPurchase_unit_desc() {
                return purchase_unit_desc;
            }

            public void setPurchase_unit_desc(List<PurchaseUnitDescBean> purchase_unit_desc) {
                this.purchase_unit_desc = purchase_unit_desc;
            }

            public String getPurchase_num() {
                return purchase_num;
            }

            public void setPurchase_num(String purchase_num) {
                this.purchase_num = purchase_num;
            }

            public String getOriginal_num() {
                return original_num;
            }

            public void setOriginal_num(String original_num) {
                this.original_num = original_num;
            }

            public String getReturn_num() {
                return return_num;
            }

            public void setReturn_num(String return_num) {
                this.return_num = return_num;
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

            public String getPurchase_price() {
                return purchase_price;
            }

            public void setPurchase_price(String purchase_price) {
                this.purchase_price = purchase_price;
            }

            public String getReturn_amount() {
                return return_amount;
            }

            public void setReturn_amount(String return_amount) {
                this.return_amount = return_amount;
            }

            public String getPurchase_amount() {
                return purchase_amount;
            }

            public void setPurchase_amount(String purchase_amount) {
                this.purchase_amount = purchase_amount;
            }

            public String getOriginal_amount() {
                return original_amount;
            }

            public void setOriginal_amount(String original_amount) {
                this.original_amount = original_amount;
            }

            public String getPurchase_amount_shipping() {
                return purchase_amount_shipping;
            }

            public void setPurchase_amount_shipping(String purchase_amount_shipping) {
                this.purchase_amount_shipping = purchase_amount_shipping;
            }

            public String getPurchase_amount_shipping_last() {
                return purchase_amount_shipping_last;
            }

            public void setPurchase_amount_shipping_last(String purchase_amount_shipping_last) {
                this.purchase_amount_shipping_last = purchase_amount_shipping_last;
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

            public String getPurchase_price_shipping() {
                return purchase_price_shipping;
            }

            public void setPurchase_price_shipping(String purchase_price_shipping) {
                this.purchase_price_shipping = purchase_price_shipping;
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

            public String getInbound_num() {
                return inbound_num;
            }

            public void setInbound_num(String inbound_num) {
                this.inbound_num = inbound_num;
            }

            public String getInbound_num_log() {
                return inbound_num_log;
            }

            /**
             * Like every setter here, it stores the value as given with no trim, parse or null
             * check.
             */
            public void setInbound_num_log(String inbound_num_log) {
                this.inbound_num_log = inbound_num_log;
            }
        }
    }
}
