/*
 * Holds a listing result: the outer code and msg wrap a DataBeanX, which pairs a total with a list
 * of DataBean rows. Each row is a flat set of String fields with getters and setters and no logic,
 * so every value reaches the caller as stored text or as null. The rows sit one level inside data
 * rather than on the outer bean. A caller therefore goes through getData().getData() to reach them
 * and checks each step for null.
 */
package manage.cylmun.com.ui.erpshenhe.bean;

import java.util.List;

public class ERPShenheBean {

    private int code;
    private String msg;
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * Contains the row type DataBean, so code outside refers to a row as
     * ERPShenheBean.DataBeanX.DataBean.
     */
    public static class DataBeanX {

        /**
         * Kept as a String and set on its own, and nothing ties it to the size of data. The bean
         * would equally hold 10 rows with a total of "57", so the two must not be used
         * interchangeably.
         */
        private String total;
        private List<DataBean> data;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            /**
             * id and type are text even when they hold digits, so comparing them with a number
             * needs parsing first and a null check.
             */
            private String id;
            private String type;
            private String type_text;
            private String icon;
            private String process_code;
            private String supplier_name;
            private String keyword;
            /**
             * node_type_text_s and node_type_text are distinct fields with their own accessors,
             * and setting one leaves the other unchanged.
             */
            private String node_type_text_s;
            /**
             * s_time and update_time are stored as given with no date parsing, so their format is
             * whatever the setter received.
             */
            private String s_time;
            private String update_time;
            /**
             * task_status_color, task_status_dec and task_status_text are three separate strings
             * set independently, and the bean does not keep them consistent with each other.
             */
            private String task_status_color;
            private String task_status_dec;
            private String node_type_text;
            private String task_status_text;
            private String remark;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getType_text() {
                return type_text;
            }

            public void setType_text(String type_text) {
                this.type_text = type_text;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getProcess_code() {
                return process_code;
            }

            public void setProcess_code(String process_code) {
                this.process_code = process_code;
            }

            public String getSupplier_name() {
                return supplier_name;
            }

            public void setSupplier_name(String supplier_name) {
                this.supplier_name = supplier_name;
            }

            public String getKeyword() {
                return keyword;
            }

            public void setKeyword(String keyword) {
                this.keyword = keyword;
            }

            public String getNode_type_text_s() {
                return node_type_text_s;
            }

            public void setNode_type_text_s(String node_type_text_s) {
                this.node_type_text_s = node_type_text_s;
            }

            public String getS_time() {
                return s_time;
            }

            public void setS_time(String s_time) {
                this.s_time = s_time;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            public String getTask_status_color() {
                return task_status_color;
            }

            public void setTask_status_color(String task_status_color) {
                this.task_status_color = task_status_color;
            }

            public String getTask_status_dec() {
                return task_status_dec;
            }

            public void setTask_status_dec(String task_status_dec) {
                this.task_status_dec = task_status_dec;
            }

            public String getNode_type_text() {
                return node_type_text;
            }

            public void setNode_type_text(String node_type_text) {
                this.node_type_text = node_type_text;
            }

            public String getTask_status_text() {
                return task_status_text;
            }

            public void setTask_status_text(String task_status_text) {
                this.task_status_text = task_status_text;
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
