/*
 * Holds a response envelope whose data gives overall all_carts, all_carts_growth and
 * all_service_points strings and a list of ResBean rows. Each row carries a user's head_url and
 * username plus its own carts, carts_growth and service_points strings. All figures are kept as
 * text, so parsing and formatting belong to the caller, and an absent field reads as null rather
 * than zero.
 */
package manage.cylmun.com.ui.data.bean;

import java.util.List;

public class DatawuliuBean {

    /**
     * A primitive int, so a missing code reads 0.
     */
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

        private String all_carts;
        private String all_carts_growth;
        private String all_service_points;
        /**
         * The setter keeps the passed list itself, so replacing or editing that list elsewhere
         * changes what getRes returns.
         */
        private List<ResBean> res;

        public String getAll_carts() {
            return all_carts;
        }

        public void setAll_carts(String all_carts) {
            this.all_carts = all_carts;
        }

        public String getAll_carts_growth() {
            return all_carts_growth;
        }

        public void setAll_carts_growth(String all_carts_growth) {
            this.all_carts_growth = all_carts_growth;
        }

        public String getAll_service_points() {
            return all_service_points;
        }

        public void setAll_service_points(String all_service_points) {
            this.all_service_points = all_service_points;
        }

        public List<ResBean> getRes() {
            return res;
        }

        public void setRes(List<ResBean> res) {
            this.res = res;
        }

        /**
         * For each row, carts, carts_growth and service_points mirror the three overall fields of
         * DataBean, but nothing here checks that the rows add up to those totals.
         */
        public static class ResBean {

            private String head_url;
            private String username;
            private String carts;
            private String carts_growth;
            private String service_points;

            public String getHead_url() {
                return head_url;
            }

            public void setHead_url(String head_url) {
                this.head_url = head_url;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getCarts() {
                return carts;
            }

            public void setCarts(String carts) {
                this.carts = carts;
            }

            public String getCarts_growth() {
                return carts_growth;
            }

            public void setCarts_growth(String carts_growth) {
                this.carts_growth = carts_growth;
            }

            public String getService_points() {
                return service_points;
            }

            public void setService_points(String service_points) {
                this.service_points = service_points;
            }
        }
    }
}
