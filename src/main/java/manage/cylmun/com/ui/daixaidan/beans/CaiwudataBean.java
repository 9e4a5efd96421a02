/*
 * Holds a parsed response: a status code, a message, a time text and one data object grouping five
 * sections of figures. Every figure in every section is a String, so callers must parse before any
 * arithmetic. Any field never set stays null, or 0 for the int code. The sections are separate
 * nested types even where their fields match, so a key change in one section must be made in that
 * type alone. Nothing here validates or converts; each getter returns exactly what was stored.
 */
package manage.cylmun.com.ui.daixaidan.beans;

public class CaiwudataBean {

    /**
     * This is an int, so an unset code reads 0 and cannot be told apart from a real 0.
     */
    private int code;
    private String msg;
    /**
     * Kept as raw text; no date parsing happens here.
     */
    private String time;
    /**
     * Stays null until set. Callers must check it before reading any section.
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

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups five sections, each a separate nested type. Each section may be null on its own when
     * its key is absent, so every getter result needs a null check before use.
     */
    public static class DataBean {

        /**
         * The only section that carries both commission and commission_r, plus reward_jj.
         */
        private ResultBean result;
        /**
         * The only section with received_total and received_total_money.
         */
        private ReceivableBean receivable;
        /**
         * Has the same field set as extended, but the two stay distinct types, so one cannot be
         * assigned to the other.
         */
        private ToExpireBean toExpire;
        private ExtendedBean extended;
        /**
         * Uses order_total_w and order_total_money_w where other sections use order_total and
         * order_total_money.
         */
        private MonthlyBean monthly;

        public ResultBean getResult() {
            return result;
        }

        public void setResult(ResultBean result) {
            this.result = result;
        }

        public ReceivableBean getReceivable() {
            return receivable;
        }

        public void setReceivable(ReceivableBean receivable) {
            this.receivable = receivable;
        }

        public ToExpireBean getToExpire() {
            return toExpire;
        }

        public void setToExpire(ToExpireBean toExpire) {
            this.toExpire = toExpire;
        }

        public ExtendedBean getExtended() {
            return extended;
        }

        public void setExtended(ExtendedBean extended) {
            this.extended = extended;
        }

        public MonthlyBean getMonthly() {
            return monthly;
        }

        public void setMonthly(MonthlyBean monthly) {
            this.monthly = monthly;
        }

        /**
         * Has eight String fields, a superset of ToExpireBean's six plus commission and reward_jj.
         * The getters are listed in a different order from the fields, which does not affect
         * behavior.
         */
        public static class ResultBean {

            /**
             * This is a separate value from commission_r below. Both are kept, and reading one
             * never falls back to the other.
             */
            private String commission;
            private String commission_r;
            private String member_total;
            private String order_total;
            private String order_total_money;
            private String total_costprice;
            /**
             * No other section declares reward_jj, so it is readable only through getResult().
             */
            private String reward_jj;
            /**
             * Stored as text like the rest. A value such as "12.5" must be parsed, and a null or
             * empty value would fail parsing.
             */
            private String profit_margin;

            public String getMember_total() {
                return member_total;
            }

            public void setMember_total(String member_total) {
                this.member_total = member_total;
            }

            public String getOrder_total() {
                return order_total;
            }

            public void setOrder_total(String order_total) {
                this.order_total = order_total;
            }

            public String getOrder_total_money() {
                return order_total_money;
            }

            public void setOrder_total_money(String order_total_money) {
                this.order_total_money = order_total_money;
            }

            public String getTotal_costprice() {
                return total_costprice;
            }

            public void setTotal_costprice(String total_costprice) {
                this.total_costprice = total_costprice;
            }

            public String getProfit_margin() {
                return profit_margin;
            }

            public void setProfit_margin(String profit_margin) {
                this.profit_margin = profit_margin;
            }

            public String getCommission() {
                return commission;
            }

            public void setCommission(String commission) {
                this.commission = commission;
            }

            public String getCommission_r() {
                return commission_r;
            }

            public void setCommission_r(String commission_r) {
                this.commission_r = commission_r;
            }

            public String getReward_jj() {
                return reward_jj;
            }

            public void setReward_jj(String reward_jj) {
                this.reward_jj = reward_jj;
            }
        }

        /**
         * Has no commission_r, unlike ResultBean, ToExpireBean, ExtendedBean and MonthlyBean. Code
         * that reads commission_r across all sections must treat this one separately.
         */
        public static class ReceivableBean {

            /**
             * A text count kept apart from order_total. Adding the two requires parsing both
             * first.
             */
            private String received_total;
            private String received_total_money;
            /**
             * Only commission is offered here. There is no getCommission_r in this type.
             */
            private String commission;
            private String member_total;
            private String order_total;
            /**
             * Same key as in ResultBean, ToExpireBean and ExtendedBean, so the four can be read
             * the same way for this figure.
             */
            private String order_total_money;
            private String total_costprice;
            private String profit_margin;

            public String getReceived_total() {
                return received_total;
            }

            public void setReceived_total(String received_total) {
                this.received_total = received_total;
            }

            public String getReceived_total_money() {
                return received_total_money;
            }

