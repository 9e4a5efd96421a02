/*
 * Holds one response made of an int status code, a message and a DataBeanX. The DataBeanX carries
 * a total as text and a list of DataBean rows, whose field names describe return orders. Nothing
 * here validates, parses or derives values. Each setter stores the reference it receives and each
 * getter returns it, so data is filled and read level by level from the outside in. Callers go
 * getData(), then getData() again for the rows, and must null-check each step because object
 * fields that are never set stay null.
 */
package manage.cylmun.com.ui.caigou.bean;

import java.util.List;

public class TuiHuoBean {

    /**
     * Stays 0 when never set, so a missing code cannot be told apart from an explicit 0.
     */
    private int code;
    private String msg;
    /**
     * Null until setData is called; every read of the row list passes through this object first.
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
         * Kept as text and never compared with the list below, so it can disagree with
         * getData().size(); for example, a total of "25" beside ten rows is held without
         * complaint.
         */
        private String total;
        /**
         * Stored by reference, not copied: adding to the list returned by getData changes the
         * bean's own rows. Null means no list was supplied, which is not the same as an empty
         * list.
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
         * One row of the list; static, so rows can be created without any DataBeanX instance.
         */
        public static class DataBean {

            /**
             * The only int in the row, 0 when unset.
             */
            private int id;
            private String process_code;
            private String return_order_no;
            /**
             * approve_status, approve_status_text and approve_status_color are three independent
             * strings; nothing here keeps them consistent with one another.
             */
            private String approve_status;
            private String approve_status_text;
            private String approve_status_color;
            private String purchase_order_no;
            private String supplier_name;
            private String storage_name;
            /**
             * Quantities and amounts are Strings, so arithmetic or numeric sorting needs parsing
             * first. A null or non-numeric value fails at that parse, not when it is stored here.
             */
            private String return_num;
            private String return_amount;
            private String operator;
            /**
             * Both timestamps are plain text with no enforced format, so comparing them is a
             * string comparison unless they are parsed first.
             */
            private String create_time;
            private String update_time;
            private String return_reason;
            private String return_outbound_num;
            private String outbound_status_text;
            /**
             * receivable_amount is held separately from return_amount; this class computes neither
             * from the other.
             */
            private String receivable_amount;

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

            public String getReturn_order_no() {
                return return_order_no;
            }

            public void setReturn_order_no(String return_order_no) {
                this.return_order_no = return_order_no;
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

            public String getStorage_name() {
                return storage_name;
            }

            public void setStorage_name(String storage_name) {
                this.storage_name = storage_name;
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

            public String getReturn_reason() {
                return return_reason;
            }

            public void setReturn_reason(String return_reason) {
                this.return_reason = return_reason;
            }

            public String getReturn_outbound_num() {
                return return_outbound_num;
            }

            public void setReturn_outbound_num(String return_outbound_num) {
                this.return_outbound_num = return_outbound_num;
            }

            public String getOutbound_status_text() {
                return outbound_status_text;
            }

            public void setOutbound_status_text(String outbound_status_text) {
                this.outbound_status_text = outbound_status_text;
            }

            public String getReceivable_amount() {
                return receivable_amount;
            }

            public void setReceivable_amount(String receivable_amount) {
                this.receivable_amount = receivable_amount;
            }
        }
    }
}
