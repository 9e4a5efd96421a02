/*
 * Holds one approval step: task id, node type, result, approver, end time, remark, status text,
 * color and description, and a list of image strings. It implements MultiItemEntity so a
 * multi-type adapter can choose a row layout from getItemType, which splits items on node_type
 * alone. Every field is a plain get/set pair with no checks, so any of them may be null.
 */
package manage.cylmun.com.ui.erpshenhe.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

public class ApprovalItemBean implements MultiItemEntity {

    private int task_id;
    /**
     * Only this field decides the item type; see getItemType.
     */
    private String node_type;
    private String result;
    private String approver;
    private String end_time;
    private String remark;
    private String task_status;
    private String task_status_text;
    private String task_status_color;
    private String task_status_des;
    /**
     * The list is stored and returned as given, so callers share the same instance.
     */
    private List<String> thumbs;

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

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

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

    public String getTask_status() {
        return task_status;
    }

    public void setTask_status(String task_status) {
        this.task_status = task_status;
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

    public List<String> getThumbs() {
        return thumbs;
    }

    public void setThumbs(List<String> thumbs) {
        this.thumbs = thumbs;
    }

    @Override
    public int getItemType() {
        // Calling equals on the literal keeps null safe. node_type "1" gives 1, while "2", " 1" or
        // null give 2, since the match is exact.
        return "1".equals(node_type) ? 1 : 2;
    }
}
