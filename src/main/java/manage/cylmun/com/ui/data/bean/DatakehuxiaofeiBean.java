/*
 * Holds a response envelope of code, message and a list of DataBean rows, each row pairing a
 * string with a double total, all set and read through plain accessors.
 */
package manage.cylmun.com.ui.data.bean;

import java.util.List;

public class DatakehuxiaofeiBean {

    private int code;
    private String msg;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String d;
        /**
         * A primitive, so it reads 0.0 when never set, and a missing total looks the same as a
         * real zero.
         */
        private double total;

        public String getD() {
            return d;
        }

        public void setD(String d) {
            this.d = d;
        }

        public double getTotal() {
            return total;
        }

        public void setTotal(double total) {
            this.total = total;
        }
    }
}
