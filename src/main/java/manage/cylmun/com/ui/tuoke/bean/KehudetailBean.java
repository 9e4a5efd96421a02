/*
 * Holds one customer's details: a result code and message around a data part with contact, sales,
 * order and address fields plus a nested store record. Almost every field is text, while the store
 * record uses ints, so the customer status and the store status have different types even though
 * both are called status.
 */
package manage.cylmun.com.ui.tuoke.bean;

public class KehudetailBean {

    /**
     * An int field left unset reads 0, so a code of 0 cannot be told apart from a missing one.
     */
    private int code;
    /**
     * data is null until set; check it before reading any customer field.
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
         * store is a nested object of its own and is null until set, separate from the flat
         * customer fields below.
         */
        private StoreBean store;
        private String openid;
        private String mobile;
        private String avatar;
        private String realname;
        private String remark;
        private String salesman;
        /**
         * status is text here, unlike StoreBean.status, which is an int; compare it as a string,
         * since "1" and 1 never match directly.
         */
        private String status;
        private String order_count;
        /**
         * order_count and order_price are strings; parse them before totalling or sorting, since
         * in text order "10" comes before "9".
         */
        private String order_price;
        private String label;
        private String industry;
        private String city;
        private String address;
        /**
         * createtime and order_date are held as text in whatever form they were set; nothing here
         * parses or checks them as dates.
         */
        private String createtime;
        private String order_date;

        public StoreBean getStore() {
            return store;
        }

        public void setStore(StoreBean store) {
            this.store = store;
        }

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getSalesman() {
            return salesman;
        }

        public void setSalesman(String salesman) {
            this.salesman = salesman;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getOrder_count() {
            return order_count;
        }

        public void setOrder_count(String order_count) {
            this.order_count = order_count;
        }

        public String getOrder_price() {
            return order_price;
        }

        public void setOrder_price(String order_price) {
            this.order_price = order_price;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getIndustry() {
            return industry;
        }

        public void setIndustry(String industry) {
            this.industry = industry;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getOrder_date() {
            return order_date;
        }

        public void setOrder_date(String order_date) {
            this.order_date = order_date;
        }

        public static class StoreBean {

            /**
             * Both ints default to 0 when unset, so an id of 0 means either a missing store or a
             * stored 0, and nothing here tells them apart.
             */
            private int id;
            private int status;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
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
