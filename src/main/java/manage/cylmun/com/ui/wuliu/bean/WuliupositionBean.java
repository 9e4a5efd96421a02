/*
 * Holds a response whose data is a single object rather than a list, unlike the sibling beans that
 * share the code, data and msg shape. That object groups a list of option entries, each a username
 * and name with a double lat and lng. It also holds a list of order entries with status, contact,
 * address, time and duration strings plus a geo_code, and a count string. Nothing here links an
 * option to an order. Every nested type is a plain holder whose setters store the value given and
 * whose getters return it unchanged.
 */
package manage.cylmun.com.ui.wuliu.bean;

import java.util.List;

public class WuliupositionBean {

    private int code;
    /**
     * A single DataBean, so getData() returns null instead of an empty list when no data was set.
     */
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
         * option and orders are independent lists that may differ in length, and each stays null
         * until its setter runs.
         */
        private List<OptionBean> option;
        private List<OrdersBean> orders;
        /**
         * count is text, and nothing here ties it to orders.size(), so the two can disagree.
         */
        private String count;

        public List<OptionBean> getOption() {
            return option;
        }

        public void setOption(List<OptionBean> option) {
            this.option = option;
        }

        public List<OrdersBean> getOrders() {
            return orders;
        }

        public void setOrders(List<OrdersBean> orders) {
            this.orders = orders;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public static class OrdersBean {

            /**
             * A primitive int that defaults to 0 when unset, which reads the same as a status of
             * 0.
             */
            private int status;
            private String route_name;
            private String p_username;
            private String realname;
            private String mobile;
            private String zttype;
            private String show_address;
            /**
             * enddates and enddate are two separate fields that differ by one letter, each with
             * its own getter and setter, so a caller must pick the right one.
             */
            private String enddates;
            private String enddate;
            /**
             * unit and duration are both strings stored apart, so any display that joins them does
             * so outside this class.
             */
            private String unit;
            private String duration;
            /**
             * A nested object that stays null when absent, unlike OptionBean, whose lat and lng
             * are primitive fields of the entry itself.
             */
            private GeoCodeBean geo_code;
            private String main_ordersn;

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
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

            public String getZttype() {
                return zttype;
            }

            public void setZttype(String zttype) {
                this.zttype = zttype;
            }

            public String getShow_address() {
                return show_address;
            }

            public void setShow_address(String show_address) {
                this.show_address = show_address;
            }

            public String getEnddates() {
                return enddates;
            }

            public void setEnddates(String enddates) {
                this.enddates = enddates;
            }

            public String getEnddate() {
                return enddate;
            }

            public void setEnddate(String enddate) {
                this.enddate = enddate;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getDuration() {
                return duration;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

            public GeoCodeBean getGeo_code() {
                return geo_code;
            }

            public void setGeo_code(GeoCodeBean geo_code) {
                this.geo_code = geo_code;
            }

            public String getMain_ordersn() {
                return main_ordersn;
            }

            public void setMain_ordersn(String main_ordersn) {
                this.main_ordersn = main_ordersn;
            }

            public static class GeoCodeBean {

                /**
                 * Primitive doubles default to 0.0, so an unset coordinate reads as 0.0, 0.0
                 * rather than failing.
                 */
                private double lat;
                private double lng;

                public double getLat() {
                    return lat;
                }

                public void setLat(double lat) {
                    this.lat = lat;
                }

                public double getLng() {
                    return lng;
                }

                public void setLng(double lng) {
                    this.lng = lng;
                }
            }
        }

        public static class OptionBean {

            private String username;
            private String name;
            /**
             * Stored directly on the option as doubles, so an option with no position reports 0.0
             * for both.
             */
            private double lat;
            private double lng;

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public double getLat() {
                return lat;
            }

            public void setLat(double lat) {
                this.lat = lat;
            }

            public double getLng() {
                return lng;
            }

            public void setLng(double lng) {
                this.lng = lng;
            }
        }
    }
}
