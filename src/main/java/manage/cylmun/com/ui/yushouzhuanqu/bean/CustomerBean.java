/*
 * Holds a coded response whose payload wraps a list of customer entries: CustomerBean carries
 * code, msg and a DataBean, DataBean carries the list, and each CustomerItemBean holds one
 * customer's openid, company name, avatar, mobile and an int count. Nothing is validated or
 * derived. Every value is whatever was set, and unset fields stay null or 0.
 */
package manage.cylmun.com.ui.yushouzhuanqu.bean;

import java.util.List;

public class CustomerBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        /**
         * The getter and setter share this list by reference, so changes made through a returned
         * list are seen by every holder of this DataBean.
         */
        private List<CustomerItemBean> data;

        public List<CustomerItemBean> getData() {
            return data;
        }

        public void setData(List<CustomerItemBean> data) {
            this.data = data;
        }
    }

    public static class CustomerItemBean {

        private String openid;
        private String company_name;
        private String avatar;
        private String mobile;
        /**
         * Defaults to 0 when never set, which reads the same as a real zero.
         */
        private int num;

        public CustomerItemBean() {
        }

        /**
         * Leaves avatar and mobile null and num at 0.
         */
        public CustomerItemBean(String openid, String company_name) {
            this.openid = openid;
            this.company_name = company_name;
        }

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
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
