/*
 * Wraps a status code, an Object message, a time string and a DataBean of report figures. DataBean
 * holds thirty-one String fields, most in threes: a current value, a before_ value and a diff_
 * value, covering money, orders, logged-in users, goods, ordering users, unit price and three
 * money series suffixed _pt, _dxd and _dxdmd. Four more single strings sit between those groups.
 * Nothing is computed or parsed here; every getter returns what its setter last stored, null if
 * never set.
 */
package manage.cylmun.com.ui.main.bean;

//周报数据

public class SupervipmessageBean {

    private int code;
    /**
     * Object rather than String, so a caller needs a type check or cast before showing it.
     */
    private Object msg;
    private String time;
    /**
     * Null until setData runs, so guard it before reading any figure.
     */
    private DataBean data;

    /**
     * Reads 0 when never set, the same as a code explicitly set to 0.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the stored Object as is; no conversion to text happens here.
     */
    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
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
     * Static nested and independent of the wrapper, so it can be built and filled on its own.
     */
    public static class DataBean {

        /**
         * Each figure is a String, so no arithmetic happens here; parse before comparing, since as
         * strings "9" sorts after "10".
         */
        private String all_money;
        private String before_all_money;
        /**
         * Stored as supplied, not computed from the two fields above, so the three can disagree:
         * setting all_money to "120" and before_all_money to "100" leaves diff_all_money at
         * whatever its own setter gave, not "20".
         */
        private String diff_all_money;
        private String order_count;
        private String before_order_count;
        private String diff_order_count;
        /**
         * The diff partner of this pair is named diff_users_count, without login_, so use
         * getDiff_users_count when reading the login triple.
         */
        private String login_users_count;
        private String before_login_users_count;
        private String diff_users_count;
        private String goods_count;
        private String before_goods_count;
        private String diff_goods_count;
        private String order_users_count;
        private String before_order_users_count;
        private String diff_order_users_count;
        private String unit_price;
        private String before_unit_price;
        private String diff_unit_price;
        /**
         * These four stand alone, with no before_ or diff_ partner.
         */
        private String activity;
        private String praise;
        private String achievement;
        private String consumption;
        /**
         * The _pt, _dxd and _dxdmd groups repeat the all_money triple shape under their own
         * suffix; they are declared after the singles, yet their accessors come first below.
         */
        private String all_money_pt;
        private String before_all_money_pt;
        private String diff_all_money_pt;

        private String all_money_dxd;
        private String before_all_money_dxd;
        private String diff_all_money_dxd;

        /**
         * A further money series needs its three fields plus a getter and setter for each,
         * following the pattern of these groups.
         */
        private String all_money_dxdmd;
        private String before_all_money_dxdmd;
        private String diff_all_money_dxdmd;

        public String getAll_money_pt() {
            return all_money_pt;
        }

        public void setAll_money_pt(String all_money_pt) {
            this.all_money_pt = all_money_pt;
        }

        public String getBefore_all_money_pt() {
            return before_all_money_pt;
        }

        public void setBefore_all_money_pt(String before_all_money_pt) {
            this.before_all_money_pt = before_all_money_pt;
        }

        public String getDiff_all_money_pt() {
            return diff_all_money_pt;
        }

        public void setDiff_all_money_pt(String diff_all_money_pt) {
            this.diff_all_money_pt = diff_all_money_pt;
        }

        public String getAll_money_dxd() {
            return all_money_dxd;
        }

        public void setAll_money_dxd(String all_money_dxd) {
            this.all_money_dxd = all_money_dxd;
        }

        public String getBefore_all_money_dxd() {
            return before_all_money_dxd;
        }

        public void setBefore_all_money_dxd(String before_all_money_dxd) {
            this.before_all_money_dxd = before_all_money_dxd;
        }

        public String getDiff_all_money_dxd() {
            return diff_all_money_dxd;
        }

        public void setDiff_all_money_dxd(String diff_all_money_dxd) {
            this.diff_all_money_dxd = diff_all_money_dxd;
        }

        public String getAll_money_dxdmd() {
            return all_money_dxdmd;
        }

        public void setAll_money_dxdmd(String all_money_dxdmd) {
            this.all_money_dxdmd = all_money_dxdmd;
        }

        public String getBefore_all_money_dxdmd() {
            return before_all_money_dxdmd;
        }

