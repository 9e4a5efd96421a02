/*
 * Holds a payables summary as a tree of plain value objects: an envelope with a result code,
 * message, time string and one DataBean. DataBean has six public int counters alongside five
 * private sub-bean references reached through getters and setters. PayAbleBean carries the payable
 * totals, ExpiredBean is reused for the to_expire, expired and other groups, and
 * RequestPaymentBean carries request-payment figures. No method computes or validates anything;
 * each setter stores its argument and each getter returns it. Reads before any set yield 0 for
 * ints and null for Strings and sub-beans.
 */
package manage.cylmun.com.ui.erpcaiwu.bean;

/**
 * Envelope object; nothing here checks code, so a caller must read getCode and getMsg itself
 * before relying on getData, which stays null if never set.
 */
public class CaiwuyfkBean {

    /**
     * Result code as an int; it defaults to 0 when never set, and callers cannot tell that apart
     * from an explicit 0.
     */
    private int code;
    private String msg;
    /**
     * Kept as an unparsed String; any date handling belongs to the caller.
     */
    private String time;
    /**
     * Single payload object, null until setData is called.
     */
    private DataBean data;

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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the payload reference as given; the previous DataBean is dropped, not merged.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Payload with two kinds of fields: six public int counters read and written directly, and
     * five private sub-bean references reached through accessors. The ints start at 0 and the
     * references at null, so code reading a group must null-check its getter first.
     */
    public static class DataBean {
        /**
         * 已逾期单量
         */
        public int already_single;
        /**
         * 即将逾期单量
         */
        public int soon_single;
        /**
         * 今日到期单量
         */
        public int today_single;
        /**
         * 今日到期汇总款
         */
        public int summary_single;
        /**
         * 无进度
         */
        public int super_single;
        /**
         * 其它
         */
        public int others_single;
        /**
         * Payable totals; a single PayAbleBean per payload, separate from the three ExpiredBean
         * groups below.
         */
        private PayAbleBean pay_able;
        /**
         * to_expire, expired and other share the ExpiredBean type, so code written against that
         * type handles any of them; each reference is set separately and may be null on its own.
         */
        private ExpiredBean to_expire;
        private ExpiredBean expired;
        private ExpiredBean other;
        /**
         * Held in RequestPaymentBean, whose field set differs from ExpiredBean even where names
         * overlap, so the two types are not interchangeable.
         */
        private RequestPaymentBean request_payment;

        public RequestPaymentBean getRequest_payment() {
            return request_payment;
        }

        public void setRequest_payment(RequestPaymentBean request_payment) {
            this.request_payment = request_payment;
        }

        public PayAbleBean getPay_able() {
            return pay_able;
        }

        public void setPay_able(PayAbleBean pay_able) {
            this.pay_able = pay_able;
        }

        public ExpiredBean getTo_expire() {
            return to_expire;
        }

        public void setTo_expire(ExpiredBean to_expire) {
            this.to_expire = to_expire;
        }

        public ExpiredBean getExpired() {
            return expired;
        }

        public void setExpired(ExpiredBean expired) {
            this.expired = expired;
        }

        public ExpiredBean getOther() {
            return other;
        }

        public void setOther(ExpiredBean other) {
            this.other = other;
        }

        /**
         * Every field is a String, including counts such as bill_qty and amounts such as
         * bill_amount, so arithmetic needs an explicit parse, and a null or non-numeric value must
         * be handled by the caller. Worked: adding bill_amount "12.50" and settlement_amount "3"
         * means parsing each, for example into BigDecimal, giving 15.50; plain string
         * concatenation would give "12.503".
         */
        public static class PayAbleBean {

            private String bill_qty;
            private String bill_amount;
            private String settlement_qty;
            private String settlement_amount;
            private String all_amount;
            private String payment_order_qty;
            private String payment_document_qty;
            private String day_payment_number;
            private String day_payment_amount;

            public String getBill_qty() {
                return bill_qty;
            }

            public void setBill_qty(String bill_qty) {
                this.bill_qty = bill_qty;
            }

            public String getBill_amount() {
                return bill_amount;
            }

            public void setBill_amount(String bill_amount) {
                this.bill_amount = bill_amount;
            }

            public String getSettlement_qty() {
                return settlement_qty;
            }

            public void setSettlement_qty(String settlement_qty) {
                this.settlement_qty = settlement_qty;
            }

            public String getSettlement_amount() {
                return settlement_amount;
            }

            public void setSettlement_amount(String settlement_amount) {
                this.settlement_amount = settlement_amount;
            }

            public String getAll_amount() {
                return all_amount;
            }

            public void setAll_amount(String all_amount) {
                this.all_amount = all_amount;
            }

            public String getDay_payment_number() {
                return day_payment_number;
            }

            public void setDay_payment_number(String day_payment_number) {
                this.day_payment_number = day_payment_number;
            }

            public String getDay_payment_amount() {
                return day_payment_amount;
            }

            public void setDay_payment_amount(String day_payment_amount) {
                this.day_payment_amount = day_payment_amount;
            }

            public String getPayment_order_qty() {
                return payment_order_qty;
            }

            public void setPayment_order_qty(String payment_order_qty) {
                this.payment_order_qty = payment_order_qty;
            }

            public String getPayment_document_qty() {
                return payment_document_qty;
            }

            public void setPayment_document_qty(String payment_document_qty) {
                this.payment_document_qty = payment_document_qty;
            }
        }

