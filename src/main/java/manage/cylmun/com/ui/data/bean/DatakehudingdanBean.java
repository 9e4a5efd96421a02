/*
 * Holds an int code, a String msg and a List of DataBean, each of which has two Strings p and t
 * and a double n. The list stays null until set.
 */
package manage.cylmun.com.ui.data.bean;

import java.util.List;

public class DatakehudingdanBean {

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

        private String p;
        private String t;
        /**
         * A primitive, so it reads 0.0 whenever nothing was set.
         */
        private double n;

        public String getP() {
            return p;
        }

        public void setP(String p) {
            this.p = p;
        }

        public String getT() {
            return t;
        }

        public void setT(String t) {
            this.t = t;
        }

        public double getN() {
            return n;
        }

        public void setN(double n) {
            this.n = n;
        }
    }
}
