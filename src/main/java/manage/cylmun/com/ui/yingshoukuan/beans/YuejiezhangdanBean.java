/*
 * Holds a three-level result: a top-level int code, a message and a time string, plus a list of
 * DataBean entries, each carrying three identifying strings and one nested ResBean of seven string
 * values. Every class is a mutable holder with a private field and a plain getter/setter pair per
 * value, with no validation, defaults or copying. Fields stay at their Java defaults until set,
 * and getData returns the same list instance that was passed to setData.
 */
package manage.cylmun.com.ui.yingshoukuan.beans;

import java.util.List;

public class YuejiezhangdanBean {

    /**
     * As an int this reads 0 when never set, unlike the String fields beside it, which read null.
     */
    private int code;
    private String msg;
    private String time;
    /**
     * Stored by reference, so changes a caller makes to the list after setData show up in getData;
     * null until set, so check it before iterating.
     */
    private List<DataBean> data;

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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nesting means an entry holds no reference to an enclosing YuejiezhangdanBean and can
     * be created and kept on its own.
     */
    public static class DataBean {

        private String openid;
        private String ims_union_admin_user_id;
        private String admin_user_name;
        /**
         * A single ResBean rather than a list, and null until setRes is called, so chained calls
         * through getRes need a null check.
         */
        private ResBean res;

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public String getIms_union_admin_user_id() {
            return ims_union_admin_user_id;
        }

        public void setIms_union_admin_user_id(String ims_union_admin_user_id) {
            this.ims_union_admin_user_id = ims_union_admin_user_id;
        }

        public String getAdmin_user_name() {
            return admin_user_name;
        }

        public void setAdmin_user_name(String admin_user_name) {
            this.admin_user_name = admin_user_name;
        }

        public ResBean getRes() {
            return res;
        }

        public void setRes(ResBean res) {
            this.res = res;
        }

        /**
         * Every value here is a String, so any sum, comparison or formatting needs the caller to
         * parse it and to handle null or non-numeric text.
         */
        public static class ResBean {

            private String member_total;
            private String order_total_w;
            private String order_total_money_w;
            private String commission_r;
            private String commission;
            private String total_costprice;
            private String profit_margin;

            public String getMember_total() {
                return member_total;
            }

            public void setMember_total(String member_total) {
                this.member_total = member_total;
            }

            public String getOrder_total_w() {
                return order_total_w;
            }

            public void setOrder_total_w(String order_total_w) {
                this.order_total_w = order_total_w;
            }

            public String getOrder_total_money_w() {
                return order_total_money_w;
            }

            public void setOrder_total_money_w(String order_total_money_w) {
                this.order_total_money_w = order_total_money_w;
            }

            public String getCommission_r() {
                return commission_r;
            }

            public void setCommission_r(String commission_r) {
                this.commission_r = commission_r;
            }

            public String getCommission() {
                return commission;
            }

            public void setCommission(String commission) {
                this.commission = commission;
            }

            public String getTotal_costprice() {
                return total_costprice;
            }

            public void setTotal_costprice(String total_costprice) {
                this.total_costprice = total_costprice;
            }

            public String getProfit_margin() {
                return profit_margin;
            }

            public void setProfit_margin(String profit_margin) {
                this.profit_margin = profit_margin;
            }
        }
    }
}
