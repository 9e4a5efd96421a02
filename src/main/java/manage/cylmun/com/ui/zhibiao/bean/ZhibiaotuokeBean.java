/*
 * Wraps a single DataBean holding a user_count text, a reward text, an int error and a list of
 * RuleBean entries, each pairing a num text with a money text. Values are only stored: reward is
 * not computed from user_count or the rules here.
 */
package manage.cylmun.com.ui.zhibiao.bean;

import java.util.List;

public class ZhibiaotuokeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String user_count;
        private String reward;
        /**
         * Defaults to 0 when unset.
         */
        private int error;
        /**
         * Null when never set, and returned by reference rather than copied.
         */
        private List<RuleBean> rule;

        public String getUser_count() {
            return user_count;
        }

        public void setUser_count(String user_count) {
            this.user_count = user_count;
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

        /**
         * Carries a num text like the other rule types, but with money in place of reward and
         * commission and with no is_ok flag.
         */
        public static class RuleBean {

            private String num;
            private String money;

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }
        }
    }
}
