/*
 * Holds the response for one address record: an int code, a message and a DataBean with region
 * parts, coordinates, contact fields, a default flag and a list of tag choices. Values are only
 * stored and returned; nothing is parsed, combined or checked. Callers therefore handle nulls and
 * number parsing themselves, and read the nested data only after checking that getData() is not
 * null.
 */
package manage.cylmun.com.ui.daixaidan.beans;

import java.util.List;

public class AddressdetailBean {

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
         * province, city and area are kept apart from areas and address. No code here builds one
         * from the others, so they can disagree.
         */
        private String province;
        private String city;
        private String area;
        private String tag;
        /**
         * Coordinates are Strings, so any map or distance calculation must first parse them and
         * handle null or blank text.
         */
        private String lat;
        private String lng;
        private String realname;
        private String mobile;
        private String areas;
        private String address;
        /**
         * An int flag that stays 0 when never set, so an absent value reads the same as an
         * explicit 0.
         */
        private int isdefault;
        /**
         * A list of tag strings held beside the single tag field; nothing checks that tag is one
         * of them. Null, not empty, when not supplied.
         */
        private List<String> def_tags;

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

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

        public String getAreas() {
            return areas;
        }

        public void setAreas(String areas) {
            this.areas = areas;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getIsdefault() {
            return isdefault;
        }

        public void setIsdefault(int isdefault) {
            this.isdefault = isdefault;
        }

        public List<String> getDef_tags() {
            return def_tags;
        }

        public void setDef_tags(List<String> def_tags) {
            this.def_tags = def_tags;
        }
    }
}
