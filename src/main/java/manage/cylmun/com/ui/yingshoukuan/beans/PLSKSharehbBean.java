/*
 * Holds one response whose data is an object with a single share_img String, unlike
 * OtherSharehbBean, whose data is the String itself.
 */
package manage.cylmun.com.ui.yingshoukuan.beans;

public class PLSKSharehbBean {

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
         * Null until set, and unreachable while data itself is null, so getData().getShare_img()
         * needs a check on data first.
         */
        private String share_img;

        public String getShare_img() {
            return share_img;
        }

        public void setShare_img(String share_img) {
            this.share_img = share_img;
        }
    }
}
