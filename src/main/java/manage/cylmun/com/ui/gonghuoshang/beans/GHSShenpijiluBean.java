/*
 * Describes a response whose data list is typed to ApprovalItemBean from the erpshenhe package,
 * alongside the usual code and msg. The nested DataBean with eight String fields is a different
 * type from that element type, so a list of it cannot be passed to setData and getData never
 * returns it.
 */
package manage.cylmun.com.ui.gonghuoshang.beans;

import manage.cylmun.com.ui.erpshenhe.bean.ApprovalItemBean;
import java.util.List;

public class GHSShenpijiluBean {

    private int code;
    /**
     * Returned and replaced by reference and null until set, so iterating it needs a check first.
     */
    private List<ApprovalItemBean> data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<ApprovalItemBean> getData() {
        return data;
    }

    public void setData(List<ApprovalItemBean> data) {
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
         * approver, end_time and remark are plain Strings, so a null or empty remark and an
         * unparsed end_time pass through unchanged.
         */
        private String approver;
        private String end_time;
        private String remark;
        private String node_type;
        /**
         * task_status, task_status_text, task_status_color and task_status_des are four separate
         * Strings that nothing keeps consistent, so a caller changing the status must update the
         * others too.
         */
        private String task_status_color;
        private String task_status;
        private String task_status_des;
        private String task_status_text;

        public String getApprover() {
            return approver;
        }

        public void setApprover(String approver) {
            this.approver = approver;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getNode_type() {
            return node_type;
        }

        public void setNode_type(String node_type) {
            this.node_type = node_type;
        }

        public String getTask_status_color() {
            return task_status_color;
        }

        public void setTask_status_color(String task_status_color) {
            this.task_status_color = task_status_color;
        }

        public String getTask_status() {
            return task_status;
        }

        public void setTask_status(String task_status) {
            this.task_status = task_status;
        }

        public String getTask_status_des() {
            return task_status_des;
        }

        public void setTask_status_des(String task_status_des) {
            this.task_status_des = task_status_des;
        }

        public String getTask_status_text() {
            return task_status_text;
        }

        public void setTask_status_text(String task_status_text) {
            this.task_status_text = task_status_text;
        }
    }
}
