/*
 * Holds one page of a list reply: an outer code and msg, then DataBeanX with a text total, a
 * changeCreatePerm int and a list of DataBean rows. Each row carries return_order_no,
 * purchase_order_no, supplier_name, return quantity and amount, create_time, return_reason,
 * receivable_amount, union_admin_user, process_code and an approval status. Reading a row goes
 * through two getters both named getData, as in getData().getData().get(i). Every value is kept
 * exactly as set; nothing is computed, validated or copied here.
 */
package manage.cylmun.com.ui.caigou.bean;

import java.util.List;

public class BiandongDanBean {

    /**
     * code is a primitive int, so a code that was never set reads 0 and cannot be told apart from
     * an explicit 0.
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

    public static class DataBeanX {

        /**
         * total is kept as text; a caller wanting a count must parse it, and Integer.parseInt
         * throws NumberFormatException on a null or non-numeric total.
         */
        private String total;
        /**
         * changeCreatePerm is an int whose values are not interpreted in this class; when never
         * set it reads 0.
         */
        private int changeCreatePerm;
        /**
         * Rows of the current page; null until set, and returned by reference, so edits made to
         * the returned list are seen by this object.
         */
        private List<DataBean> data;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public int getChangeCreatePerm() {
            return changeCreatePerm;
        }

        public void setChangeCreatePerm(int changeCreatePerm) {
            this.changeCreatePerm = changeCreatePerm;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            /**
             * id is the only numeric row field; the rest, including counts and amounts, are
             * strings left for the caller to parse.
             */
            private int id;
            private String return_order_no;
            /**
             * The approval status arrives here only as a display color and text pair, with no raw
             * status code, so a caller can show it but has no numeric value to branch on.
             */
            private String approve_status_color;
            private String approve_status_text;
            private String purchase_order_no;
            private String supplier_name;
            /**
             * return_num_pcs and return_amount_pcs are strings, so a value such as "3.50" is kept
             * unchanged; new BigDecimal accepts it, while Integer.parseInt throws on the decimal
             * point.
             */
            private String return_num_pcs;
            private String return_amount_pcs;
            private String create_time;
            private String return_reason;
            private String receivable_amount;
            private String union_admin_user;
            private String process_code;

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

            public String getReturn_num_pcs() {
                return return_num_pcs;
            }

            public void setReturn_num_pcs(String return_num_pcs) {
                this.return_num_pcs = return_num_pcs;
            }

            public String getReturn_amount_pcs() {
                return return_amount_pcs;
            }

            public void setReturn_amount_pcs(String return_amount_pcs) {
                this.return_amount_pcs = return_amount_pcs;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getReturn_reason() {
                return return_reason;
            }

            public void setReturn_reason(String return_reason) {
                this.return_reason = return_reason;
            }

            public String getReceivable_amount() {
                return receivable_amount;
            }

            public void setReceivable_amount(String receivable_amount) {
                this.receivable_amount = receivable_amount;
            }

            public String getUnion_admin_user() {
                return union_admin_user;
            }

            public void setUnion_admin_user(String union_admin_user) {
                this.union_admin_user = union_admin_user;
            }

            public String getProcess_code() {
                return process_code;
            }

            public void setProcess_code(String process_code) {
                this.process_code = process_code;
            }
        }
    }
}