            public void setReceived_total_money(String received_total_money) {
                this.received_total_money = received_total_money;
            }

            public String getCommission() {
                return commission;
            }

            public void setCommission(String commission) {
                this.commission = commission;
            }

            public String getMember_total() {
                return member_total;
            }

            public void setMember_total(String member_total) {
                this.member_total = member_total;
            }

            public String getOrder_total() {
                return order_total;
            }

            public void setOrder_total(String order_total) {
                this.order_total = order_total;
            }

            public String getOrder_total_money() {
                return order_total_money;
            }

            public void setOrder_total_money(String order_total_money) {
                this.order_total_money = order_total_money;
            }

            public String getTotal_costprice() {
                return total_costprice;
            }

            public void setTotal_costprice(String total_costprice) {
                this.total_costprice = total_costprice;
            }

            public String getProfit_margin() {
                return profit_margin;
            }

            public void setProfit_margin(String profit_margin) {
                this.profit_margin = profit_margin;
            }
        }

        /**
         * Holds six String fields, each with a plain getter and setter and no derived values.
         */
        public static class ToExpireBean {

            private String commission_r;
            private String member_total;
            private String order_total;
            private String order_total_money;
            private String total_costprice;
            /**
             * Text, so comparing two margins needs parsing. A string comparison would place "9"
             * above "10".
             */
            private String profit_margin;

            public String getCommission_r() {
                return commission_r;
            }

            public void setCommission_r(String commission_r) {
                this.commission_r = commission_r;
            }

            public String getMember_total() {
                return member_total;
            }

            public void setMember_total(String member_total) {
                this.member_total = member_total;
            }

            public String getOrder_total() {
                return order_total;
            }

            public void setOrder_total(String order_total) {
                this.order_total = order_total;
            }

            public String getOrder_total_money() {
                return order_total_money;
            }

            public void setOrder_total_money(String order_total_money) {
                this.order_total_money = order_total_money;
            }

            public String getTotal_costprice() {
                return total_costprice;
            }

            public void setTotal_costprice(String total_costprice) {
                this.total_costprice = total_costprice;
            }

            public String getProfit_margin() {
                return profit_margin;
            }

            public void setProfit_margin(String profit_margin) {
                this.profit_margin = profit_margin;
            }
        }

        /**
         * Has the exact field set of ToExpireBean. A helper written for one must still be written
         * or overloaded for this type, since they share no supertype.
         */
        public static class ExtendedBean {

            private String commission_r;
            private String member_total;
            private String order_total;
            private String order_total_money;
            private String total_costprice;
            private String profit_margin;

            public String getCommission_r() {
                return commission_r;
            }

            public void setCommission_r(String commission_r) {
                this.commission_r = commission_r;
            }

            public String getMember_total() {
                return member_total;
            }

            public void setMember_total(String member_total) {
                this.member_total = member_total;
            }

            public String getOrder_total() {
                return order_total;
            }

            public void setOrder_total(String order_total) {
                this.order_total = order_total;
            }

            public String getOrder_total_money() {
                return order_total_money;
            }

            public void setOrder_total_money(String order_total_money) {
                this.order_total_money = order_total_money;
            }

            public String getTotal_costprice() {
                return total_costprice;
            }

            public void setTotal_costprice(String total_costprice) {
                this.total_costprice = total_costprice;
            }

            public String getProfit_margin() {
                return profit_margin;
            }

            public void setProfit_margin(String profit_margin) {
                this.profit_margin = profit_margin;
            }
        }

        /**
         * Holds seven String fields. It has commission and commission_r like ResultBean but no
         * reward_jj.
         */
        public static class MonthlyBean {

            private String commission;
            private String commission_r;
            private String member_total;
            /**
             * Stands where order_total appears in the other sections. A loop over sections reading
             * getOrder_total will not find a method of that name here.
             */
            private String order_total_w;
            /**
             * Pairs with order_total_w the same way order_total_money pairs with order_total
             * elsewhere.
             */
            private String order_total_money_w;
            private String total_costprice;
            private String profit_margin;

            public String getCommission_r() {
                return commission_r;
            }

            public void setCommission_r(String commission_r) {
                this.commission_r = commission_r;
            }

            public String getMember_total() {
                return member_total;
            }

            public void setMember_total(String member_total) {
                this.member_total = member_total;
            }

            public String getOrder_total_w() {
                return order_total_w;
            }

            public void setOrder_total_w(String order_total_w) {
                this.order_total_w = order_total_w;
            }

            public String getOrder_total_money_w() {
                return order_total_money_w;
            }

            public void setOrder_total_money_w(String order_total_money_w) {
                this.order_total_money_w = order_total_money_w;
            }

            public String getCommission() {
                return commission;
            }

            public void setCommission(String commission) {
                this.commission = commission;
            }

            public String getTotal_costprice() {
                return total_costprice;
            }

            public void setTotal_costprice(String total_costprice) {
                this.total_costprice = total_costprice;
            }

            public String getProfit_margin() {
                return profit_margin;
            }

            public void setProfit_margin(String profit_margin) {
                this.profit_margin = profit_margin;
            }
        }
    }
}
