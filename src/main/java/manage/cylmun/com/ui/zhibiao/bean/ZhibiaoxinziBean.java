/*
 * Holds a response with an int code and a DataBean of amount texts (money, commission, reward,
 * penalty_amount), a time text and four ints: status, error, perm and perm_single. Unlike the
 * other zhibiao wrappers it keeps code. The amounts are not combined here, so money is not
 * recomputed from commission, reward and penalty_amount.
 */
package manage.cylmun.com.ui.zhibiao.bean;

public class ZhibiaoxinziBean {

    /**
     * 0 when unset.
     */
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * All four amounts are Strings; any sum or difference of them needs the caller to parse
         * each one and handle null.
         */
        private String money;
        private String commission;
        private String reward;
        private String penalty_amount;
        /**
         * Plain text; no time format is parsed or checked here.
         */
        private String time;
        /**
         * status, error, perm and perm_single all default to 0 when never set, so an unset flag
         * reads like an explicit 0.
         */
        private int status;
        private int error;
        private int perm;
        private int perm_single;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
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

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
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
