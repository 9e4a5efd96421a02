/*
 * Holds the detail of one application record: its process code, applicant, status text, times,
 * type, remark, department, day count, voucher and a list of approval entries, under a status code
 * and message. The approval list reuses ApprovalItemBean from the erpshenhe package, so a change
 * to that class changes what this response can carry. Every value except that list is a plain
 * string and passes through unchanged.
 */
package manage.cylmun.com.ui.kaoqin.bean;

import manage.cylmun.com.ui.erpshenhe.bean.ApprovalItemBean;
import java.util.List;

public class AttendanceLogBean {

    public int code;
    public String msg;
    public Data data;

    public static class Data {

        private String process_code;
        private String user_name;
        private String apply_status_name;
        private String create_time;
        private String check_update_time;
        private String type_name;
        private String remark;
        private String department_name;
        /**
         * Kept as text, not a number: a value such as "1.5" comes back as the same string, so
         * summing or comparing days means parsing it first.
         */
        private String leave_days;
        /**
         * A single string; whatever format it holds is left to the caller to split or load.
         */
        private String voucher;
        /**
         * Null until set; setApproval stores the given list by reference, so later changes to that
         * list show through getApproval.
         */
        private List<ApprovalItemBean> approval;

        public String getProcess_code() {
            return process_code;
        }

        public void setProcess_code(String process_code) {
            this.process_code = process_code;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getApply_status_name() {
            return apply_status_name;
        }

        public void setApply_status_name(String apply_status_name) {
            this.apply_status_name = apply_status_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getCheck_update_time() {
            return check_update_time;
        }

        public void setCheck_update_time(String check_update_time) {
            this.check_update_time = check_update_time;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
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

        public List<ApprovalItemBean> getApproval() {
            return approval;
        }

        public void setApproval(List<ApprovalItemBean> approval) {
            this.approval = approval;
        }
    }
}
