/*
 * Holds a response made of a numeric code, a message and a list of ItemBean entries. Each entry
 * carries an id, a company name, an avatar, a mobile number and an int count. The outer fields are
 * public and have no accessors.
 */
package manage.cylmun.com.ui.index.bean;

import java.util.List;

public class CustomBean {

    public int code;
    public String msg;
    public List<ItemBean> data;

    public static class ItemBean {

        private String id;
        private String company_name;
        private String avatar;
        private String mobile;
        private int num;

        /**
         * Leaves every String null and num at 0 until the setters run.
         */
        public ItemBean() {
        }

        /**
         * Sets only id and company_name, so avatar and mobile stay null and num stays 0.
         */
        public ItemBean(String id, String company_name) {
            this.id = id;
            this.company_name = company_name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
