/*
 * Holds an inbound-receipt detail as plain mutable objects: a status code and message wrap a
 * DataBean, which pairs one FindBean header with a list of ItemBean rows. Nothing here computes or
 * checks values; every getter returns exactly what was last set, and every setter stores the
 * reference it is given without copying it. Quantities, prices, amounts and dates are all Strings,
 * so a caller that does arithmetic or comparisons must parse them and handle null or blank text
 * first. Only arrival_status on the header is an int, and it reads 0 until it is set.
 */
package manage.cylmun.com.ui.kucun.bean;

import java.util.List;
import manage.cylmun.com.ui.erpcaiwu.bean.PurchaseUnitDescBean;

public class RukuDetailBean {

    /**
     * A primitive int, so an instance that was never filled reports 0 here rather than null, and a
     * caller cannot tell an explicit 0 from a missing value.
     */
    private int code;
    /**
     * Message text held beside code; null until set.
     */
    private String msg;
    /**
     * Null until set, so calling getData().getFind() on an unfilled instance throws
     * NullPointerException.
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The payload: one header and its rows, kept as two independent references with no link
     * between them.
     */
    public static class DataBean {

        private FindBean find;
        /**
         * Null until set, not an empty list, so check for null before iterating. getItem hands
         * back this same list, so adding or removing through it changes the bean.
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
         * Header fields for the record; all are Strings except arrival_status.
         */
        public static class FindBean {

            private String id;
            private String inbound_no;
            private String inbound_type;
            private String inbound_type_text;
            private String storage_name;
            private String supplier_name;
            /**
             * inbound_num and inbound_amount here are stored values in their own right. Nothing in
             * this class totals the ItemBean rows to produce them, so they can disagree with the
             * rows if either side is changed alone.
             */
            private String inbound_num;
            private String inbound_amount;
            /**
             * process_code appears on this header and also on RukucommitBean's data, as a String
             * in each; nothing here copies one into the other.
             */
            private String process_code;
            /**
             * approve_status keeps the raw value, while the _text and _color fields carry
             * separately supplied display strings; setting one does not update the others.
             */
            private String approve_status;
            private String approve_status_text;
            private String approve_status_color;
            private String operator;
            private String create_time;
            /**
             * The only int field of the header, so it defaults to 0 when never set, unlike the
             * String fields beside it, which default to null.
             */
            private int arrival_status;
            /**
             * The arrival_ fields are independent Strings; none of them is derived from
             * arrival_status.
             */
            private String arrival_operator;
            private String arrival_time;
            private String arrival_remark;
            private String arrival_voucher;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getInbound_no() {
                return inbound_no;
            }

            public void setInbound_no(String inbound_no) {
                this.inbound_no = inbound_no;
            }

            public String getInbound_type() {
                return inbound_type;
            }

            public void setInbound_type(String inbound_type) {
                this.inbound_type = inbound_type;
            }

            public String getInbound_type_text() {
                return inbound_type_text;
            }

            public void setInbound_type_text(String inbound_type_text) {
                this.inbound_type_text = inbound_type_text;
            }

            public String getStorage_name() {
                return storage_name;
            }

            public void setStorage_name(String storage_name) {
                this.storage_name = storage_name;
            }

            public String getSupplier_name() {
                return supplier_name;
            }

            public void setSupplier_name(String supplier_name) {
                this.supplier_name = supplier_name;
            }

            public String getInbound_num() {
                return inbound_num;
            }

            public void setInbound_num(String inbound_num) {
                this.inbound_num = inbound_num;
            }

            public String getInbound_amount() {
                return inbound_amount;
            }

            public void setInbound_amount(String inbound_amount) {
                this.inbound_amount = inbound_amount;
            }

            public String getProcess_code() {
                return process_code;
            }

            public void setProcess_code(String process_code) {
                this.process_code = process_code;
            }

            public String getApprove_status() {
                return approve_status;
            }

            public void setApprove_status(String approve_status) {
                this.approve_status = approve_status;
            }

            public String getApprove_status_text() {
                return approve_status_text;
            }

            public void setApprove_status_text(String approve_status_text) {
                this.approve_status_text = approve_status_text;
            }

