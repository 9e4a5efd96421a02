/*
 * Holds a response envelope whose data carries overall all_price and growth strings and a list of
 * ResBean rows, each with head_url, username, value, user_price and growth strings. Unlike the
 * other envelopes in this package, the top-level growth field is named growth and not all_growth,
 * so code reading several of these beans cannot share one accessor name. Fields are stored and
 * returned as given.
 */
package manage.cylmun.com.ui.data.bean;

import java.util.List;

public class DataxiaoshouBean {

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

        private String all_price;
        /**
         * Shares its name with ResBean.growth but sits at the DataBean level, so the two getGrowth
         * methods return different values.
         */
        private String growth;
        private List<ResBean> res;

        public String getAll_price() {
            return all_price;
        }

        public void setAll_price(String all_price) {
            this.all_price = all_price;
        }

        public String getGrowth() {
            return growth;
        }

        public void setGrowth(String growth) {
            this.growth = growth;
        }

        public List<ResBean> getRes() {
            return res;
        }

        public void setRes(List<ResBean> res) {
            this.res = res;
        }

        /**
         * Holds five strings, each null until its setter runs; value and user_price are separate
         * fields, and neither is derived from the other.
         */
        public static class ResBean {

            private String head_url;
            private String username;
            private String value;
            private String user_price;
            private String growth;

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

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getUser_price() {
                return user_price;
            }

            public void setUser_price(String user_price) {
                this.user_price = user_price;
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
