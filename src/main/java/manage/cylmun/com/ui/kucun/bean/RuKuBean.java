/*
 * Holds a paged list response: an envelope with code, message and a DataBeanX. The DataBeanX
 * carries a total string, two int flags and a list of DataBean rows, each with its own inbound_no.
 * Every member just reads or writes its own field, so nothing is validated or derived, and null
 * checks on data and the list fall to the caller.
 */
package manage.cylmun.com.ui.kucun.bean;

import java.util.List;

public class RuKuBean {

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
         * total is a string with no tie to the list size, so it may not match the number of rows
         * present.
         */
        private String total;
        /**
         * perm and warehousingPerm are ints, so a missing value reads 0 and looks the same as an
         * explicit 0. This class gives neither value any meaning.
         */
        private int perm;
        private int warehousingPerm;
        private List<DataBean> data;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public int getPerm() {
            return perm;
        }

        public void setPerm(int perm) {
            this.perm = perm;
        }

        public int getWarehousingPerm() {
            return warehousingPerm;
        }

        public void setWarehousingPerm(int warehousingPerm) {
            this.warehousingPerm = warehousingPerm;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One row. inbound_type is its only int and reads 0 when absent; everything else is a
         * string.
         */
        public static class DataBean {

            private String id;
            private String inbound_no;
            /**
             * The numeric inbound_type has its text form in inbound_type_text. The two are set
             * separately, and nothing keeps them matching.
             */
            private int inbound_type;
            private String inbound_type_text;
            private String storage_name;
            private String supplier_name;
            /**
             * Quantity and amount are strings, so totals across rows need each value parsed, with
             * null and non-numeric text handled.
             */
            private String inbound_num;
            private String inbound_amount;
            private String operator;
            private String create_time;
            /**
             * process_code is stored as a string with no checks, and nothing here links it to
             * approve_status.
             */
            private String process_code;
            /**
             * approve_status is a string code, unlike the int inbound_type. Its text and colour
             * strings are set independently of it.
             */
            private String approve_status;
            private String approve_status_text;
            private String approve_status_color;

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

            public int getInbound_type() {
                return inbound_type;
            }

            public void setInbound_type(int inbound_type) {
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
        }
    }
}
