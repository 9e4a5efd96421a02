/*
 * Holds one page of purchase orders with their payment status. data carries total, the count as a
 * string, and the rows; each ItemDataBean has the order number, supplier, account period,
 * quantity, amount, operator, creation time and a payment status text with its colour. All row
 * values are strings, so amounts and counts must be parsed before arithmetic, and missing keys
 * leave fields null.
 */
package manage.cylmun.com.ui.kucun.bean;

import java.util.List;

public class ChangeOrderNoPayListBean {

    private int code;
    private String msg;
    /**
     * Null when the reply has no data key.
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
         * A string; parse it before comparing with the number of rows loaded.
         */
        private String total;
        /**
         * Only the rows of the requested page, so its size can be below total.
         */
        private List<ItemDataBean> data;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public List<ItemDataBean> getData() {
            return data;
        }

        public void setData(List<ItemDataBean> data) {
            this.data = data;
        }
    }

    /**
     * One purchase order row in the list.
     */
    public static class ItemDataBean {

        private String id;
        private String purchase_order_no;
        private String supplier_name;
        /**
         * Kept as sent; no unit or format is applied here.
         */
        private String account_period;
        private String purchase_num;
        /**
         * Amount as a string; parse before adding rows together.
         */
        private String purchase_amount;
        private String operator;
        private String create_time;
        private String payment_status_text;
        /**
         * Colour sent with the status text for painting it; its format is not checked here, so a
         * bad value only fails where it is parsed.
         */
        private String payment_status_color;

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

        public String getPurchase_num() {
            return purchase_num;
        }

        public void setPurchase_num(String purchase_num) {
            this.purchase_num = purchase_num;
        }

        public String getPurchase_amount() {
            return purchase_amount;
        }

        public void setPurchase_amount(String purchase_amount) {
            this.purchase_amount = purchase_amount;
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
    }
}
