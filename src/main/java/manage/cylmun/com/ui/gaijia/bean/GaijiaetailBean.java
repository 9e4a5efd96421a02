/*
 * Holds one record under a code, msg and data envelope. DataBean carries the record's string
 * fields, three int fields, a list of ListBean option rows and a list of PsBean entries. Every
 * member is plain storage with a getter and setter and no validation or conversion, so any check
 * on the values is up to the caller. Lists are returned as the same objects that were stored, not
 * as copies.
 */
package manage.cylmun.com.ui.gaijia.bean;

import java.util.List;

public class GaijiaetailBean {

    /**
     * code is 0 when it was never set, which is the same as an explicit 0, so this object cannot
     * tell the two apart.
     */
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

        private String level_name;
        /**
         * list and ps stay null until set, so code that loops over getList or getPs needs a null
         * check first.
         */
        private List<ListBean> list;
        private String admin_name;
        private String shop_name;
        private String goods_name;
        private String start_time;
        private String end_time;
        private String remark;
        private String month;
        private String openid;
        private String goods_id;
        /**
         * count, month, start_time and end_time are Strings. Any arithmetic or date comparison
         * needs the caller to parse them, and that is where empty or null values must be handled.
         */
        private String count;
        /**
         * file is one String, not a list.
         */
        private String file;
        private List<PsBean> ps;
        /**
         * status, now_status and now_apply_user_id default to 0, so a 0 can also mean the value
         * was never set.
         */
        private int status;
        private int now_status;
        private int now_apply_user_id;

        public String getLevel_name() {
            return level_name;
        }

        public void setLevel_name(String level_name) {
            this.level_name = level_name;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public String getAdmin_name() {
            return admin_name;
        }

        public void setAdmin_name(String admin_name) {
            this.admin_name = admin_name;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getFile() {
            return file;
        }

        public void setFile(String file) {
            this.file = file;
        }

        public List<PsBean> getPs() {
            return ps;
        }

        public void setPs(List<PsBean> ps) {
            this.ps = ps;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getNow_status() {
            return now_status;
        }

        public void setNow_status(int now_status) {
            this.now_status = now_status;
        }

        public int getNow_apply_user_id() {
            return now_apply_user_id;
        }

        public void setNow_apply_user_id(int now_apply_user_id) {
            this.now_apply_user_id = now_apply_user_id;
        }

        /**
         * One row per option. costprice, option_price and price are kept only as text with no
         * numeric form here. option_id is a String too, so matching ids takes equals, not ==.
         */
        public static class ListBean {

            private String costprice;
            private String option_title;
            private String option_price;
            private String price;
            private String option_id;

            public String getCostprice() {
                return costprice;
            }

            public void setCostprice(String costprice) {
                this.costprice = costprice;
            }

            public String getOption_title() {
                return option_title;
            }

            public void setOption_title(String option_title) {
                this.option_title = option_title;
            }

            public String getOption_price() {
                return option_price;
            }

            public void setOption_price(String option_price) {
                this.option_price = option_price;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getOption_id() {
                return option_id;
            }

            public void setOption_id(String option_id) {
                this.option_id = option_id;
            }
        }

        /**
         * Each entry has its own url, username, names, result, apply_time and int status.
         */
        public static class PsBean {

            private String url;
            private String username;
            private String status_name;
            private String result;
            private String duty_name;
            private String apply_time;
            /**
             * This status is separate from DataBean.status, and reading one never reflects the
             * other. It also defaults to 0 when never set.
             */
            private int status;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getStatus_name() {
                return status_name;
            }

            public void setStatus_name(String status_name) {
                this.status_name = status_name;
            }

            public String getResult() {
                return result;
            }

            public void setResult(String result) {
                this.result = result;
            }

            public String getDuty_name() {
                return duty_name;
            }

            public void setDuty_name(String duty_name) {
                this.duty_name = duty_name;
            }

            public String getApply_time() {
                return apply_time;
            }

            public void setApply_time(String apply_time) {
                this.apply_time = apply_time;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
