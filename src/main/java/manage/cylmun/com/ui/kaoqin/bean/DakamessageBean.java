/*
 * Holds a response with a status code, a message and a DataBean describing the current user's
 * state: an int personnel, user info, a list of work entries, an int type, a class_id string, an
 * int work_type and an int check_up_end_min. UserInfoBean carries the avatar link, name,
 * departments and four time strings, and WorkBean carries a title, a time, an int status, status
 * text and its own int personnel. All times stay strings, so comparing them with a clock needs
 * parsing by the caller. Int fields read 0 when never set.
 */
package manage.cylmun.com.ui.kaoqin.bean;

import java.util.List;

public class DakamessageBean {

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
         * Separate from WorkBean.personnel; each is stored and read on its own, and neither is
         * derived from the other.
         */
        private int personnel;
        private UserInfoBean userInfo;
        private List<WorkBean> work;
        private int type;
        /**
         * Kept as a string rather than a number, so it is compared with equals and may be null
         * when never set.
         */
        private String class_id;
        private int work_type;
        /**
         * Plain int with no unit applied here; it is 0 when never set, which a caller cannot tell
         * from an explicit zero.
         */
        private int check_up_end_min;

        public int getPersonnel() {
            return personnel;
        }

        public void setPersonnel(int personnel) {
            this.personnel = personnel;
        }

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }

        public List<WorkBean> getWork() {
            return work;
        }

        public void setWork(List<WorkBean> work) {
            this.work = work;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getClass_id() {
            return class_id;
        }

        public void setClass_id(String class_id) {
            this.class_id = class_id;
        }

        public int getWork_type() {
            return work_type;
        }

        public void setWork_type(int work_type) {
            this.work_type = work_type;
        }

        public int getCheck_up_end_min() {
            return check_up_end_min;
        }

        public void setCheck_up_end_min(int check_up_end_min) {
            this.check_up_end_min = check_up_end_min;
        }

        /**
         * Holds eight strings; start_time/end_time and up_time/down_time are separate pairs, and
         * nothing here checks that they agree or that a start comes before its end.
         */
        public static class UserInfoBean {

            private String head_url;
            private String username;
            private String departments;
            private String work_time;
            private String start_time;
            private String end_time;
            private String up_time;
            private String down_time;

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

            public String getDepartments() {
                return departments;
            }

            public void setDepartments(String departments) {
                this.departments = departments;
            }

            public String getWork_time() {
                return work_time;
            }

            public void setWork_time(String work_time) {
                this.work_time = work_time;
            }

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public String getUp_time() {
                return up_time;
            }

            public void setUp_time(String up_time) {
                this.up_time = up_time;
            }

            public String getDown_time() {
                return down_time;
            }

            public void setDown_time(String down_time) {
                this.down_time = down_time;
            }
        }

        /**
         * One entry of the work list; status and status_name are stored separately, so the text is
         * never derived from the number.
         */
        public static class WorkBean {

            private String title;
            private int status;
            private String time;
            private int personnel;
            private String status_name;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public int getPersonnel() {
                return personnel;
            }

            public void setPersonnel(int personnel) {
                this.personnel = personnel;
            }

            public String getStatus_name() {
                return status_name;
            }

            public void setStatus_name(String status_name) {
                this.status_name = status_name;
            }
        }
    }
}
