/*
 * Holds the reply for one leave request's details: a status code and message on the outer object,
 * and the request's fields plus its approval list in Data. A JSON parser fills it by matching
 * field or accessor names to the reply's snake_case keys, so renaming a field or getter breaks the
 * mapping for that key. Every value in Data, times and day counts included, is kept as a string,
 * so any date or number work must parse it first.
 */
package manage.cylmun.com.ui.shenpi.bean;

import java.util.List;
import manage.cylmun.com.ui.erpshenhe.bean.ApprovalItemBean;

public class LeaveReadDataBean {

    public int code;
    public String msg;
    /**
     * Null when the reply has no data object, so callers check it before reading any field.
     */
    public Data data;

    public static class Data {

        private String user_name;
        private String process_code;
        private String leave_type_name;
        /**
         * Start and end times stay raw strings; nothing here checks their format or their order.
         */
        private String leave_start_time;
        private String leave_end_time;
        /**
         * Both duration and leave_days are strings, with no conversion or link between them here.
         */
        private String duration;
        private String remark;
        private String department_name;
        private String leave_days;
        private String voucher;
        private String approve_status_name;
        private String duty_name;
        /**
         * Null when the reply omits the key; getApproval returns this same list object, so changes
         * made through it change the bean.
         */
        private List<ApprovalItemBean> approval;

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getProcess_code() {
            return process_code;
        }

        public void setProcess_code(String process_code) {
            this.process_code = process_code;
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

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getDepartment_name() {
            return department_name;
        }

        public void setDepartment_name(String department_name) {
            this.department_name = department_name;
        }

        public String getLeave_days() {
            return leave_days;
        }

        public void setLeave_days(String leave_days) {
            this.leave_days = leave_days;
        }

        public String getVoucher() {
            return voucher;
        }

        public void setVoucher(String voucher) {
            this.voucher = voucher;
        }

        public String getApprove_status_name() {
            return approve_status_name;
        }

        public void setApprove_status_name(String approve_status_name) {
            this.approve_status_name = approve_status_name;
        }

        public String getDuty_name() {
            return duty_name;
        }

        public void setDuty_name(String duty_name) {
            this.duty_name = duty_name;
        }

        public List<ApprovalItemBean> getApproval() {
            return approval;
        }

        public void setApproval(List<ApprovalItemBean> approval) {
            this.approval = approval;
        }
    }
}
