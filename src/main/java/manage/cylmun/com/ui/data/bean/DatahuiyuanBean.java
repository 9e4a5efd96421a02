/*
 * Holds an int code, a String msg and one DataBean with two totals and a list of rows. Every value
 * in DataBean and its rows is a String, including prices and counts, so any arithmetic or numeric
 * sorting needs a parse first and must handle text that is not a number. Each field is read and
 * written through a plain getter and setter.
 */
package manage.cylmun.com.ui.data.bean;

import java.util.List;

public class DatahuiyuanBean {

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

        /**
         * Kept as String, not a number.
         */
        private String all_price;
        private String all_count;
        /**
         * One ResBean per row; it stays null when nothing was set, so callers must check before
         * looping.
         */
        private List<ResBean> res;

        public String getAll_price() {
            return all_price;
        }

        public void setAll_price(String all_price) {
            this.all_price = all_price;
        }

        public String getAll_count() {
            return all_count;
        }

        public void setAll_count(String all_count) {
            this.all_count = all_count;
        }

        public List<ResBean> getRes() {
            return res;
        }

        public void setRes(List<ResBean> res) {
            this.res = res;
        }

        /**
         * One row: nickname, realname, mobile and levelname, plus price and count, also held as
         * strings.
         */
        public static class ResBean {

            private String nickname;
            private String realname;
            private String mobile;
            private String levelname;
            private String price;
            private String count;

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getRealname() {
                return realname;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getLevelname() {
                return levelname;
            }

            public void setLevelname(String levelname) {
                this.levelname = levelname;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }
        }
    }
}