        public void setBefore_all_money_dxdmd(String before_all_money_dxdmd) {
            this.before_all_money_dxdmd = before_all_money_dxdmd;
        }

        public String getDiff_all_money_dxdmd() {
            return diff_all_money_dxdmd;
        }

        public void setDiff_all_money_dxdmd(String diff_all_money_dxdmd) {
            this.diff_all_money_dxdmd = diff_all_money_dxdmd;
        }

        /**
         * Accessors for the unsuffixed triples start here, after the suffixed ones, so accessor
         * order does not follow field order.
         */
        public String getAll_money() {
            return all_money;
        }

        /**
         * Setters overwrite with no checks; passing null puts a figure back in its unset state.
         */
        public void setAll_money(String all_money) {
            this.all_money = all_money;
        }

        public String getBefore_all_money() {
            return before_all_money;
        }

        public void setBefore_all_money(String before_all_money) {
            this.before_all_money = before_all_money;
        }

        public String getDiff_all_money() {
            return diff_all_money;
        }

        public void setDiff_all_money(String diff_all_money) {
            this.diff_all_money = diff_all_money;
        }

        public String getOrder_count() {
            return order_count;
        }

        public void setOrder_count(String order_count) {
            this.order_count = order_count;
        }

        public String getBefore_order_count() {
            return before_order_count;
        }

        public void setBefore_order_count(String before_order_count) {
            this.before_order_count = before_order_count;
        }

        public String getDiff_order_count() {
            return diff_order_count;
        }

        public void setDiff_order_count(String diff_order_count) {
            this.diff_order_count = diff_order_count;
        }

        public String getLogin_users_count() {
            return login_users_count;
        }

        public void setLogin_users_count(String login_users_count) {
            this.login_users_count = login_users_count;
        }

        public String getBefore_login_users_count() {
            return before_login_users_count;
        }

        public void setBefore_login_users_count(String before_login_users_count) {
            this.before_login_users_count = before_login_users_count;
        }

        /**
         * Reads diff_users_count, the third member of the login triple despite its shorter name.
         */
        public String getDiff_users_count() {
            return diff_users_count;
        }

        public void setDiff_users_count(String diff_users_count) {
            this.diff_users_count = diff_users_count;
        }

        public String getGoods_count() {
            return goods_count;
        }

        public void setGoods_count(String goods_count) {
            this.goods_count = goods_count;
        }

        public String getBefore_goods_count() {
            return before_goods_count;
        }

        public void setBefore_goods_count(String before_goods_count) {
            this.before_goods_count = before_goods_count;
        }

        public String getDiff_goods_count() {
            return diff_goods_count;
        }

        public void setDiff_goods_count(String diff_goods_count) {
            this.diff_goods_count = diff_goods_count;
        }

        public String getOrder_users_count() {
            return order_users_count;
        }

        public void setOrder_users_count(String order_users_count) {
            this.order_users_count = order_users_count;
        }

        public String getBefore_order_users_count() {
            return before_order_users_count;
        }

        public void setBefore_order_users_count(String before_order_users_count) {
            this.before_order_users_count = before_order_users_count;
        }

        public String getDiff_order_users_count() {
            return diff_order_users_count;
        }

        public void setDiff_order_users_count(String diff_order_users_count) {
            this.diff_order_users_count = diff_order_users_count;
        }

        /**
         * Kept as text with no parse, so its exact form, trailing zeros included, reaches the
         * caller unchanged.
         */
        public String getUnit_price() {
            return unit_price;
        }

        public void setUnit_price(String unit_price) {
            this.unit_price = unit_price;
        }

        public String getBefore_unit_price() {
            return before_unit_price;
        }

        public void setBefore_unit_price(String before_unit_price) {
            this.before_unit_price = before_unit_price;
        }

        public String getDiff_unit_price() {
            return diff_unit_price;
        }

        public void setDiff_unit_price(String diff_unit_price) {
            this.diff_unit_price = diff_unit_price;
        }

        public String getActivity() {
            return activity;
        }

        public void setActivity(String activity) {
            this.activity = activity;
        }

        public String getPraise() {
            return praise;
        }

        public void setPraise(String praise) {
            this.praise = praise;
        }

        public String getAchievement() {
            return achievement;
        }

        public void setAchievement(String achievement) {
            this.achievement = achievement;
        }

        public String getConsumption() {
            return consumption;
        }

        public void setConsumption(String consumption) {
            this.consumption = consumption;
        }
    }
}
