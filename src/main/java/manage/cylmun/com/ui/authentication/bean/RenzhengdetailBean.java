/*
 * Holds a response envelope with an int code, a message and a data object carrying a person's
 * details, mostly as strings, plus lists of group entries and history entries. Every member is a
 * plain getter and setter pair with no checks or derived values. A property-name mapper binds
 * these names exactly as written, underscores included. The nested types are static, so they can
 * be built without an outer instance.
 */
package manage.cylmun.com.ui.authentication.bean;

import java.util.List;

public class RenzhengdetailBean {

    /**
     * Status code of the response. As an int field it reads 0 when it was never set, so a missing
     * code and a sent 0 look the same.
     */
    private int code;
    /**
     * Null until setData is called, so a response without a data object leaves getData returning
     * null.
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

    /**
     * Payload with string fields, one int field and three lists. Each list is null until its
     * setter runs.
     */
    public static class DataBean {

        /**
         * groupid and group_list hold entries of the same id-and-groupname shape but of two
         * distinct types. An element of one can't be put in the other without copying its two
         * fields.
         */
        private List<GroupidBean> groupid;
        private List<GroupListBean> group_list;
        private String level;
        private String level_name;
        private String user_id;
        private String realname;
        private String u_cardId;
        private String type_name;
        private String name;
        private String mobile;
        /**
         * The only int field in this type, beside the string type_name. An unset value reads 0.
         */
        private int type;
        private String com_name;
        private String area;
        private String add;
        private String img1;
        private String img2;
        private String apply_time;
        private String status_name;
        private String username;
        private String remark;
        /**
         * Entries stay in the order the setter was given. HistoryBean has no ordering of its own,
         * and its create_time is only text.
         */
        private List<HistoryBean> history;
        /**
         * Kept as a string, so any comparison against it is textual: "1" and "01" differ.
         */
        private String status;

        /**
         * Returns the stored list itself, so a change made through it shows in this bean.
         */
        public List<GroupidBean> getGroupid() {
            return groupid;
        }

        public void setGroupid(List<GroupidBean> groupid) {
            this.groupid = groupid;
        }

        public List<GroupListBean> getGroup_list() {
            return group_list;
        }

        public void setGroup_list(List<GroupListBean> group_list) {
            this.group_list = group_list;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getLevel_name() {
            return level_name;
        }

        public void setLevel_name(String level_name) {
            this.level_name = level_name;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getU_cardId() {
            return u_cardId;
        }

        public void setU_cardId(String u_cardId) {
            this.u_cardId = u_cardId;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getCom_name() {
            return com_name;
        }

        public void setCom_name(String com_name) {
            this.com_name = com_name;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getAdd() {
            return add;
        }

        public void setAdd(String add) {
            this.add = add;
        }

        public String getImg1() {
            return img1;
        }

        public void setImg1(String img1) {
            this.img1 = img1;
        }

        public String getImg2() {
            return img2;
        }

        public void setImg2(String img2) {
            this.img2 = img2;
        }

        public String getApply_time() {
            return apply_time;
        }

        public void setApply_time(String apply_time) {
            this.apply_time = apply_time;
        }

        public String getStatus_name() {
            return status_name;
        }

        public void setStatus_name(String status_name) {
            this.status_name = status_name;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public List<HistoryBean> getHistory() {
            return history;
        }

        public void setHistory(List<HistoryBean> history) {
            this.history = history;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * The one nested type with a two-argument constructor. The explicit empty constructor
         * keeps a no-argument form available, which Java drops once another constructor is
         * declared.
         */
        public static class GroupidBean {

            private String id;
            private String groupname;

            public GroupidBean() {
            }

            public GroupidBean(String id, String groupname) {
                this.id = id;
                this.groupname = groupname;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getGroupname() {
                return groupname;
            }

            public void setGroupname(String groupname) {
                this.groupname = groupname;
            }
        }

        /**
         * Same two fields as GroupidBean but only the default constructor, so it is built empty
         * and filled through the setters.
         */
        public static class GroupListBean {

            private String id;
            private String groupname;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getGroupname() {
                return groupname;
            }

            public void setGroupname(String groupname) {
                this.groupname = groupname;
            }
        }

        /**
         * One history entry: time, operator, status text and remark, each kept as the string it
         * was set to.
         */
        public static class HistoryBean {

            private String create_time;
            private String operator_name;
            private String status_name;
            private String remark;

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getOperator_name() {
                return operator_name;
            }

            public void setOperator_name(String operator_name) {
                this.operator_name = operator_name;
            }

            public String getStatus_name() {
                return status_name;
            }

            public void setStatus_name(String status_name) {
                this.status_name = status_name;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }
    }
}
