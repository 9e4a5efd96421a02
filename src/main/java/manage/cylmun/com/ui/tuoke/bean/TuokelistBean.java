/*
 * Holds a customer list result: a code, a message and data holding res, a list of customer rows,
 * with count beside it. Each row mixes int fields (id, billing_status, mem_store) with text fields
 * for name, avatar, orders, price, remark, display color, level and the yu pair. The ints read 0
 * when unset, while unset strings stay null.
 */
package manage.cylmun.com.ui.tuoke.bean;

import java.util.List;

public class TuokelistBean {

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

    public static class DataBean {

        /**
         * res is null until set; an empty list and a missing one are different states to handle.
         */
        private List<ResBean> res;
        /**
         * count is held apart from res, and nothing here keeps it equal to res.size(), so the two
         * can differ.
         */
        private String count;

        public List<ResBean> getRes() {
            return res;
        }

        public void setRes(List<ResBean> res) {
            this.res = res;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public static class ResBean {

            /**
             * id, billing_status and mem_store are ints, so unset values read 0, and 0 also stands
             * for missing.
             */
            private int id;
            private int billing_status;
            private String avatar;
            private String realname;
            private String order_count;
            /**
             * price and order_count are strings, so they show as stored; parse them before summing
             * rows.
             */
            private String price;
            private String remark;
            /**
             * fontcolor is kept as raw text; if it is passed to Color.parseColor, an empty or
             * malformed value throws IllegalArgumentException.
             */
            private String fontcolor;
            private String levelname;
            /**
             * yu_name and yu_id travel together as a pair of strings, with yu_id kept as text
             * rather than a number.
             */
            private String yu_name;
            private String yu_id;
            private String openid;
            /**
             * mem_store is an int flag that defaults to 0 when unset, unlike the text fields,
             * which stay null.
             */
            private int mem_store;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getBilling_status() {
                return billing_status;
            }

            public void setBilling_status(int billing_status) {
                this.billing_status = billing_status;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getRealname() {
                return realname;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }

            public String getOrder_count() {
                return order_count;
            }

            public void setOrder_count(String order_count) {
                this.order_count = order_count;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getFontcolor() {
                return fontcolor;
            }

            public void setFontcolor(String fontcolor) {
                this.fontcolor = fontcolor;
            }

            public String getLevelname() {
                return levelname;
            }

            public void setLevelname(String levelname) {
                this.levelname = levelname;
            }

            public String getYu_name() {
                return yu_name;
            }

            public void setYu_name(String yu_name) {
                this.yu_name = yu_name;
            }

            public String getYu_id() {
                return yu_id;
            }

            public void setYu_id(String yu_id) {
                this.yu_id = yu_id;
            }

            public String getOpenid() {
                return openid;
            }

            public void setOpenid(String openid) {
                this.openid = openid;
            }

            public int getMem_store() {
                return mem_store;
            }

            public void setMem_store(int mem_store) {
                this.mem_store = mem_store;
            }
        }
    }
}
