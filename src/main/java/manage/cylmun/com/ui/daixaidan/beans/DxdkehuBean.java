/*
 * Holds a response made of an int code, a msg string and a data part that carries a list of
 * entries plus two summary strings, number and count. Each ListBean entry gathers identity
 * strings, order and money figures, display colours, a billing state and a nested cl_list of
 * title-and-time pairs. Every field is private and reached only through its own getter and setter;
 * no method reads another field, so the class imposes no call order. Fields that are never set
 * stay null, or 0 for the ints, and lists are returned as the same objects that were stored, not
 * as copies.
 */
package manage.cylmun.com.ui.daixaidan.beans;

import java.util.List;

public class DxdkehuBean {

    private int code;
    private DataBean data;
    private String msg;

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

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Groups the entry list with number and count. The two summary strings are stored as given and
     * are neither derived from nor checked against the list size, so they can disagree with
     * list.size().
     */
    public static class DataBean {

        private List<ListBean> list;
        /**
         * number and count are Strings, so a caller doing arithmetic must parse them and handle
         * null or non-numeric text itself.
         */
        private String number;
        private String count;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public static class ListBean {

            /**
             * id and status are primitive ints, so an absent value reads as 0 and cannot be told
             * apart from a real 0.
             */
            private int id;
            private int status;
            private String member_type_name;
            private String username;
            private String realname;
            private String openid;
            /**
             * This id is kept as a String, unlike the int id above, so any comparison with int ids
             * needs an explicit conversion.
             */
            private String ims_union_admin_user_id;
            private String cycle_name;
            /**
             * Nested list of title/time pairs; it is null until setCl_list runs, and getCl_list
             * returns that same list.
             */
            private List<Cl_listBean> cl_list;
            /**
             * All six order and money figures are Strings held exactly as supplied. Nothing here
             * computes profit_margin from order_total_money and total_costprice, and the _w
             * variants are separate fields, not derived from the others.
             */
            private String order_total;
            private String order_total_money;
            private String total_costprice;
            private String profit_margin;
            private String order_total_w;
            private String order_total_money_w;
            private String company_name;
            private String levelname;
            /**
             * insidecolor, fontcolor and color are free-form strings with no format check, so any
             * parsing into a colour value must handle bad or null input at the call site.
             */
            private String insidecolor;
            private String fontcolor;
            private String remark;
            private String color;
            /**
             * billing_status is a String while status above is an int; the two are independent and
             * never compared.
             */
            private String billing_status;
            private String avatar;
            private String mobile;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getMember_type_name() {
                return member_type_name;
            }

            public void setMember_type_name(String member_type_name) {
                this.member_type_name = member_type_name;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getRealname() {
                return realname;
            }

            public void setRealname(String realname) {
                this.realname = realname;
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

            public String getCycle_name() {
                return cycle_name;
            }

            public void setCycle_name(String cycle_name) {
                this.cycle_name = cycle_name;
            }

            public List<Cl_listBean> getCl_list() {
                return cl_list;
            }

            public void setCl_list(List<Cl_listBean> cl_list) {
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

            public String getCompany_name() {
                return company_name;
            }

            public void setCompany_name(String company_name) {
                this.company_name = company_name;
            }

            public String getLevelname() {
                return levelname;
            }

            public void setLevelname(String levelname) {
                this.levelname = levelname;
            }

            public String getInsidecolor() {
                return insidecolor;
            }

            public void setInsidecolor(String insidecolor) {
                this.insidecolor = insidecolor;
            }

            public String getFontcolor() {
                return fontcolor;
            }

            public void setFontcolor(String fontcolor) {
                this.fontcolor = fontcolor;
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

            public String getBilling_status() {
                return billing_status;
            }

            public void setBilling_status(String billing_status) {
                this.billing_status = billing_status;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            /**
             * One cl_list element: a title and a time, both plain strings with no parsing or
             * ordering applied.
             */
            public static class Cl_listBean {

                private String title;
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
