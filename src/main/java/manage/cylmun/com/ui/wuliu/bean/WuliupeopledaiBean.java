/*
 * Holds a response with an int code, a msg string and a list of entries. Each entry carries id,
 * username and head_url, two count strings, an int status and a nested geo_code with lat and lng.
 * Every value except code and status is a string, so counts and coordinates arrive as text and
 * must be parsed before use.
 */
package manage.cylmun.com.ui.wuliu.bean;

import java.util.List;

public class WuliupeopledaiBean {

    private int code;
    private List<DataBean> data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        private String id;
        private String username;
        private String head_url;
        private String picking_count;
        private String shipping_count;
        /**
         * A primitive int, so it reads 0 when never set and cannot tell an absent status from a
         * status of 0.
         */
        private int status;
        /**
         * Stays null when no geo_code is set, so getGeo_code().getLat() throws
         * NullPointerException for such an entry.
         */
        private GeoCodeBean geo_code;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getHead_url() {
            return head_url;
        }

        public void setHead_url(String head_url) {
            this.head_url = head_url;
        }

        public String getPicking_count() {
            return picking_count;
        }

        public void setPicking_count(String picking_count) {
            this.picking_count = picking_count;
        }

        public String getShipping_count() {
            return shipping_count;
        }

        public void setShipping_count(String shipping_count) {
            this.shipping_count = shipping_count;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public GeoCodeBean getGeo_code() {
            return geo_code;
        }

        public void setGeo_code(GeoCodeBean geo_code) {
            this.geo_code = geo_code;
        }

        /**
         * A different type from WuliupositionBean's GeoCodeBean: here lat and lng are strings, so
         * the two cannot be passed for one another.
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
