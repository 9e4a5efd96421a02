/*
 * Holds a response of code, msg and a single data record rather than a list. The record carries
 * about twenty descriptive strings, such as company_name, area, address, business_license,
 * store_photo, status_name and reason, plus a list of LabelBean name/id pairs. Each field is
 * reached only through its own getter and setter, and no method touches more than one field. Unset
 * strings and the label list read null, so any code displaying this record must guard each value.
 */
package manage.cylmun.com.ui.daixaidan.beans;

import java.util.List;

public class DxdshenhedetailBean {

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
         * m_level and groupid are held as Strings, not ints, so numeric use needs parsing by the
         * caller.
         */
        private String m_level;
        private String groupid;
        /**
         * The label list is stored and returned by reference, so adding to the list obtained from
         * getLabel changes this record.
         */
        private List<LabelBean> label;
        private String industry;
        private String company_name;
        private String area;
        private String address;
        private String remark;
        /**
         * business_license and store_photo are single strings each, not lists, and are passed
         * through unchanged.
         */
        private String business_license;
        private String store_photo;
        private String cycle;
        private String realname;
        private String ims_union_admin_user_id;
        private String type_name;
        private String mobile;
        /**
         * created is a plain string; no date parsing or format check happens here.
         */
        private String created;
        private String status_name;
        private String levelname;
        /**
         * reason sits beside status_name, but nothing here requires one to be set when the other
         * is.
         */
        private String admin_user;
        private String reason;

        public String getM_level() {
            return m_level;
        }

        public void setM_level(String m_level) {
            this.m_level = m_level;
        }

        public String getGroupid() {
            return groupid;
        }

        public void setGroupid(String groupid) {
            this.groupid = groupid;
        }

        public List<LabelBean> getLabel() {
            return label;
        }

        public void setLabel(List<LabelBean> label) {
            this.label = label;
        }

        public String getIndustry() {
            return industry;
        }

        public void setIndustry(String industry) {
            this.industry = industry;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getBusiness_license() {
            return business_license;
        }

        public void setBusiness_license(String business_license) {
            this.business_license = business_license;
        }

        public String getStore_photo() {
            return store_photo;
        }

        public void setStore_photo(String store_photo) {
            this.store_photo = store_photo;
        }

        public String getCycle() {
            return cycle;
        }

        public void setCycle(String cycle) {
            this.cycle = cycle;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getIms_union_admin_user_id() {
            return ims_union_admin_user_id;
        }

        public void setIms_union_admin_user_id(String ims_union_admin_user_id) {
            this.ims_union_admin_user_id = ims_union_admin_user_id;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getCreated() {
            return created;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public String getStatus_name() {
            return status_name;
        }

        public void setStatus_name(String status_name) {
            this.status_name = status_name;
        }

        public String getLevelname() {
            return levelname;
        }

        public void setLevelname(String levelname) {
            this.levelname = levelname;
        }

        public String getAdmin_user() {
            return admin_user;
        }

        public void setAdmin_user(String admin_user) {
            this.admin_user = admin_user;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public static class LabelBean {

            private String name;
            private String id;

            /**
             * The no-argument constructor leaves name and id null, for code that fills them in
             * through the setters.
             */
            public LabelBean() {
            }

            /**
             * The two-argument constructor takes name first and id second, so swapping the
             * arguments still compiles but stores them the wrong way round.
             */
            public LabelBean(String name, String id) {
                this.name = name;
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