            public String getApprove_status_color() {
                return approve_status_color;
            }

            public void setApprove_status_color(String approve_status_color) {
                this.approve_status_color = approve_status_color;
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

            public int getArrival_status() {
                return arrival_status;
            }

            public void setArrival_status(int arrival_status) {
                this.arrival_status = arrival_status;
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

            public String getArrival_remark() {
                return arrival_remark;
            }

            public void setArrival_remark(String arrival_remark) {
                this.arrival_remark = arrival_remark;
            }

            public String getArrival_voucher() {
                return arrival_voucher;
            }

            public void setArrival_voucher(String arrival_voucher) {
                this.arrival_voucher = arrival_voucher;
            }
        }

        /**
         * One line of the record. Each instance is filled field by field with no validation, so
         * any field may be null.
         */
        public static class ItemBean {

            private String thumb;
            private String product_name;
            /**
             * production_date, shelf_life and expiration_date are stored separately. Nothing here
             * derives the expiration date from the other two, so editing one leaves the others as
             * they were.
             */
            private String production_date;
            private String shelf_life;
            private String expiration_date;
            private String batch_number;
            private String purchase_unit;
            private String min_unit;
            /**
             * A list of PurchaseUnitDescBean objects kept next to the plain String
             * purchase_unit_desc_info. The two are set independently and nothing keeps them in
             * step. The list is null until set, and its getter returns the live reference.
             */
            private List<PurchaseUnitDescBean> purchase_unit_desc;
            private String purchase_unit_desc_info;
            /**
             * Counts are kept as text, so parse them before comparing: as Strings, "10" sorts
             * before "9".
             */
            private String purchase_num;
            private String un_inbound_num;
            private String inbound_num;
            private String purchase_unit_pcs;
            /**
             * inbound_price and inbound_amount are separate Strings. No product with inbound_num
             * is computed here, so changing the quantity leaves the amount as it was.
             */
            private String inbound_price;
            private String inbound_amount;
            private String location;
            /**
             * pici and batch_number are two distinct fields; neither getter falls back to the
             * other.
             */
            private String pici;
            /**
             * batch_report is a plain String like the rest; nothing here checks its form or
             * whether it is set.
             */
            private String batch_report;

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

            public String getProduction_date() {
                return production_date;
            }

            public void setProduction_date(String production_date) {
                this.production_date = production_date;
            }

            public String getShelf_life() {
                return shelf_life;
            }

            public void setShelf_life(String shelf_life) {
                this.shelf_life = shelf_life;
            }

            public String getExpiration_date() {
                return expiration_date;
            }

            public void setExpiration_date(String expiration_date) {
                this.expiration_date = expiration_date;
            }

            public String getBatch_number() {
                return batch_number;
            }

            public void setBatch_number(String batch_number) {
                this.batch_number = batch_number;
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

            public String getPurchase_num() {
                return purchase_num;
            }

            public void setPurchase_num(String purchase_num) {
                this.purchase_num = purchase_num;
            }

            public String getUn_inbound_num() {
                return un_inbound_num;
            }

            public void setUn_inbound_num(String un_inbound_num) {
                this.un_inbound_num = un_inbound_num;
            }

            public String getInbound_num() {
                return inbound_num;
            }

            public void setInbound_num(String inbound_num) {
                this.inbound_num = inbound_num;
            }

            public String getPurchase_unit_pcs() {
                return purchase_unit_pcs;
            }

            public void setPurchase_unit_pcs(String purchase_unit_pcs) {
                this.purchase_unit_pcs = purchase_unit_pcs;
            }

            public String getInbound_price() {
                return inbound_price;
            }

            public void setInbound_price(String inbound_price) {
                this.inbound_price = inbound_price;
            }

            public String getInbound_amount() {
                return inbound_amount;
            }

            public void setInbound_amount(String inbound_amount) {
                this.inbound_amount = inbound_amount;
            }

            public String getLocation() {
                return location;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public String getPici() {
                return pici;
            }

            public void setPici(String pici) {
                this.pici = pici;
            }

            public String getBatch_report() {
                return batch_report;
            }

            public void setBatch_report(String batch_report) {
                this.batch_report = batch_report;
            }
        }
    }
}
