/*
 * Represents a response whose data is a single summary DataBean, not a list. It holds
 * inbound_times, inbound_num and inbound_amount as Strings, plus a SupplierBean with three display
 * Strings. Everything is a plain mutable holder, so unset values stay null and code stays 0.
 */
package manage.cylmun.com.ui.gonghuoshang.beans;

public class DaohuomingxitopBean {

    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        /**
         * Null until set, so getData().getSupplier().getName() needs a null check at both data and
         * supplier.
         */
        private SupplierBean supplier;
        /**
         * The three counters are Strings and nothing here relates them. Any ratio between them
         * needs both parsed first, e.g. "120" and "4" give 30, and a "0" divisor would throw
         * ArithmeticException in integer division.
         */
        private String inbound_times;
        private String inbound_num;
        private String inbound_amount;

        public SupplierBean getSupplier() {
            return supplier;
        }

        public void setSupplier(SupplierBean supplier) {
            this.supplier = supplier;
        }

        public String getInbound_times() {
            return inbound_times;
        }

        public void setInbound_times(String inbound_times) {
            this.inbound_times = inbound_times;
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

        /**
         * Holds only name, union_admin_user_text and account_period_text, with no id or colour
         * fields, so it cannot stand in for the fuller SupplierBean in DaohuojiluBean.
         */
        public static class SupplierBean {

            private String name;
            private String union_admin_user_text;
            private String account_period_text;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getUnion_admin_user_text() {
                return union_admin_user_text;
            }

            public void setUnion_admin_user_text(String union_admin_user_text) {
                this.union_admin_user_text = union_admin_user_text;
            }

            public String getAccount_period_text() {
                return account_period_text;
            }

            public void setAccount_period_text(String account_period_text) {
                this.account_period_text = account_period_text;
            }
        }
    }
}
