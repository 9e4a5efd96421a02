/*
 * Holds one response whose data is a list of entries, each with an admin_user_id, an
 * admin_user_name and one res object of six String figures. The layout matches ChaoqidingdanBean
 * and JijiangchaoqiBean, except that the last figure is called commission.
 */
package manage.cylmun.com.ui.yingshoukuan.beans;

import java.util.List;

public class YejiBean {

    private int code;
    private String msg;
    /**
     * Null until set; getData returns the same list that was passed to setData.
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String admin_user_id;
        private String admin_user_name;
        /**
         * One res object per entry, null until setRes runs.
         */
        private ResBean res;

        public String getAdmin_user_id() {
            return admin_user_id;
        }

        public void setAdmin_user_id(String admin_user_id) {
            this.admin_user_id = admin_user_id;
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

        public static class ResBean {

            /**
             * These figures are Strings, so totalling them across entries needs parsing; two
             * entries with order_total 3 and 4 sum to 7 only after Integer.parseInt, while joining
             * the Strings yields 34.
             */
            private String order_total_money;
            private String order_total;
            private String member_total;
            private String total_costprice;
            private String profit_margin;
            /**
             * Named commission here, while the matching field in the other two list responses is
             * commission_r, so the getter name differs too.
             */
            private String commission;

            public String getOrder_total_money() {
                return order_total_money;
            }

            public void setOrder_total_money(String order_total_money) {
                this.order_total_money = order_total_money;
            }

            public String getOrder_total() {
                return order_total;
            }

            public void setOrder_total(String order_total) {
                this.order_total = order_total;
            }

            public String getMember_total() {
                return member_total;
            }

            public void setMember_total(String member_total) {
                this.member_total = member_total;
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

            public String getCommission() {
                return commission;
            }

            public void setCommission(String commission) {
                this.commission = commission;
            }
        }
    }
}
