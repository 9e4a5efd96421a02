/*
 * Holds one page of purchase orders together with a total, wrapped in code, message and data
 * fields. Each DataBean row carries an order id and number, supplier, account period text,
 * quantity, amount, operator, creation time, and an arrival status given both as an int and as a
 * ready-made description and colour. There is no logic: values stay exactly as set, and any unset
 * String or list is null.
 */
package manage.cylmun.com.ui.kucun.bean;

import java.util.List;

public class UnInboundBean {

    private int code;
    private String msg;
    /**
     * DataBeanX wraps the page and holds rows of the nested DataBean type, so the rows are reached
     * with getData().getData().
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
         * Text, not a number, so parse it before comparing it with how many rows have been loaded,
         * for example "25" against a list of 10.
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

            private String id;
            /**
             * The one int in a row, so an unset value reads 0, the same as an explicit 0.
             * arrival_status_des and arrival_status_color are not derived from it and can disagree
             * with it if they are set separately.
             */
            private int arrival_status;
            private String purchase_order_no;
            private String supplier_name;
            /**
             * account_period_text is a display string only; no numeric period is stored beside it.
             */
            private String account_period_text;
            /**
             * purchase_num and purchase_amount are Strings, so sums across rows need parsing, and
             * a null or blank value must be handled first.
             */
            private String purchase_num;
            private String purchase_amount;
            private String operator;
            private String create_time;
            private String arrival_status_des;
            private String arrival_status_color;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getArrival_status() {
                return arrival_status;
            }

            public void setArrival_status(int arrival_status) {
                this.arrival_status = arrival_status;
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

            public String getAccount_period_text() {
                return account_period_text;
            }

            public void setAccount_period_text(String account_period_text) {
                this.account_period_text = account_period_text;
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
        }
    }
}
