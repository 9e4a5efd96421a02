/*
 * Holds a paged list response: an envelope with an int code, a message and a DataBeanX. The
 * DataBeanX carries a total count string and a list of DataBean records, each with its own
 * check_no. Every member is a plain accessor, so nothing is validated or derived. Null payloads
 * and null lists must be handled by the caller.
 */
package manage.cylmun.com.ui.kucun.bean;

import java.util.List;

public class PandianBean {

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

    public static class DataBeanX {

        /**
         * total is a string and is not tied to the size of data, so it may differ from the number
         * of rows present; do not count the list to get it.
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

        /**
         * A single record. All its fields are strings except type_status, an int that reads 0 when
         * absent.
         */
        public static class DataBean {

            private String id;
            private String check_no;
            private String type_text;
            /**
             * type_status is an int while status is a string, and each has its own text field
             * (type_text, status_text). Nothing keeps a code and its text in step.
             */
            private int type_status;
            private String status;
            private String status_text;
            /**
             * Kept as a raw string; nothing here parses it or checks its format.
             */
            private String status_text_color;
            /**
             * storage_id is a string here, whereas KuCunBean's DetailBean uses an int storage_id.
             * Compare ids as strings, or parse this one first.
             */
            private String storage_id;
            private String storage_name;
            private String operator;
            /**
             * Both timestamps are stored as opaque strings with no parsing, so ordering records by
             * them needs a parse by the caller.
             */
            private String create_time;
            private String update_time;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCheck_no() {
                return check_no;
            }

            public void setCheck_no(String check_no) {
                this.check_no = check_no;
            }

            public String getType_text() {
                return type_text;
            }

            public void setType_text(String type_text) {
                this.type_text = type_text;
            }

            public int getType_status() {
                return type_status;
            }

            public void setType_status(int type_status) {
                this.type_status = type_status;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getStatus_text() {
                return status_text;
            }

            public void setStatus_text(String status_text) {
                this.status_text = status_text;
            }

            public String getStatus_text_color() {
                return status_text_color;
            }

            public void setStatus_text_color(String status_text_color) {
                this.status_text_color = status_text_color;
            }

            public String getStorage_id() {
                return storage_id;
            }

            public void setStorage_id(String storage_id) {
                this.storage_id = storage_id;
            }

            public String getStorage_name() {
                return storage_name;
            }

            public void setStorage_name(String storage_name) {
                this.storage_name = storage_name;
            }

            public String getOperator() {
                return operator;
            }

            public void setOperator(String operator) {
                this.operator = operator;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }
        }
    }
}
