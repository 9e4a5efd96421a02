/*
 * Holds a code, a message and a DataBean with two parts: one FindBean header describing a request
 * for payment and a list of ItemBean lines describing the purchased products behind it. The header
 * and the lines are independent objects with no link back to each other. Every value in both is a
 * String, stored and returned unchanged. Reading a line means calling getData(), then getItem(),
 * then indexing the list, and any of those levels is null until its setter runs.
 */
package manage.cylmun.com.ui.erpcaiwu.bean;

import java.util.List;

public class FukuandingdandetailBean {

    private int code;
    private String msg;
    /**
     * Null until setData is called; both the header and the lines hang off it.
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

    public static class DataBean {

        /**
         * Single header object, null until setFind is called; it is not derived from the item
         * list.
         */
        private FindBean find;
        /**
         * Null until setItem is called; the header's purchase totals are not recomputed from these
         * lines.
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
         * Every field is a String, including ids, codes and amounts, so numeric checks and
         * comparisons need the caller to parse them first.
         */
        public static class FindBean {

            private String id;
            private String request_payment_no;
            private String process_code;
            /**
             * approve_status, approve_status_color and approve_status_text form one state in three
             * forms; each setter changes only its own field, so a caller updating the state must
             * set all three to keep them matching.
             */
            private String approve_status;
            private String approve_status_color;
            private String approve_status_text;
            /**
             * create_time and update_time are unparsed text; no ordering between them is enforced
             * here.
             */
            private String create_time;
            private String update_time;
            private String supplier_name;
            private String account_period;
            /**
             * purchase_total_amount and purchase_amount are separate figures at header level;
             * ItemBean has its own purchase_amount per line, and nothing here sums the lines into
             * either header value.
             */
            private String purchase_total_amount;
            private String purchase_amount;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getRequest_payment_no() {
                return request_payment_no;
            }

            public void setRequest_payment_no(String request_payment_no) {
                this.request_payment_no = request_payment_no;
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

            public String getPurchase_total_amount() {
                return purchase_total_amount;
            }

            public void setPurchase_total_amount(String purchase_total_amount) {
                this.purchase_total_amount = purchase_total_amount;
            }

            public String getPurchase_amount() {
                return purchase_amount;
            }

            public void setPurchase_amount(String purchase_amount) {
                this.purchase_amount = purchase_amount;
            }
        }

        /**
         * One product line; like the header, it stores only text and has only the implicit
         * no-argument constructor, so all fields start null.
         */
        public static class ItemBean {

            /**
             * thumb is a single String; unlike InvoiceDataBean.ItemBean, this class has no helper
             * that splits it into several values.
             */
            private String thumb;
            private String product_name;
            /**
             * purchase_unit, purchase_num, purchase_unit_pcs and purchase_price are text; the
             * class does not check that purchase_amount equals purchase_num times purchase_price,
             * so 3 at 2.50 gives 7.50 only if the value that was set says so.
             */
            private String purchase_unit;
            private String purchase_num;
            private String purchase_unit_pcs;
            private String purchase_price;
            private String purchase_amount;
            /**
             * stock and month_sale are text with no unit field of their own; callers interpret
             * them.
             */
            private String stock;
            private String month_sale;
            /**
             * The three inbound_ fields are separate values; setting one never fills the others,
             * so any of them may be null while the rest are set.
             */
            private String inbound_num;
            private String inbound_name;
            private String inbound_time;
            /**
             * Like the rest of the line, this is a String returned exactly as set.
             */
            private String zuijindaohuo;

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

            public String getPurchase_num() {
                return purchase_num;
            }

            public void setPurchase_num(String purchase_num) {
                this.purchase_num = purchase_num;
            }

            public String getPurchase_unit_pcs() {
                return purchase_unit_pcs;
            }

            public void setPurchase_unit_pcs(String purchase_unit_pcs) {
                this.purchase_unit_pcs = purchase_unit_pcs;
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

            public String getInbound_name() {
                return inbound_name;
            }

            public void setInbound_name(String inbound_name) {
                this.inbound_name = inbound_name;
            }

            public String getInbound_time() {
                return inbound_time;
            }

            public void setInbound_time(String inbound_time) {
                this.inbound_time = inbound_time;
            }

            public String getZuijindaohuo() {
                return zuijindaohuo;
            }

            public void setZuijindaohuo(String zuijindaohuo) {
                this.zuijindaohuo = zuijindaohuo;
            }
        }
    }
}
