/*
 * Models a reply whose data pairs the boolean is_fabulous with a count kept as a String, under the
 * int code and msg envelope.
 */
package manage.cylmun.com.ui.enclosure.daily.bean;

public class DianzandailyBean {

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

        private boolean is_fabulous;
        private String count;

        /**
         * isIs_fabulous makes is_fabulous the bean property name, the same key DailydetailBean
         * uses; an absent key reads as false.
         */
        public boolean isIs_fabulous() {
            return is_fabulous;
        }

        public void setIs_fabulous(boolean is_fabulous) {
            this.is_fabulous = is_fabulous;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }
    }
}
