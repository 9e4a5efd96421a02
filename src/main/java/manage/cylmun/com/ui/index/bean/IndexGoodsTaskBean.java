/*
 * Models a response envelope with a code, a message, a time string and a data object whose fields
 * are goods task figures. Most figures are strings, so callers parse them where they need numbers.
 * Only visit_num is a double, and error, perm and perm_single are ints that default to 0. Every
 * accessor just reads or writes one field, and nothing is derived or validated.
 */
package manage.cylmun.com.ui.index.bean;

public class IndexGoodsTaskBean {

    /**
     * code is an Integer, so it can be null; comparing it by unboxing to an int would then throw a
     * NullPointerException.
     */
    private Integer code;
    private String msg;
    private String time;
    private DataBean data;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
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
     * DataBean is a non-static inner class, so every instance is tied to an enclosing
     * IndexGoodsTaskBean, and Java code outside must create it with outer.new DataBean().
     */
    public class DataBean {
        /**
         * These are strings rather than numbers, so their format is whatever the data source sent,
         * and they are null when absent.
         */
        private String qualify;
        private String un_qualify;
        private String un_completed;
        /**
         * An int that reads as 0 when never set.
         */
        private int error;

        private String completed;
        private String penalty;
        private String penalty_amount;

        private String target;
        private String reward;
        private String commission;

        private String text;
        private String purchase_unit;
        private String goods_num;

        /**
         * Stored as a double, unlike the other counts, so it can carry a fractional part; display
         * code decides how to format it.
         */
        private double visit_num;

        /**
         * Both default to 0 when not set, so 0 also stands for a missing value.
         */
        private int perm;
        private int perm_single;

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

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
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

        public double getVisit_num() {
            return visit_num;
        }

        public void setVisit_num(double visit_num) {
            this.visit_num = visit_num;
        }

        public String getPurchase_unit() {
            return purchase_unit;
        }

        public void setPurchase_unit(String purchase_unit) {
            this.purchase_unit = purchase_unit;
        }

        public String getGoods_num() {
            return goods_num;
        }

        public void setGoods_num(String goods_num) {
            this.goods_num = goods_num;
        }

        public String getQualify() {
            return qualify;
        }

        public void setQualify(String qualify) {
            this.qualify = qualify;
        }

        public String getUn_qualify() {
            return un_qualify;
        }

        public void setUn_qualify(String un_qualify) {
            this.un_qualify = un_qualify;
        }

        public String getUn_completed() {
            return un_completed;
        }

        public void setUn_completed(String un_completed) {
            this.un_completed = un_completed;
        }

        public int getError() {
            return error;
        }

        public void setError(int error) {
            this.error = error;
        }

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
    }
}
