/*
 * Holds a payload of code, msg and one DataBean. That DataBean carries header fields, three
 * GeoCodeBean coordinate pairs, and children, a list of lists of ChildrenBean entries. Most values
 * are Strings, even the numeric-looking ones; only status and is_ziti are ints. Getters return
 * stored objects directly, and every reference field is null until its setter runs.
 */
package manage.cylmun.com.ui.wuliu.bean;

import java.util.List;

public class WuliuOrderdetailBean {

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
     * A flat holder with only the default constructor, so every reference starts null and every
     * int starts at 0.
     */
    public static class DataBean {

        /**
         * distance and range are Strings, so comparing them needs parsing first; e.g.
         * Double.parseDouble("1.5") gives 1.5, while null throws NullPointerException and ""
         * throws NumberFormatException.
         */
        private String distance;
        /**
         * geo_code, cart_geo_code and cangku_geo_code share the GeoCodeBean type but are set
         * independently, so each one can be null on its own and must be checked separately.
         */
        private GeoCodeBean geo_code;
        /**
         * user_name, realname and p_username are three separate Strings with no link between them
         * here; reading one never falls back to another.
         */
        private String user_name;
        private String cart_name;
        private String realname;
        private String mobile;
        private String show_address;
        private String range;
        private String address;
        private GeoCodeBean cart_geo_code;
        /**
         * A String rather than a boolean, so a test on it must compare its text; any non-null
         * value, "0" included, is still a non-null String.
         */
        private String if_have_refund;
        /**
         * A primitive int, so a missing value and an explicit 0 both read as 0; the same holds for
         * is_ziti.
         */
        private int status;
        /**
         * canceltime, sendtime, picking_date, mcreatetime and delidate are all plain Strings,
         * stored as given with no format checking.
         */
        private String canceltime;
        private String batch;
        private String route_name;
        private String p_username;
        private String cart;
        private GeoCodeBean cangku_geo_code;
        private String main_ordersn;
        private String delidate;
        /**
         * Two levels of lists: the outer list holds groups and each inner list holds ChildrenBean
         * entries, so visiting every entry needs a nested loop; e.g. [[a, b], [c]] yields a, b, c.
         */
        private List<List<ChildrenBean>> children;
        /**
         * A String kept apart from children; nothing here ties it to the sum of the inner list
         * sizes. WuliulistBean.DataBean.ResBean stores a value of the same name as an int.
         */
        private String children_count;
        private String sendtime;
        private String picking_date;
        private String mcreatetime;
        private int is_ziti;
        /**
         * Only the picking user's String is kept here, while WuliulistBean.DataBean.ResBean also
         * carries an int picking_user_id.
         */
        private String picking_user;

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public GeoCodeBean getGeo_code() {
            return geo_code;
        }

