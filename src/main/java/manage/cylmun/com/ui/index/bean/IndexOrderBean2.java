/*
 * Models a rule object holding two tiered lists, commission and reward. Each entry gives a num, an
 * amount as text and an int isOk flag. GoodsTaskBean.ResBean carries one of these as its config.
 */
package manage.cylmun.com.ui.index.bean;

import java.util.List;

public class IndexOrderBean2 {

    /**
     * rule is null until it is set. Callers reach the lists only through getRule(), so they must
     * check that value first.
     */
    private RuleBean rule;

    public RuleBean getRule() {
        return rule;
    }

    public void setRule(RuleBean rule) {
        this.rule = rule;
    }

    public static class RuleBean {

        private List<CommissionBean> commission;
        private List<RewardBean> reward;

        public List<CommissionBean> getCommission() {
            return commission;
        }

        public void setCommission(List<CommissionBean> commission) {
            this.commission = commission;
        }

        public List<RewardBean> getReward() {
            return reward;
        }

        public void setReward(List<RewardBean> reward) {
            this.reward = reward;
        }
    }

    public static class CommissionBean {

        private String num;
        private String commission;
        /**
         * isOk is an int rather than a boolean, and an unset value reads as 0.
         */
        private int isOk;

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

        public int getIsOk() {
            return isOk;
        }

        public void setIsOk(int isOk) {
            this.isOk = isOk;
        }
    }

    /**
     * RewardBean has the same shape as CommissionBean but is a separate type. A list of one cannot
     * be passed where the other is expected.
     */
    public static class RewardBean {

        private String num;
        private String reward;
        private int isOk;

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

        public int getIsOk() {
            return isOk;
        }

        public void setIsOk(int isOk) {
            this.isOk = isOk;
        }
    }
}
