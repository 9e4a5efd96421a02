/*
 * Holds a code, a message and data with an int named data and a count kept as text.
 */
package manage.cylmun.com.ui.visit.bean;

public class DianzanBean {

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
         * The inner data is an int, so an unset value reads 0 and cannot be told apart from a real
         * 0.
         */
        private int data;
        private String count;

        public int getData() {
            return data;
        }

        public void setData(int data) {
            this.data = data;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }
    }
}
