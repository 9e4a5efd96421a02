/*
 * Wraps a DataBean that carries two parallel sets of figures: commission_one and count with the
 * rule list of RuleBean, and commission_one_box and count_box with the rule_box list of
 * RuleBoxBean. Beside them sit fraction, commission and reward texts and an int error. The two
 * rule types differ only in that RuleBoxBean has no reward. Everything is plain stored state: no
 * totals are derived from the counts or the rules, and lists are returned by reference.
 */
package manage.cylmun.com.ui.zhibiao.bean;

import java.util.List;

public class ZhibiaowuliuBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Text that is not parsed; the class sets no range on it.
         */
        private String fraction;
        private String commission;
        private String reward;
        private String commission_one;
        /**
         * count belongs with commission_one and rule, and count_box below belongs with
         * commission_one_box and rule_box. The two sets live in separate fields, so readers pick a
         * set by field name.
         */
        private String count;
        private String commission_one_box;
        private String count_box;
        /**
         * 0 when unset, the same as an explicit 0.
         */
        private int error;
        private List<RuleBean> rule;
        /**
         * Separate from rule; either list can be null on its own when unset.
         */
        private List<RuleBoxBean> rule_box;

        public String getFraction() {
            return fraction;
        }

        public void setFraction(String fraction) {
            this.fraction = fraction;
        }

        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
        }

        public String getCommission_one() {
            return commission_one;
        }

        public void setCommission_one(String commission_one) {
            this.commission_one = commission_one;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getCommission_one_box() {
            return commission_one_box;
        }

        public void setCommission_one_box(String commission_one_box) {
            this.commission_one_box = commission_one_box;
        }

        public String getCount_box() {
            return count_box;
        }

        public void setCount_box(String count_box) {
            this.count_box = count_box;
        }

        public int getError() {
            return error;
        }

        public void setError(int error) {
            this.error = error;
        }

        public List<RuleBean> getRule() {
            return rule;
        }

        public void setRule(List<RuleBean> rule) {
            this.rule = rule;
        }

        public List<RuleBoxBean> getRule_box() {
            return rule_box;
        }

        public void setRule_box(List<RuleBoxBean> rule_box) {
            this.rule_box = rule_box;
        }

        public static class RuleBean {

            private String num;
            private String reward;
            private String commission;
            /**
             * 0 when unset and not derived from num or commission.
             */
            private int is_ok;

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getReward() {
                return reward;
            }

            public void setReward(String reward) {
                this.reward = reward;
            }

            public String getCommission() {
                return commission;
            }

            public void setCommission(String commission) {
                this.commission = commission;
            }

            public int getIs_ok() {
                return is_ok;
            }

            public void setIs_ok(int is_ok) {
                this.is_ok = is_ok;
            }
        }

        /**
         * Like RuleBean without reward, so a box tier carries only num, commission and is_ok.
         */
        public static class RuleBoxBean {

            private String num;
            private String commission;
            private int is_ok;

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getCommission() {
                return commission;
            }

            public void setCommission(String commission) {
                this.commission = commission;
            }

            public int getIs_ok() {
                return is_ok;
            }

            public void setIs_ok(int is_ok) {
                this.is_ok = is_ok;
            }
        }
    }
}
