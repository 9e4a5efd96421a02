/*
 * Holds a response envelope whose data carries all_sales_volumes and all_growth strings and a list
 * of ResBean rows with title, goodsstatus, ordercount and growth strings. Every field is set and
 * read through accessors that do no checking or conversion, so a figure such as ordercount must be
 * parsed by whoever reads it.
 */
package manage.cylmun.com.ui.data.bean;

import java.util.List;

public class DataxiaoshoupaihangBean {

    private int code;
    private String msg;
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

        private String all_sales_volumes;
        private String all_growth;
        /**
         * May be null or empty; the rows keep whatever order the list had when it was passed to
         * the setter.
         */
        private List<ResBean> res;

        public String getAll_sales_volumes() {
            return all_sales_volumes;
        }

        public void setAll_sales_volumes(String all_sales_volumes) {
            this.all_sales_volumes = all_sales_volumes;
        }

        public String getAll_growth() {
            return all_growth;
        }

        public void setAll_growth(String all_growth) {
            this.all_growth = all_growth;
        }

        public List<ResBean> getRes() {
            return res;
        }

        public void setRes(List<ResBean> res) {
            this.res = res;
        }

        public static class ResBean {

            private String title;
            /**
             * Kept as free text; this class enforces no set of allowed values.
             */
            private String goodsstatus;
            private String ordercount;
            private String growth;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getGoodsstatus() {
                return goodsstatus;
            }

            public void setGoodsstatus(String goodsstatus) {
                this.goodsstatus = goodsstatus;
            }

            public String getOrdercount() {
                return ordercount;
            }

            public void setOrdercount(String ordercount) {
                this.ordercount = ordercount;
            }

            public String getGrowth() {
                return growth;
            }

            public void setGrowth(String growth) {
                this.growth = growth;
            }
        }
    }
}
