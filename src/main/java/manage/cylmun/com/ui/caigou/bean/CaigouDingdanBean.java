/*
 * Holds one response made of an int code, a msg string and a DataBeanX, which pairs a total with a
 * list of DataBean rows. The classes only store and return values, with no validation, conversion
 * or copying. Unset fields keep Java defaults: code reads 0, and every String, object and list is
 * null until set. Chained reads such as getData().getData() therefore need a null check at each
 * step.
 */
package manage.cylmun.com.ui.caigou.bean;

import java.util.List;

public class CaigouDingdanBean {

    /**
     * code is a primitive int, so an unset value reads as 0 and cannot be told apart from a real
     * 0.
     */
    private int code;
    private String msg;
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

    /**
     * DataBeanX is a static nested class, so it can be created without an outer CaigouDingdanBean
     * instance; the page's rows are reached through getData().getData().
     */
    public static class DataBeanX {

        /**
         * total is a String, not a number, so it must be parsed before any arithmetic or
         * comparison. Nothing here ties it to the size of the data list, so the two can differ,
         * for example total "25" with a list of 10 rows.
         */
        private String total;
        /**
         * The list is stored and returned by reference, so changes made through the returned list
         * are seen by everyone holding this object; setData(null) leaves getData() returning null.
         */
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

        /**
         * One row of the list. id is the only int field; counts, amounts and times are all
         * Strings, so any sum, sort or date comparison must parse them and handle null or
         * non-numeric text.
         */
        public static class DataBean {

            private int id;
            private String process_code;
            private String purchase_demand_no;
            private String supplier_name;
            private String account_period;
            private String purchase_num;
            private String purchase_total_amount;
            private String operator;
            private String create_time;
            private String update_time;
            private String remark;
            /**
             * approve_status, approve_status_text and approve_status_color are three independent
             * fields. Setting one never updates the others, so a caller that changes the status
             * must set the text and color too if they should match.
             */
            private String approve_status;
            private String approve_status_text;
            private String approve_status_color;
            /**
             * supplier_cofirmed_des and supplier_cofirmed_color form another description and color
             * pair with no link between them. Either one can be null while the other is set.
             */
            private String supplier_cofirmed_des;
            private String supplier_cofirmed_color;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getProcess_code() {
                return process_code;
            }

            public void setProcess_code(String process_code) {
                this.process_code = process_code;
            }

            public String getPurchase_demand_no() {
                return purchase_demand_no;
            }

            public void setPurchase_demand_no(String purchase_demand_no) {
                this.purchase_demand_no = purchase_demand_no;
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

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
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