        /**
         * Used for three groups of the payload, so a change to this class changes all three.
         * Counts and amounts are Strings and come in count/amount pairs such as un_post_order_num
         * with un_post_order_amount, or bill_q_qty with bill_q_amount. Each member of a pair is
         * set on its own, so one can be null while the other holds a value.
         */
        public static class ExpiredBean {

            private String day_payment_number;
            private String total_payment_amount;
            private String un_post_payment_order_amount;
            private String un_post_order_amount;
            private String un_post_order_num;
            private String un_post_payment_order_num;
            private String bill_q_amount;
            private String bill_q_qty;
            private String bill_amount;
            private String bill_qty;
            private String day_payment_amount;
            private String supplier_number;
            /**
             * bill_all has its own accessors and is not computed from bill_qty, bill_q_qty or any
             * other field here.
             */
            private String bill_all;

            public String getUn_post_payment_order_num() {
                return un_post_payment_order_num;
            }

            public void setUn_post_payment_order_num(String un_post_payment_order_num) {
                this.un_post_payment_order_num = un_post_payment_order_num;
            }

            public String getUn_post_payment_order_amount() {
                return un_post_payment_order_amount;
            }

            public void setUn_post_payment_order_amount(String un_post_payment_order_amount) {
                this.un_post_payment_order_amount = un_post_payment_order_amount;
            }

            public String getUn_post_order_num() {
                return un_post_order_num;
            }

            public void setUn_post_order_num(String un_post_order_num) {
                this.un_post_order_num = un_post_order_num;
            }
            public String getUn_post_order_amount() {
                return un_post_order_amount;
            }

            public void setUn_post_order_amount(String un_post_order_amount) {
                this.un_post_order_amount = un_post_order_amount;
            }

            public String getTotal_payment_amount() {
                return total_payment_amount;
            }

            public void setTotal_payment_amount(String total_payment_amount) {
                this.total_payment_amount = total_payment_amount;
            }

            public String getBill_all() {
                return bill_all;
            }

            public void setBill_all(String bill_all) {
                this.bill_all = bill_all;
            }

            public String getSupplier_number() {
                return supplier_number;
            }

            public void setSupplier_number(String supplier_number) {
                this.supplier_number = supplier_number;
            }

            public String getBill_qty() {
                return bill_qty;
            }

            public void setBill_qty(String bill_qty) {
                this.bill_qty = bill_qty;
            }

            public String getBill_amount() {
                return bill_amount;
            }

            public void setBill_amount(String bill_amount) {
                this.bill_amount = bill_amount;
            }

            public String getBill_q_qty() {
                return bill_q_qty;
            }

            public void setBill_q_qty(String bill_q_qty) {
                this.bill_q_qty = bill_q_qty;
            }

            public String getBill_q_amount() {
                return bill_q_amount;
            }

            public void setBill_q_amount(String bill_q_amount) {
                this.bill_q_amount = bill_q_amount;
            }

            public String getDay_payment_number() {
                return day_payment_number;
            }

            public void setDay_payment_number(String day_payment_number) {
                this.day_payment_number = day_payment_number;
            }

            public String getDay_payment_amount() {
                return day_payment_amount;
            }

            public void setDay_payment_amount(String day_payment_amount) {
                this.day_payment_amount = day_payment_amount;
            }
        }

        /**
         * Shares the names bill_amount, bill_q_qty, bill_q_amount and bill_all with ExpiredBean
         * but is a separate type; the _un suffixed pair and all_bill exist only here.
         */
        public static class RequestPaymentBean {

            private String bill_amount;
            private String bill_q_qty;
            private String bill_q_amount;
            /**
             * all_bill and bill_all are two distinct fields with distinct accessors, getAll_bill
             * and getBill_all; setting one leaves the other unchanged.
             */
            private String all_bill;
            /**
             * bill_q_qty_un and bill_q_amount_un are stored apart from bill_q_qty and
             * bill_q_amount; nothing here keeps the two pairs consistent.
             */
            private String bill_q_qty_un;
            private String bill_q_amount_un;
            private String bill_all;

            public String getBill_amount() {
                return bill_amount;
            }

            public void setBill_amount(String bill_amount) {
                this.bill_amount = bill_amount;
            }

            public String getBill_q_qty() {
                return bill_q_qty;
            }

            public void setBill_q_qty(String bill_q_qty) {
                this.bill_q_qty = bill_q_qty;
            }

            public String getBill_q_amount() {
                return bill_q_amount;
            }

            public void setBill_q_amount(String bill_q_amount) {
                this.bill_q_amount = bill_q_amount;
            }

            public String getBill_q_qty_un() {
                return bill_q_qty_un;
            }

            public void setBill_q_qty_un(String bill_q_qty_un) {
                this.bill_q_qty_un = bill_q_qty_un;
            }

            public String getBill_q_amount_un() {
                return bill_q_amount_un;
            }

            public void setBill_q_amount_un(String bill_q_amount_un) {
                this.bill_q_amount_un = bill_q_amount_un;
            }

            public String getBill_all() {
                return bill_all;
            }

            public void setBill_all(String bill_all) {
                this.bill_all = bill_all;
            }

            public String getAll_bill() {
                return all_bill;
            }

            public void setAll_bill(String all_bill) {
                this.all_bill = all_bill;
            }
        }
    }
}
