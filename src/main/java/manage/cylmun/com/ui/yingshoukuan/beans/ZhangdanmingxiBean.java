/*
 * Holds one parsed response whose single data object carries a total, a name and a month, plus a
 * two-level list: groups keyed by a date, each holding order rows. Rows carry an order number,
 * creation time, amount, and a type label with a colour, all as Strings. Display code can show
 * them directly but must parse them before summing. Both list levels use a field named list, so
 * getList on DataBean returns the date groups while getList on ListBeanX returns the rows.
 */
package manage.cylmun.com.ui.yingshoukuan.beans;

import java.util.List;

public class ZhangdanmingxiBean {

    private int code;
    private String msg;
    /**
     * A single object here, unlike the list-shaped data of the per-user response; it is null when
     * the key is missing, so callers must check it before reading total or list.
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

    public static class DataBean {

        private String total;
        private String name;
        private String month;
        /**
         * Outer level: one ListBeanX per date. The grouping and order come as received; nothing
         * here builds, merges or sorts the groups.
         */
        private List<ListBeanX> list;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public List<ListBeanX> getList() {
            return list;
        }

        public void setList(List<ListBeanX> list) {
            this.list = list;
        }

        public static class ListBeanX {

            private String date;
            private List<ListBean> list;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * Leaf row. type_color and type_name are kept side by side as plain text, and nothing
             * here checks that the colour string is in a form a view can parse, so code that
             * applies it has to handle bad values.
             */
            public static class ListBean {

                private String order_sn;
                private String create_time;
                private String order_money;
                private String type_color;
                private String type_name;

                public String getOrder_sn() {
                    return order_sn;
                }

                public void setOrder_sn(String order_sn) {
                    this.order_sn = order_sn;
                }

                public String getCreate_time() {
                    return create_time;
                }

                public void setCreate_time(String create_time) {
                    this.create_time = create_time;
                }

                public String getOrder_money() {
                    return order_money;
                }

                public void setOrder_money(String order_money) {
                    this.order_money = order_money;
                }

                public String getType_color() {
                    return type_color;
                }

                public void setType_color(String type_color) {
                    this.type_color = type_color;
                }

                public String getType_name() {
                    return type_name;
                }

                public void setType_name(String type_name) {
                    this.type_name = type_name;
                }
            }
        }
    }
}
