/*
 * Holds a response of code, msg and a DataBean with a count string, a username and a res list of
 * ResBean rows. Each row records a username, a time as text, a merchant name, a remark, an address
 * and a list of file strings. All accessors store and return values unchanged.
 */
package manage.cylmun.com.ui.index.bean;

import java.util.List;

public class VisitRecordBean {

    public int code;
    public String msg;
    /**
     * Null until set, so callers must check it before reading count or res.
     */
    public DataBean data;

    public static class DataBean {

        /**
         * count is a string, and nothing here ties it to the size of res, so the two can differ.
         */
        private String count;
        private String username;
        private List<ResBean> res;

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public List<ResBean> getRes() {
            return res;
        }

        public void setRes(List<ResBean> res) {
            this.res = res;
        }
    }

    public static class ResBean {

        private String head_url;
        private String username;
        /**
         * created is kept as text, and no date parsing happens here.
         */
        private String created;
        private String merchant_name;
        private String visit_remark;
        private String visit_address;
        /**
         * Null or empty when unset, and each element is a plain string that gets no check.
         */
        private List<String> file;

        public String getHead_url() {
            return head_url;
        }

        public void setHead_url(String head_url) {
            this.head_url = head_url;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getCreated() {
            return created;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public String getMerchant_name() {
            return merchant_name;
        }

        public void setMerchant_name(String merchant_name) {
            this.merchant_name = merchant_name;
        }

        public String getVisit_remark() {
            return visit_remark;
        }

        public void setVisit_remark(String visit_remark) {
            this.visit_remark = visit_remark;
        }

        public String getVisit_address() {
            return visit_address;
        }

        public void setVisit_address(String visit_address) {
            this.visit_address = visit_address;
        }

        public List<String> getFile() {
            return file;
        }

        public void setFile(List<String> file) {
            this.file = file;
        }
    }
}
