/*
 * Wraps a DataBean with commission, turnover and reward texts, an int error and a list of RuleBean
 * entries, each with num, commission and reward texts and an int is_ok. Nothing here compares
 * turnover against the rules; is_ok is only what was set.
 */
package manage.cylmun.com.ui.zhibiao.bean;

import java.util.List;

public class ZhibiaoyejiBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String commission;
        /**
         * Text. A caller comparing it to a rule's num must parse both, because as Strings
         * "1500".compareTo("900") is negative ('1' comes before '9'), while as numbers 1500 is
         * larger.
         */
        private String turnover;
        private String reward;
        private int error;
        /**
         * Null when never set; the order of entries is whatever was stored.
         */
        private List<RuleBean> rule;

        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public String getTurnover() {
            return turnover;
        }

        public void setTurnover(String turnover) {
            this.turnover = turnover;
        }

        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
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

        public static class RuleBean {

            private String num;
            private String commission;
            private String reward;
            /**
             * 0 when unset.
             */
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

            public String getReward() {
                return reward;
            }

            public void setReward(String reward) {
                this.reward = reward;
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
