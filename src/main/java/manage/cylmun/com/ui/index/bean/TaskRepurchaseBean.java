/*
 * Holds one task-listing response: an integer code and a DataBean whose task list contains Data
 * entries, each carrying one task's figures as strings plus a list of rule rows. The nested types
 * are plain holders whose getters and setters store and return values unchanged, with no parsing,
 * defaults or null checks. Data borrows RulesBean from TaskVisitDataBean, so changing that class
 * also changes the shape of every rule row here.
 */
package manage.cylmun.com.ui.index.bean;

import java.util.List;

public class TaskRepurchaseBean {

    /**
     * Public and left at 0 until something assigns it; the class itself never checks it.
     */
    public int code;
    /**
     * Null until assigned, so callers must check it before reading perm, perm_single or task.
     */
    public DataBean data;

    public static class DataBean {

        /**
         * perm and perm_single are plain ints, so a missing value reads as 0 and cannot be told
         * apart from a real 0.
         */
        private int perm;
        private int perm_single;
        /**
         * May be null or empty, since the class creates no default list.
         */
        private List<Data> task;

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

        public List<Data> getTask() {
            return task;
        }

        public void setTask(List<Data> task) {
            this.task = task;
        }
    }

    /**
     * A single task entry in which amounts and counts are kept as strings, so any arithmetic needs
     * parsing by the caller, who must also handle null or non-numeric text.
     */
    public static class Data {

        private String id;
        private String text;
        private String cycle_month;
        private String first_num;
        private String commission;
        /**
         * The only numeric field of Data, a double, so it reads as 0.0 when unset while the string
         * fields read as null.
         */
        private double visit_num;
        private String target;
        private String target_num;
        private String amount;
        private String penalty;
        private String completed;
        private String completed_num;
        private String repurchase_amount;
        private String penalty_amount;
        private String rule_type;
        /**
         * Its element type comes from TaskVisitDataBean and is shared with that class's rules
         * list.
         */
        private List<TaskVisitDataBean.RulesBean> rule;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getCycle_month() {
            return cycle_month;
        }

        public void setCycle_month(String cycle_month) {
            this.cycle_month = cycle_month;
        }

        public String getFirst_num() {
            return first_num;
        }

        public void setFirst_num(String first_num) {
            this.first_num = first_num;
        }

        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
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

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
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

        public String getRepurchase_amount() {
            return repurchase_amount;
        }

        public void setRepurchase_amount(String repurchase_amount) {
            this.repurchase_amount = repurchase_amount;
        }

        public String getPenalty_amount() {
            return penalty_amount;
        }

        public void setPenalty_amount(String penalty_amount) {
            this.penalty_amount = penalty_amount;
        }

        public String getRule_type() {
            return rule_type;
        }

        public void setRule_type(String rule_type) {
            this.rule_type = rule_type;
        }

        public List<TaskVisitDataBean.RulesBean> getRule() {
            return rule;
        }

        public void setRule(List<TaskVisitDataBean.RulesBean> rule) {
            this.rule = rule;
        }
    }
}
