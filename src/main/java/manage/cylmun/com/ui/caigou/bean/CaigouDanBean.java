/*
 * Holds one page of a list reply: code and msg, then DataBeanX with a text total and a list of
 * DataBean rows. Each row describes one purchase order by its purchase_order_no, supplier,
 * account_period, quantity, amount, operator, create time and remark. Several status values appear
 * only as ready-made text and color pairs: payment, inbound, overall status and supplier
 * confirmation. Reading a row goes through getData().getData().get(i); nothing is parsed or
 * computed here.
 */
package manage.cylmun.com.ui.caigou.bean;

import java.util.List;

public class CaigouDanBean {

    private int code;
    private String msg;
    /**
     * data is null when the reply carries none, and any chained row access then throws
     * NullPointerException.
     */
    private DataBeanX data;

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

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        /**
         * total is text; a total of "25" must become 25, for example through Integer.parseInt,
         * before it can be compared with data.size().
         */
        private String total;
        private List<DataBean> data;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            /**
             * id is the one int here and reads 0 when unset; every other row value is a string.
             */
            private int id;
            private String purchase_order_no;
            /**
             * return_status is held as text with no paired color or label, unlike the status
             * fields below.
             */
            private String return_status;
            private String supplier_name;
            private String account_period;
            /**
             * purchase_num and purchase_amount stay strings, so decimal values such as "12.50"
             * reach the screen as sent; arithmetic needs BigDecimal, because Integer.parseInt
             * throws on them.
             */
            private String purchase_num;
            private String purchase_amount;
            private String operator;
            private String create_time;
            /**
             * Each *_text field has a matching *_color field; the two are set separately, so one
             * may be null while the other is set.
             */
            private String payment_status_text;
            private String payment_status_color;
            private String inbound_status_text;
            private String inbound_status_color;
            private String remark;
            /**
             * status_text is paired with status_text_color rather than status_color; keep this
             * exact spelling when adding accessors.
             */
            private String status_text;
            private String status_text_color;
            /**
             * supplier_cofirmed_des and supplier_cofirmed_color keep this spelling in both fields
             * and accessors, and CaigouDanDetailBean.FindBean uses the same spelling.
             */
            private String supplier_cofirmed_des;
            private String supplier_cofirmed_color;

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

            public String getReturn_status() {
                return return_status;
            }

            public void setReturn_status(String return_status) {
                this.return_status = return_status;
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

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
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
        }
    }
}
