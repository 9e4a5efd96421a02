/*
 * Wraps a list response in three levels: the outer code and msg, a DataBeanX with perm and the row
 * list, and per-row DataBean objects that each embed a SupplierBean. Callers reach a supplier name
 * through getData().getData().get(i).getSupplier().getName(), and every link in that chain can be
 * null because no field is initialised. Quantities, amounts and times are all Strings, so any
 * totals or sorting need parsing in the caller.
 */
package manage.cylmun.com.ui.gonghuoshang.beans;

import java.util.List;

public class DaohuojiluBean {

    private int code;
    private DataBeanX data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBeanX {

        /**
         * An int that is 0 until set; no logic in this class depends on it.
         */
        private int perm;
        /**
         * Returned by reference, so changes made through the returned list alter this object; it
         * may be null or empty.
         */
        private List<DataBean> data;

        public int getPerm() {
            return perm;
        }

        public void setPerm(int perm) {
            this.perm = perm;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One row. supplier_id is the only identifier for the supplier here, since SupplierBean
         * declares no id field.
         */
        public static class DataBean {

            private SupplierBean supplier;
            /**
             * purchase_num, purchase_amount, inbound_num and inbound_amount are four independent
             * Strings, and nothing here derives one from another. A caller comparing them parses
             * each first, e.g. "10" and "8" give 10 and 8.
             */
            private String purchase_num;
            private String purchase_amount;
            private String inbound_num;
            private String inbound_amount;
            /**
             * A time held as text. Sorting rows by it as Strings matches time order only when
             * every value uses the same zero-padded, year-first layout.
             */
            private String last_inbound_time;
            private String supplier_id;

            public SupplierBean getSupplier() {
                return supplier;
            }

            public void setSupplier(SupplierBean supplier) {
                this.supplier = supplier;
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

            public String getLast_inbound_time() {
                return last_inbound_time;
            }

            public void setLast_inbound_time(String last_inbound_time) {
                this.last_inbound_time = last_inbound_time;
            }

            public String getSupplier_id() {
                return supplier_id;
            }

            public void setSupplier_id(String supplier_id) {
                this.supplier_id = supplier_id;
            }

            /**
             * Six display Strings. business_type and account_period each have a _text field and a
             * separate _color field, and union_admin_user_text has none, so each pair must be set
             * together to stay matched.
             */
            public static class SupplierBean {

                private String name;
                private String business_type_text;
                private String business_type_color;
                private String account_period_text;
                private String account_period_color;
                private String union_admin_user_text;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getBusiness_type_text() {
                    return business_type_text;
                }

                public void setBusiness_type_text(String business_type_text) {
                    this.business_type_text = business_type_text;
                }

                public String getBusiness_type_color() {
                    return business_type_color;
                }

                public void setBusiness_type_color(String business_type_color) {
                    this.business_type_color = business_type_color;
                }

                public String getAccount_period_text() {
                    return account_period_text;
                }

                public void setAccount_period_text(String account_period_text) {
                    this.account_period_text = account_period_text;
                }

                public String getAccount_period_color() {
                    return account_period_color;
                }

                public void setAccount_period_color(String account_period_color) {
                    this.account_period_color = account_period_color;
                }

                public String getUnion_admin_user_text() {
                    return union_admin_user_text;
                }

                public void setUnion_admin_user_text(String union_admin_user_text) {
                    this.union_admin_user_text = union_admin_user_text;
                }
            }
        }
    }
}
