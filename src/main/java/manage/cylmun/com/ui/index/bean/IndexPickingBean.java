/*
 * Models a response with public code, msg, time and data fields, where data is a static nested
 * class of picking task figures. DataBean holds commission, reward and count strings in two
 * parallel sets, plain and _box, each with its own rule list of TaskVisitDataBean.RulesBean. Its
 * accessors return fields unchanged, so numeric text stays unparsed and missing lists stay null.
 */
package manage.cylmun.com.ui.index.bean;

import java.util.List;

public class IndexPickingBean {

    /**
     * An int, so an absent code reads as 0.
     */
    public int code;
    public String msg;
    public String time;
    public DataBean data;

    /**
     * A static nested class, so it can be created without an IndexPickingBean instance.
     */
    public static class DataBean {
        private String commission;
        private String reward;
        private String commission_one;
        private String fraction;
        /**
         * A double, unlike the string counts, so it can hold a fractional value.
         */
        private double visit_num;
        private String count;
        private String count_box;
        private String commission_box;
        private String commission_one_box;
        private String task_target;
        /**
         * An int that defaults to 0 when not set.
         */
        private int error;
        /**
         * Both rule lists reuse the RulesBean type from TaskVisitDataBean and are stored and
         * returned by reference, possibly null.
         */
        private List<TaskVisitDataBean.RulesBean> rule;
        private List<TaskVisitDataBean.RulesBean> rule_box;
        private String text;
        private String rule_type;
        /**
         * The explicit 0 matches Java's default for int fields, so an unset perm and an explicit 0
         * cannot be told apart.
         */
        private int perm = 0;
        private int perm_single = 0;

        public int getPerm_single() {
            return perm_single;
        }

        public void setPerm_single(int perm_single) {
            this.perm_single = perm_single;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public double getVisit_num() {
            return visit_num;
        }

        public void setVisit_num(double visit_num) {
            this.visit_num = visit_num;
        }

        public String getTask_target() {
            return task_target;
        }

        public void setTask_target(String task_target) {
            this.task_target = task_target;
        }

        /**
         * Returns the stored list itself, so callers must check for null and should know that
         * changes to it alter this object.
         */
        public List<TaskVisitDataBean.RulesBean> getRule() {
            return rule;
        }

        public void setRule(List<TaskVisitDataBean.RulesBean> rule) {
            this.rule = rule;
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

        public String getFraction() {
            return fraction;
        }

        public void setFraction(String fraction) {
            this.fraction = fraction;
        }

        public int getError() {
            return error;
        }

        public void setError(int error) {
            this.error = error;
        }

        public String getCount_box() {
            return count_box;
        }

        public void setCount_box(String count_box) {
            this.count_box = count_box;
        }

        public String getCommission_box() {
            return commission_box;
        }

        public void setCommission_box(String commission_box) {
            this.commission_box = commission_box;
        }

        public String getCommission_one_box() {
            return commission_one_box;
        }

        public void setCommission_one_box(String commission_one_box) {
            this.commission_one_box = commission_one_box;
        }

        public List<TaskVisitDataBean.RulesBean> getRule_box() {
            return rule_box;
        }

        public void setRule_box(List<TaskVisitDataBean.RulesBean> rule_box) {
            this.rule_box = rule_box;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getRule_type() {
            return rule_type;
        }

        public void setRule_type(String rule_type) {
            this.rule_type = rule_type;
        }

        public int getPerm() {
            return perm;
        }

        public void setPerm(int perm) {
            this.perm = perm;
        }
    }
}
