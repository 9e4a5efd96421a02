/*
 * Holds a code, a message and a DataBean that carries two String totals beside a list of ListBean
 * rows. Each row is one payment order with its number, status text and color, supplier, period
 * text, amount, creation time and bill status. All values are text and pass through getters and
 * setters unchanged. ListBean sits directly in the outer class rather than inside DataBean, so it
 * is named FinancePaymentDocBean.ListBean.
 */
package manage.cylmun.com.ui.erpcaiwu.bean;

import java.util.List;

public class FinancePaymentDocBean {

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

    public static class DataBean {

        /**
         * total and amount are set independently of the list; nothing here sums or counts the
         * rows, so these values can disagree with getList().
         */
        private String total;
        private String amount;
        /**
         * Null until setList is called; a null list and an empty one are distinct states.
         */
        private List<ListBean> list;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }
    }

    /**
     * Declared beside DataBean rather than inside it; both are static, so neither needs an
     * enclosing instance and only the qualified name differs.
     */
    public static class ListBean {

        private String id;
        private String payment_order_no;
        private String payment_status_text;
        /**
         * The color is a String stored next to its text, with no parsing or validation.
         */
        private String payment_status_color;
        private String supplier_name;
        private String account_period_text;
        private String amount;
        private String create_time;
        /**
         * A String here, while the bill status in FuKuanDingdanBean is an int, so code moving
         * values between the two must convert.
         */
        private String bill_status;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPayment_order_no() {
            return payment_order_no;
        }

        public void setPayment_order_no(String payment_order_no) {
            this.payment_order_no = payment_order_no;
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

        public String getSupplier_name() {
            return supplier_name;
        }

        public void setSupplier_name(String supplier_name) {
            this.supplier_name = supplier_name;
        }

        public String getAccount_period_text() {
            return account_period_text;
        }

        public void setAccount_period_text(String account_period_text) {
            this.account_period_text = account_period_text;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getBill_status() {
            return bill_status;
        }

        public void setBill_status(String bill_status) {
            this.bill_status = bill_status;
        }
    }
}
