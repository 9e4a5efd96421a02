/*
 * Holds a result code, a message and a data part made of two lists: a text list x and a number
 * list data.
 */
package manage.cylmun.com.ui.tonghuan.bean;

import java.util.List;

public class TonghuanBean {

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

        /**
         * Nothing ties x to data: their lengths are never compared here, so code that pairs them
         * by index must check both sizes first.
         */
        private List<String> x;
        private List<Double> data;

        public List<String> getX() {
            return x;
        }

        public void setX(List<String> x) {
            this.x = x;
        }

        public List<Double> getData() {
            return data;
        }

        public void setData(List<Double> data) {
            this.data = data;
        }
    }
}
