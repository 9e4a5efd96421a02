/*
 * Holds a list reply whose DataBeanX wraps only a list of DataBean rows, with no total. Each row
 * records a return_order_no, a return quantity and amount, before and after amounts, an operator,
 * a create_time and a return_type with its own color and text. Rows are reached through
 * getData().getData(), and all values are kept exactly as set.
 */
package manage.cylmun.com.ui.caigou.bean;

import java.util.List;

public class CaigouBianhuaBean {

    private int code;
    private String msg;
    /**
     * data is null when absent, and the chained getData().getData() then throws
     * NullPointerException before any row is read.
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
         * Unlike BiandongDanBean and CaigouDanBean, this wrapper has no total field beside its
         * list.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            /**
             * id defaults to 0 when never set.
             */
            private int id;
            private String return_order_no;
            /**
             * Quantities and amounts are strings; before_amount and after_amount are stored
             * independently, so nothing here ties them to return_amount.
             */
            private String return_num;
            private String return_amount;
            private String before_amount;
            private String after_amount;
            private String operator;
            private String create_time;
            /**
             * return_type comes with return_type_color and return_type_text, so a row can be
             * labelled and colored without a local mapping of the raw value.
             */
            private String return_type;
            private String return_type_color;
            private String return_type_text;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getReturn_order_no() {
                return return_order_no;
            }

            public void setReturn_order_no(String return_order_no) {
                this.return_order_no = return_order_no;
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

            public String getBefore_amount() {
                return before_amount;
            }

            public void setBefore_amount(String before_amount) {
                this.before_amount = before_amount;
            }

            public String getAfter_amount() {
                return after_amount;
            }

            public void setAfter_amount(String after_amount) {
                this.after_amount = after_amount;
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

            public String getReturn_type() {
                return return_type;
            }

            public void setReturn_type(String return_type) {
                this.return_type = return_type;
            }

            public String getReturn_type_color() {
                return return_type_color;
            }

            public void setReturn_type_color(String return_type_color) {
                this.return_type_color = return_type_color;
            }

            public String getReturn_type_text() {
                return return_type_text;
            }

            public void setReturn_type_text(String return_type_text) {
                this.return_type_text = return_type_text;
            }
        }
    }
}