        public void setGeo_code(GeoCodeBean geo_code) {
            this.geo_code = geo_code;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getCart_name() {
            return cart_name;
        }

        public void setCart_name(String cart_name) {
            this.cart_name = cart_name;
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

        public String getShow_address() {
            return show_address;
        }

        public void setShow_address(String show_address) {
            this.show_address = show_address;
        }

        public String getRange() {
            return range;
        }

        public void setRange(String range) {
            this.range = range;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public GeoCodeBean getCart_geo_code() {
            return cart_geo_code;
        }

        public void setCart_geo_code(GeoCodeBean cart_geo_code) {
            this.cart_geo_code = cart_geo_code;
        }

        public String getIf_have_refund() {
            return if_have_refund;
        }

        public void setIf_have_refund(String if_have_refund) {
            this.if_have_refund = if_have_refund;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getCanceltime() {
            return canceltime;
        }

        public void setCanceltime(String canceltime) {
            this.canceltime = canceltime;
        }

        public String getBatch() {
            return batch;
        }

        public void setBatch(String batch) {
            this.batch = batch;
        }

        public String getRoute_name() {
            return route_name;
        }

        public void setRoute_name(String route_name) {
            this.route_name = route_name;
        }

        public String getP_username() {
            return p_username;
        }

        public void setP_username(String p_username) {
            this.p_username = p_username;
        }

        public String getCart() {
            return cart;
        }

        public void setCart(String cart) {
            this.cart = cart;
        }

        public GeoCodeBean getCangku_geo_code() {
            return cangku_geo_code;
        }

        public void setCangku_geo_code(GeoCodeBean cangku_geo_code) {
            this.cangku_geo_code = cangku_geo_code;
        }

        public String getMain_ordersn() {
            return main_ordersn;
        }

        public void setMain_ordersn(String main_ordersn) {
            this.main_ordersn = main_ordersn;
        }

        public String getDelidate() {
            return delidate;
        }

        public void setDelidate(String delidate) {
            this.delidate = delidate;
        }

        /**
         * Returns the stored outer list, and its inner lists are shared too, so edits made through
         * either level change this bean.
         */
        public List<List<ChildrenBean>> getChildren() {
            return children;
        }

        public void setChildren(List<List<ChildrenBean>> children) {
            this.children = children;
        }

        public String getChildren_count() {
            return children_count;
        }

        public void setChildren_count(String children_count) {
            this.children_count = children_count;
        }

        public String getSendtime() {
            return sendtime;
        }

        public void setSendtime(String sendtime) {
            this.sendtime = sendtime;
        }

        public String getPicking_date() {
            return picking_date;
        }

        public void setPicking_date(String picking_date) {
            this.picking_date = picking_date;
        }

        public String getMcreatetime() {
            return mcreatetime;
        }

        public void setMcreatetime(String mcreatetime) {
            this.mcreatetime = mcreatetime;
        }

        public int getIs_ziti() {
            return is_ziti;
        }

        public void setIs_ziti(int is_ziti) {
            this.is_ziti = is_ziti;
        }

        public String getPicking_user() {
            return picking_user;
        }

        public void setPicking_user(String picking_user) {
            this.picking_user = picking_user;
        }

        /**
         * Has the same twelve fields, in the same order, as WuliugoodsBean, so a WuliugoodsBean
         * can be built by passing this class's getters to that class's all-args constructor in
         * declaration order.
         */
        public static class ChildrenBean {

            private String sub_ordersn;
            private String thumb;
            private String title;
            /**
             * total and price are Strings, so numeric work on them needs parsing first; e.g.
             * Integer.parseInt("2") gives 2 and Double.parseDouble("3.50") gives 3.5.
             */
            private String total;
            private String price;
            private String option_title;
            /**
             * An int, unlike gift_style_status, which is a String; compare this one as a number
             * and the other with equals.
             */
            private int status;
            private String gift_style_status;
            private String gift_title;
            /**
             * The three single_refundstate_text fields are independent Strings, and each may be
             * null on its own.
             */
            private String single_refundstate_text;
            private String single_refundstate_text_color;
            private String single_refundstate_text_total;

            public String getSub_ordersn() {
                return sub_ordersn;
            }

            public void setSub_ordersn(String sub_ordersn) {
                this.sub_ordersn = sub_ordersn;
            }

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

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getOption_title() {
                return option_title;
            }

            public void setOption_title(String option_title) {
                this.option_title = option_title;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getGift_style_status() {
                return gift_style_status;
            }

            public void setGift_style_status(String gift_style_status) {
                this.gift_style_status = gift_style_status;
            }

            public String getGift_title() {
                return gift_title;
            }

            public void setGift_title(String gift_title) {
                this.gift_title = gift_title;
            }

            public String getSingle_refundstate_text() {
                return single_refundstate_text;
            }

            public void setSingle_refundstate_text(String single_refundstate_text) {
                this.single_refundstate_text = single_refundstate_text;
            }

            public String getSingle_refundstate_text_color() {
                return single_refundstate_text_color;
            }

            public void setSingle_refundstate_text_color(String single_refundstate_text_color) {
                this.single_refundstate_text_color = single_refundstate_text_color;
            }

            public String getSingle_refundstate_text_total() {
                return single_refundstate_text_total;
            }

            public void setSingle_refundstate_text_total(String single_refundstate_text_total) {
                this.single_refundstate_text_total = single_refundstate_text_total;
            }
        }

        /**
         * Coordinates are stored as Strings, so code that needs numbers must parse them; e.g.
         * Double.parseDouble("31.23") gives 31.23, while a null lat or lng throws
         * NullPointerException when parsed.
         */
        public static class GeoCodeBean {

            private String lat;
            private String lng;

            public String getLat() {
                return lat;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public String getLng() {
                return lng;
            }

            public void setLng(String lng) {
                this.lng = lng;
            }
        }
    }
}
