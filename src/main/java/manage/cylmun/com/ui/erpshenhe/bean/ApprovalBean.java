/*
 * Holds one node of an approval flow as plain fields, with a getter and setter for each, an empty
 * constructor and one that sets every field. The timeline adapter reads node_type, task_status,
 * approver, end_time, remark and the three task_status_* display fields. All fields except task_id
 * are strings.
 */
package manage.cylmun.com.ui.erpshenhe.bean;

public class ApprovalBean {
    private int task_id;
    /**
     * Matched as text: "1" marks the initiator, and any other value marks an approver.
     */
    private String node_type;
    /**
     * Shown as given as the node's time, but blanked on screen for approvers whose status is not
     * "2".
     */
    private String end_time;
    private String result;
    /**
     * Matched as text: "2" shows task_status_des with a filled circle, and other values show
     * task_status_text and clear the time and remark.
     */
    private String task_status;
    private String approver;
    private String remark;
    private String task_status_text;
    /**
     * Color string for the status label, applied only when non-empty.
     */
    private String task_status_color;
    private String task_status_des;

    public ApprovalBean() {
    }

    public ApprovalBean(int task_id, String node_type, String end_time, String result, String task_status, String approver, String remark, String task_status_text, String task_status_color, String task_status_des) {
        this.task_id = task_id;
        this.node_type = node_type;
        this.end_time = end_time;
        this.result = result;
        this.task_status = task_status;
        this.approver = approver;
        this.remark = remark;
        this.task_status_text = task_status_text;
        this.task_status_color = task_status_color;
        this.task_status_des = task_status_des;
    }

    public int getTask_id() {
        return task_id;
    }

    public void setTask_id(int task_id) {
        this.task_id = task_id;
    }

    public String getNode_type() {
        return node_type;
    }

    public void setNode_type(String node_type) {
        this.node_type = node_type;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getTask_status() {
        return task_status;
    }

    public void setTask_status(String task_status) {
        this.task_status = task_status;
    }

    public String getApprover() {
        return approver;
    }

    public void setApprover(String approver) {
        this.approver = approver;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTask_status_text() {
        return task_status_text;
    }

    public void setTask_status_text(String task_status_text) {
        this.task_status_text = task_status_text;
    }

    public String getTask_status_color() {
        return task_status_color;
    }

    public void setTask_status_color(String task_status_color) {
        this.task_status_color = task_status_color;
    }

    public String getTask_status_des() {
        return task_status_des;
    }

    public void setTask_status_des(String task_status_des) {
        this.task_status_des = task_status_des;
    }
}
