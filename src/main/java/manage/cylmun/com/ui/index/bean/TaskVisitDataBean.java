/*
 * Holds one response made of code, msg and a DataBean that describes a single task's figures and
 * its list of RulesBean rows. All fields are private behind accessors that store and return values
 * unchanged, so null strings, empty lists and non-numeric text pass straight through to callers.
 * RulesBean is public and static and is reused by TaskRepurchaseBean, so changing its fields
 * changes both responses.
 */
package manage.cylmun.com.ui.index.bean;

import java.util.List;

public class TaskVisitDataBean {

    /**
     * code is private here, unlike in TaskRepurchaseBean, so it is read only through getCode.
     */
    private int code;
    private String msg;
    /**
     * Null until set, so callers of getData must check it first.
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The int fields perm, perm_single and error read as 0 when unset, which cannot be told apart
     * from a real 0.
     */
    public static class DataBean {

        private int perm;
        private int perm_single;
        private int error;
        private String commission;
        private String reward;
        private String text;
        /**
         * A double, so it reads as 0.0 when unset, unlike the string fields here, which read as
         * null.
         */
        private double visit_num;
        private String target;
        private String target_num;
        private String penalty;
        private String completed;
        private String completed_num;
        private String penalty_amount;
        /**
         * amount, price and reward_price are strings, so any sum or comparison needs parsing by
         * the caller.
         */
        private String amount;
        private String price;
        private String reward_price;
        private String rule_type;
        /**
         * Null or empty when unset, since no default list is created.
         */
        private List<RulesBean> rules;

        public int getPerm() {
            return perm;
        }

        public void setPerm(int perm) {
            this.perm = perm;
        }

        public int getPerm_single() {
            return perm_single;
        }

        public void setPerm_single(int perm_single) {
            this.perm_single = perm_single;
        }

        public int getError() {
            return error;
        }

        public void setError(int error) {
            this.error = error;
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

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public double getVisit_num() {
            return visit_num;
        }

        public void setVisit_num(double visit_num) {
            this.visit_num = visit_num;
        }

        public String getTarget() {
            return target;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        public String getTarget_num() {
            return target_num;
        }

        public void setTarget_num(String target_num) {
            this.target_num = target_num;
        }

        public String getPenalty() {
            return penalty;
        }

        public void setPenalty(String penalty) {
            this.penalty = penalty;
        }

        public String getCompleted() {
            return completed;
        }

        public void setCompleted(String completed) {
            this.completed = completed;
        }

        public String getCompleted_num() {
            return completed_num;
        }

        public void setCompleted_num(String completed_num) {
            this.completed_num = completed_num;
        }

        public String getPenalty_amount() {
            return penalty_amount;
        }

        public void setPenalty_amount(String penalty_amount) {
            this.penalty_amount = penalty_amount;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getReward_price() {
            return reward_price;
        }

        public void setReward_price(String reward_price) {
            this.reward_price = reward_price;
        }

        public String getRule_type() {
            return rule_type;
        }

        public void setRule_type(String rule_type) {
            this.rule_type = rule_type;
        }

        public List<RulesBean> getRules() {
            return rules;
        }

        public void setRules(List<RulesBean> rules) {
            this.rules = rules;
        }
    }

    /**
     * One rule row holding three string values and an int flag; it is also the element type of
     * TaskRepurchaseBean.Data's rule list.
     */
    public static class RulesBean {

        /**
         * num, commission and reward are strings that get no format check here.
         */
        private String num;
        private String commission;
        private String reward;
        /**
         * An int, so 0 is both its unset value and any 0 that was assigned.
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
