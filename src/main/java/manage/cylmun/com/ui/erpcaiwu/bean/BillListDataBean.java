/*
 * Holds a bill list response: code and msg beside a data object with summary figures, a list of
 * BillItemBean rows in its inner data field, and a second list of AllBillItemBean in list. All
 * classes are plain holders with one getter and setter per field and no logic, so the summaries
 * are not computed from the rows here; both arrive from the server as text.
 */
package manage.cylmun.com.ui.erpcaiwu.bean;

import java.util.List;

public class BillListDataBean {

    private int code;
    private String msg;
    /**
     * The outer data key holds DataBeanX, whose own data key holds the rows, so the rows sit at
     * data.data in the response.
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
         * total, like the amounts below, is kept as text, so comparing it with a list size or
         * adding amounts needs parsing first and a null check.
         */
        private String total;
        private String amount;
        private String leave_amount;
        private String paid_amount;
        /**
         * profit_margin is kept exactly as sent; nothing here formats or rounds it.
         */
        private String profit_margin;
        /**
         * data and list are separate lists of different element types; either may be null when the
         * server omits its key.
         */
        private List<BillItemBean> data;
        private List<AllBillItemBean> list;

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

        public String getLeave_amount() {
            return leave_amount;
        }

        public void setLeave_amount(String leave_amount) {
            this.leave_amount = leave_amount;
        }

        public String getPaid_amount() {
            return paid_amount;
        }

        public void setPaid_amount(String paid_amount) {
            this.paid_amount = paid_amount;
        }

        public String getProfit_margin() {
            return profit_margin;
        }

        public void setProfit_margin(String profit_margin) {
            this.profit_margin = profit_margin;
        }

        /**
         * Returns the stored list itself, so adding rows from a later page into it changes this
         * bean in place.
         */
        public List<BillItemBean> getData() {
            return data;
        }

        public void setData(List<BillItemBean> data) {
            this.data = data;
        }

        public List<AllBillItemBean> getList() {
            return list;
        }

        public void setList(List<AllBillItemBean> list) {
            this.list = list;
        }

        /**
         * One row of the bill list, carrying many of the same keys as BIllListDetailBean2.FindBean
         * plus payable_count, payment_type, and bill_status with bill_status_color instead of
         * bill_status_text.
         */
        public static class BillItemBean {

            private String id;
            private String supplier_name;
            private String payment_status_text;
            private String payment_status_color;
            private String payable_no;
            private String request_payment_no;
            private String account_period_text;
            /**
             * payment_type is an int here, so an absent key reads as 0 and cannot be told apart
             * from a sent 0.
             */
            private int payment_type;
            private String bill_cycle;
            private String bill_date;
            /**
             * payable_count is text even though it names a count, so this bean does not parse it.
             */
            private String payable_count;
            private String payable_amount;
            private String paid_amount;
            private String leave_amount;
            private String payment_expired_text;
            private String payment_expired;
            /**
             * payment_status and its text and colour are separate fields set independently;
             * nothing keeps them matching.
             */
            private int payment_status;
            /**
             * bill_status_color and payment_status_color are held as strings; this bean does not
             * turn them into colour values.
             */
            private String bill_status;
            private String bill_status_color;
            /**
             * payment_expired_state is numeric while payment_expired and payment_expired_text are
             * text; an absent state reads as 0.
             */
            private int payment_expired_state;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSupplier_name() {
                return supplier_name;
            }

            public void setSupplier_name(String supplier_name) {
                this.supplier_name = supplier_name;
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

            public String getPayable_no() {
                return payable_no;
            }

            public void setPayable_no(String payable_no) {
                this.payable_no = payable_no;
            }

            public String getRequest_payment_no() {
                return request_payment_no;
            }

            public void setRequest_payment_no(String request_payment_no) {
                this.request_payment_no = request_payment_no;
            }

            public String getAccount_period_text() {
                return account_period_text;
            }

            public void setAccount_period_text(String account_period_text) {
                this.account_period_text = account_period_text;
            }

            public int getPayment_type() {
                return payment_type;
            }

            public void setPayment_type(int payment_type) {
                this.payment_type = payment_type;
            }

            public String getBill_cycle() {
                return bill_cycle;
            }

            public void setBill_cycle(String bill_cycle) {
                this.bill_cycle = bill_cycle;
            }

            public String getBill_date() {
                return bill_date;
            }

            public void setBill_date(String bill_date) {
                this.bill_date = bill_date;
            }

            public String getPayable_count() {
                return payable_count;
            }

            public void setPayable_count(String payable_count) {
                this.payable_count = payable_count;
            }

            public String getPayable_amount() {
                return payable_amount;
            }

            public void setPayable_amount(String payable_amount) {
                this.payable_amount = payable_amount;
            }

            public String getPaid_amount() {
                return paid_amount;
            }

            public void setPaid_amount(String paid_amount) {
                this.paid_amount = paid_amount;
            }

            public String getLeave_amount() {
                return leave_amount;
            }

            public void setLeave_amount(String leave_amount) {
                this.leave_amount = leave_amount;
            }

            public String getPayment_expired_text() {
                return payment_expired_text;
            }

            public void setPayment_expired_text(String payment_expired_text) {
                this.payment_expired_text = payment_expired_text;
            }

            public String getPayment_expired() {
                return payment_expired;
            }

            public void setPayment_expired(String payment_expired) {
                this.payment_expired = payment_expired;
            }

            public int getPayment_status() {
                return payment_status;
            }

            public void setPayment_status(int payment_status) {
                this.payment_status = payment_status;
            }

            public String getBill_status() {
                return bill_status;
            }

            public void setBill_status(String bill_status) {
                this.bill_status = bill_status;
            }

            public String getBill_status_color() {
                return bill_status_color;
            }

            public void setBill_status_color(String bill_status_color) {
                this.bill_status_color = bill_status_color;
            }

            public int getPayment_expired_state() {
                return payment_expired_state;
            }

            public void setPayment_expired_state(int payment_expired_state) {
                this.payment_expired_state = payment_expired_state;
            }
        }
    }
}
