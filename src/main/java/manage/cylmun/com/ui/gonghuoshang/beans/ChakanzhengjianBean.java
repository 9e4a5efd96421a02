/*
 * Models a response whose data is a list of DataBean records, each pairing a name and an
 * expired_date string with a list of thumb strings. There is no logic beyond getters and setters
 * that return and replace references.
 */
package manage.cylmun.com.ui.gonghuoshang.beans;

import java.util.List;

public class ChakanzhengjianBean {

    private int code;
    private List<DataBean> data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        private String name;
        /**
         * A list per record rather than one String, so a record may hold zero, one or several
         * entries, or null if never set.
         */
        private List<String> thumb;
        private String expired_date;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getThumb() {
            return thumb;
        }

        public void setThumb(List<String> thumb) {
            this.thumb = thumb;
        }

        public String getExpired_date() {
            return expired_date;
        }

        public void setExpired_date(String expired_date) {
            this.expired_date = expired_date;
        }
    }
}
