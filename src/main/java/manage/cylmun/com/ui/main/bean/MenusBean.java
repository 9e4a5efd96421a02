/*
 * Holds a response made of an int code, a msg and one data object. The data object carries a
 * timestamp_lqt string, a single route_cart record and a list of menu entries. Every level is a
 * plain holder with getters and setters and no logic. Any field left unset stays null, or 0 for
 * the int fields.
 */
package manage.cylmun.com.ui.main.bean;

import java.util.List;

public class MenusBean {

    private int code;
    private String msg;
    /**
     * A single object rather than a list, and null until set, so getData() needs a null check
     * before getMenu() is called on it.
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

        /**
         * Kept as a String, so no time parsing happens here.
         */
        private String timestamp_lqt;
        /**
         * One record per response, not a list.
         */
        private RouteCartBean route_cart;
        private List<MenuBean> menu;

        public String getTimestamp_lqt() {
            return timestamp_lqt;
        }

        public void setTimestamp_lqt(String timestamp_lqt) {
            this.timestamp_lqt = timestamp_lqt;
        }

        public RouteCartBean getRoute_cart() {
            return route_cart;
        }

        public void setRoute_cart(RouteCartBean route_cart) {
            this.route_cart = route_cart;
        }

        public List<MenuBean> getMenu() {
            return menu;
        }

        public void setMenu(List<MenuBean> menu) {
            this.menu = menu;
        }

        /**
         * Holds four string fields; pick_time and delivery_time are stored as strings and never
         * converted here.
         */
        public static class RouteCartBean {

            private String cart_name;
            private String route_name;
            private String pick_time;
            private String delivery_time;

            public String getCart_name() {
                return cart_name;
            }

            public void setCart_name(String cart_name) {
                this.cart_name = cart_name;
            }

            public String getRoute_name() {
                return route_name;
            }

            public void setRoute_name(String route_name) {
                this.route_name = route_name;
            }

            public String getPick_time() {
                return pick_time;
            }

            public void setPick_time(String pick_time) {
                this.pick_time = pick_time;
            }

            public String getDelivery_time() {
                return delivery_time;
            }

            public void setDelivery_time(String delivery_time) {
                this.delivery_time = delivery_time;
            }
        }

        /**
         * One entry per menu item, with name, logo and url as strings and read_count as an int.
         */
        public static class MenuBean {

            private String name;
            private String logo;
            private String url;
            /**
             * A primitive int, so a missing value reads as 0.
             */
            private int read_count;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public int getRead_count() {
                return read_count;
            }

            public void setRead_count(int read_count) {
                this.read_count = read_count;
            }
        }
    }
}
