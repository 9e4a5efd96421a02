/*
 * Models a response whose data is a summary of one user's goods tasks for a time period, plus one
 * ResBean per task. Each task carries its own rule configuration as an IndexOrderBean2, along with
 * target, completion, commission, reward and penalty values. All the values are plain Strings, and
 * no logic here links the summary figures to the per-task rows.
 */
package manage.cylmun.com.ui.index.bean;

import java.util.List;

public class GoodsTaskBean {

    /**
     * code and msg are public with no accessors. An unset int reads as 0 and an unset String reads
     * as null.
     */
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        /**
         * Every summary value, counts and amounts included, is kept as a String. Any arithmetic
         * therefore needs parsing first and has to handle null or non-numeric text.
         */
        private String time;
        private String username;
        private String count;
        private String qualify;
        private String unqualify;
        /**
         * all_target, all_completed and un_completed are stored independently. Nothing here checks
         * that the completed and uncompleted values add up to the target.
         */
        private String all_target;
        private String all_completed;
        private String un_completed;
        /**
         * commission, reward and penalty_amount also appear on each ResBean. The summary values
         * here are held separately, and this class never sums the per-task values into them.
         */
        private String commission;
        private String reward;
        private String penalty_amount;
        /**
         * res holds one ResBean per task and stays null until it is set.
         */
        private List<ResBean> res;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getQualify() {
            return qualify;
        }

        public void setQualify(String qualify) {
            this.qualify = qualify;
        }

        public String getUnqualify() {
            return unqualify;
        }

        public void setUnqualify(String unqualify) {
            this.unqualify = unqualify;
        }

        public String getAll_target() {
            return all_target;
        }

        public void setAll_target(String all_target) {
            this.all_target = all_target;
        }

        public String getAll_completed() {
            return all_completed;
        }

        public void setAll_completed(String all_completed) {
            this.all_completed = all_completed;
        }

        public String getUn_completed() {
            return un_completed;
        }

        public void setUn_completed(String un_completed) {
            this.un_completed = un_completed;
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

        public String getPenalty_amount() {
            return penalty_amount;
        }

        public void setPenalty_amount(String penalty_amount) {
            this.penalty_amount = penalty_amount;
        }

        /**
         * Returns the stored list itself, not a copy. Changes a caller makes to it are seen by
         * every other holder of this DataBean.
         */
        public List<ResBean> getRes() {
            return res;
        }

        public void setRes(List<ResBean> res) {
            this.res = res;
        }
    }

    /**
     * ResBean is nested directly in GoodsTaskBean, not inside DataBean, so outside code names it
     * GoodsTaskBean.ResBean.
     */
    public static class ResBean {

        /**
         * task_id, goods_id and product_id are separate String ids. None of them is derived from
         * another.
         */
        private String task_id;
        private String goods_id;
        private String product_id;
        private String post;
        private String title;
        private String purchase_unit;
        private String rule_type;
        /**
         * config carries the tiered commission and reward rule lists of IndexOrderBean2. Each list
         * entry has a num, an amount and an isOk flag, so one task holds its whole rule set.
         */
        private IndexOrderBean2 config;
        private String target;
        private String penalty;
        private String completed;
        private String penalty_amount;
        private String commission;
        private String reward;
        /**
         * Text and color come in pairs: target_text with target_color, and status_text with
         * status_color. The colors are plain Strings that are neither parsed nor checked here.
         */
        private String target_text;
        private String target_color;
        private String status_text;
        private String status_color;
        private String text;

        public String getTask_id() {
            return task_id;
        }

        public void setTask_id(String task_id) {
            this.task_id = task_id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getPost() {
            return post;
        }

        public void setPost(String post) {
            this.post = post;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPurchase_unit() {
            return purchase_unit;
        }

        public void setPurchase_unit(String purchase_unit) {
            this.purchase_unit = purchase_unit;
        }

        public String getRule_type() {
            return rule_type;
        }

        public void setRule_type(String rule_type) {
            this.rule_type = rule_type;
        }

        /**
         * Returns the held IndexOrderBean2 without copying it. The value is null when no config
         * was set, so callers must check it before calling getRule().
         */
        public IndexOrderBean2 getConfig() {
            return config;
        }

        public void setConfig(IndexOrderBean2 config) {
            this.config = config;
        }

        public String getTarget() {
            return target;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        public String getPenalty() {
            return penalty;
        }

        public void setPenalty(String penalty) {
            this.penalty = penalty;
        }

        /**
         * completed is text like target. Comparing the two needs both to be parsed first.
         */
        public String getCompleted() {
            return completed;
        }

        public void setCompleted(String completed) {
            this.completed = completed;
        }

        public String getPenalty_amount() {
            return penalty_amount;
        }

        public void setPenalty_amount(String penalty_amount) {
            this.penalty_amount = penalty_amount;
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

        public String getTarget_text() {
            return target_text;
        }

        public void setTarget_text(String target_text) {
            this.target_text = target_text;
        }

        public String getTarget_color() {
            return target_color;
        }

        public void setTarget_color(String target_color) {
            this.target_color = target_color;
        }

        public String getStatus_text() {
            return status_text;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
        }

        public String getStatus_color() {
            return status_color;
        }

        public void setStatus_color(String status_color) {
            this.status_color = status_color;
        }

        public String getText() {
            return text;
        }

        /**
         * Like every setter in this file, it stores the value exactly as given, with no trimming
         * or validation.
         */
        public void setText(String text) {
            this.text = text;
        }
    }
}
