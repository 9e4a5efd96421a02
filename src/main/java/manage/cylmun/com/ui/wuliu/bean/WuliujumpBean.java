/*
 * Holds a payload of an int code, a msg String and a DataBean carrying an int status and an
 * ordersn String; data is null until set.
 */
package manage.cylmun.com.ui.wuliu.bean;

public class WuliujumpBean {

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
         * A primitive int, so a missing status reads 0 and cannot be told apart from an explicit
         * 0.
         */
        private int status;
        private String ordersn;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getOrdersn() {
            return ordersn;
        }

        public void setOrdersn(String ordersn) {
            this.ordersn = ordersn;
        }
    }
}
