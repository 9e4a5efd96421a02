/*
 * Holds one detailed record in three layers. The outer reply has a code, a message and data. The
 * data object has images, item lines, text fields and three int states. Two nested list types
 * follow: OrderGoodsBean for item lines and PsBean for entries that each carry their own status.
 * Nothing is computed here; every getter returns what was set, and every list may be null until
 * set.
 */
package manage.cylmun.com.ui.shenhe.bean;

import java.util.List;

public class ShouhoudetailBean {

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
         * A list of image strings, alongside the single img string below; the two are independent
         * fields and neither is filled from the other.
         */
        private List<String> imgs;
        private String img;
        /**
         * Item lines of type OrderGoodsBean; null until set, so callers guard it before reading
         * its size.
         */
        private List<OrderGoodsBean> order_goods;
        private String admin_name;
        private String refund_type;
        private String refund_type_name;
        /**
         * Held as a String like the other text fields; it is not parsed or checked here.
         */
        private String number;
        private String uname;
        private String order_sn;
        private String reason;
        /**
         * A price held as text, so sums or comparisons need parsing first, and formatting stays
         * exactly as stored.
         */
        private String price;
        /**
         * A time held as text and never parsed here.
         */
        private String created;
        /**
         * Entries of type PsBean, kept in whatever order the list was given in.
         */
        private List<PsBean> ps;
        /**
         * An id kept as a String, unlike now_apply_user_id below, which is an int.
         */
        private String admin_audit_id;
        /**
         * The three int fields default to 0 when unset, so 0 cannot be told apart from a missing
         * value.
         */
        private int status;
        private int now_status;
        private int now_apply_user_id;

        public List<String> getImgs() {
            return imgs;
        }

        public void setImgs(List<String> imgs) {
            this.imgs = imgs;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public List<OrderGoodsBean> getOrder_goods() {
            return order_goods;
        }

        public void setOrder_goods(List<OrderGoodsBean> order_goods) {
            this.order_goods = order_goods;
        }

        public String getAdmin_name() {
            return admin_name;
        }

        public void setAdmin_name(String admin_name) {
            this.admin_name = admin_name;
        }

        public String getRefund_type() {
            return refund_type;
        }

        public void setRefund_type(String refund_type) {
            this.refund_type = refund_type;
        }

        public String getRefund_type_name() {
            return refund_type_name;
        }

        public void setRefund_type_name(String refund_type_name) {
            this.refund_type_name = refund_type_name;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getUname() {
            return uname;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getCreated() {
            return created;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public List<PsBean> getPs() {
            return ps;
        }

        public void setPs(List<PsBean> ps) {
            this.ps = ps;
        }

        public String getAdmin_audit_id() {
            return admin_audit_id;
        }

        public void setAdmin_audit_id(String admin_audit_id) {
            this.admin_audit_id = admin_audit_id;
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
         * One item line of five Strings; total is held as text here, while PickziBean keeps its
         * total as an int.
         */
        public static class OrderGoodsBean {

            private String thumb;
            private String title;
            private String option_title;
            private String price;
            /**
             * Parse before arithmetic; for example, the strings "2" and "3" concatenate to "23"
             * instead of adding to 5.
             */
            private String total;

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getOption_title() {
                return option_title;
            }

            public void setOption_title(String option_title) {
                this.option_title = option_title;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }
        }

        /**
         * One entry of the ps list: six Strings and an int status of its own, separate from the
         * outer status fields.
         */
        public static class PsBean {

            /**
             * An address held as text; nothing here checks its form.
             */
            private String url;
            private String username;
            private String status_name;
            /**
             * Free text that may be null or empty; nothing supplies a default.
             */
            private String result;
            private String duty_name;
            /**
             * A time kept as text, not parsed here.
             */
            private String apply_time;
            /**
             * Defaults to 0 when unset, like the outer ints; status_name is a separate String and
             * is not derived from it.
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
