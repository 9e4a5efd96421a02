/*
 * Holds a result envelope of an int code, a msg and a data object with three approval-status
 * strings: a raw status value, its display text and a color. The three are set separately, so
 * nothing here keeps the text and the color matching the status value.
 */
package manage.cylmun.com.ui.gonghuoshang.beans;

public class GYSShenpiBean {

    private int code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String approve_status_text;
        private String approve_status_color;
        /**
         * approve_status is a String, so comparisons against it must use equals, not ==, and it is
         * null until set.
         */
        private String approve_status;

        public String getApprove_status_text() {
            return approve_status_text;
        }

        public void setApprove_status_text(String approve_status_text) {
            this.approve_status_text = approve_status_text;
        }

        public String getApprove_status_color() {
            return approve_status_color;
        }

        public void setApprove_status_color(String approve_status_color) {
            this.approve_status_color = approve_status_color;
        }

        public String getApprove_status() {
            return approve_status;
        }

        public void setApprove_status(String approve_status) {
            this.approve_status = approve_status;
        }
    }
}
