/*
 * Holds a list reply of leave requests: code and msg on the outer object and the rows under
 * data.res, one ResBean each. ResBean is nested in MyLeaveBean, not in DataBean, even though it is
 * only reached through DataBean's list.
 */
package manage.cylmun.com.ui.shenpi.bean;

import java.util.List;

public class MyLeaveBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        /**
         * Null when the reply has no res key; an empty array gives an empty list.
         */
        private List<ResBean> res;

        public List<ResBean> getRes() {
            return res;
        }

        public void setRes(List<ResBean> res) {
            this.res = res;
        }
    }

    /**
     * One summary row; it has no approval list or remark, unlike the detail reply in
     * LeaveReadDataBean.
     */
    public static class ResBean {

        /**
         * The id is a string here, so a caller that needs a number must parse it.
         */
        private String id;
        private String user_name;
        /**
         * Times stay strings exactly as sent.
         */
        private String create_time;
        private String leave_type_name;
        private String leave_start_time;
        private String leave_end_time;
        private String approve_status_name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getLeave_type_name() {
            return leave_type_name;
        }

        public void setLeave_type_name(String leave_type_name) {
            this.leave_type_name = leave_type_name;
        }

        public String getLeave_start_time() {
            return leave_start_time;
        }

        public void setLeave_start_time(String leave_start_time) {
            this.leave_start_time = leave_start_time;
        }

        public String getLeave_end_time() {
            return leave_end_time;
        }

        public void setLeave_end_time(String leave_end_time) {
            this.leave_end_time = leave_end_time;
        }

        public String getApprove_status_name() {
            return approve_status_name;
        }

        public void setApprove_status_name(String approve_status_name) {
            this.approve_status_name = approve_status_name;
        }
    }
}
