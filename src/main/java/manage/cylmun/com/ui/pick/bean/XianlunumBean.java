/*
 * Plain holder for a reply with a code, a message and a data object holding two counts named
 * count_0 and count_1.
 */
package manage.cylmun.com.ui.pick.bean;

public class XianlunumBean {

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
         * Both counts are Strings, so adding or comparing them needs parsing first, and null means
         * the value was never set.
         */
        private String count_0;
        private String count_1;

        public String getCount_0() {
            return count_0;
        }

        public void setCount_0(String count_0) {
            this.count_0 = count_0;
        }

        public String getCount_1() {
            return count_1;
        }

        public void setCount_1(String count_1) {
            this.count_1 = count_1;
        }
    }
}
