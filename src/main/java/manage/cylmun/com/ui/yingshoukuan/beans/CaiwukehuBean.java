/*
 * Holds one response made of an int code, a msg string and a single data object. The data object
 * carries a total string and a list of per-customer rows, and each row may nest its own list of
 * title and time pairs. Every class is a plain mutable holder with the implicit public no-argument
 * constructor, since none is declared. The nested classes are static, so each level can be created
 * on its own without an enclosing instance. Nothing is computed or validated here; whatever a
 * setter stores, the matching getter returns unchanged.
 */
package manage.cylmun.com.ui.yingshoukuan.beans;

import java.util.List;

public class CaiwukehuBean {

    /**
     * An int, so it reads 0 until set, and a response that never sets it cannot be told apart from
     * one that sets 0.
     */
    private int code;
    private String msg;
    /**
     * Null until setData is called, so a caller reaching for getData().getList() must check both
     * levels before using the rows.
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
     * Static nested class, so it can be built with new CaiwukehuBean.DataBean() and holds no
     * reference to the outer object.
     */
    public static class DataBean {

        /**
         * Kept as a String rather than a number, so a caller needing a count must parse it;
         * Integer.parseInt throws NumberFormatException on null or on non-digit text.
         */
        private String total;
        private List<ListBean> list;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through the returned list
         * are seen by every later caller of getList.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One row of the list; every field except cl_list is a String, and all of them start as
         * null until their setters run.
         */
        public static class ListBean {

            private String id;
            private String customer;
            private String openid;
            /**
             * The accessors keep the underscores of the field, so under the JavaBeans naming rule
             * getIms_union_admin_user_id maps to the property ims_union_admin_user_id, matching
             * the field name; renaming one side alone breaks that match.
             */
            private String ims_union_admin_user_id;
            private String uname;
            private String member_type_name;
            /**
             * A list nested inside each row, so a full walk goes data, then list, then each row's
             * cl_list, and any of these levels can be null.
             */
            private List<ClListBean> cl_list;
            /**
             * The order and money values from here down are Strings, so sums across rows need
             * parsing first; adding rows whose order_total_money are 10.5 and 4.5 gives 15.0 only
             * after Double.parseDouble on each, whereas joining the Strings gives 10.54.5.
             */
            private String order_total;
            private String order_total_money;
            private String total_costprice;
            private String profit_margin;
            private String order_total_w;
            private String order_total_money_w;
            private String remark;
            /**
             * Stored exactly as given; no format is checked here.
             */
            private String color;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCustomer() {
                return customer;
            }

            public void setCustomer(String customer) {
                this.customer = customer;
            }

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

            public String getUname() {
                return uname;
            }

            public void setUname(String uname) {
                this.uname = uname;
            }

            public String getMember_type_name() {
                return member_type_name;
            }

            public void setMember_type_name(String member_type_name) {
                this.member_type_name = member_type_name;
            }

            public List<ClListBean> getCl_list() {
                return cl_list;
            }

            public void setCl_list(List<ClListBean> cl_list) {
                this.cl_list = cl_list;
            }

            public String getOrder_total() {
                return order_total;
            }

            public void setOrder_total(String order_total) {
                this.order_total = order_total;
            }

            public String getOrder_total_money() {
                return order_total_money;
            }

            public void setOrder_total_money(String order_total_money) {
                this.order_total_money = order_total_money;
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

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }

            /**
             * Static nested two-field holder, reached only through a row's cl_list.
             */
            public static class ClListBean {

                private String title;
                /**
                 * Kept as a String, so no date parsing or time zone handling happens in this
                 * class.
                 */
                private String time;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getTime() {
                    return time;
                }

                public void setTime(String time) {
                    this.time = time;
                }
            }
        }
    }
}
