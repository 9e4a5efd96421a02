/*
 * Holds a coded response whose data is a list of TimeItemBean, each grouping a list of time
 * Strings under one type String; the entries are stored and returned by reference and are never
 * parsed.
 */
package manage.cylmun.com.ui.yushouzhuanqu.bean;

import java.util.List;

public class TimeDataBean {

    public int code;
    public String msg;
    public List<TimeItemBean> data;

    public static class TimeItemBean {

        private String type;
        private List<String> timelist;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<String> getTimelist() {
            return timelist;
        }

        public void setTimelist(List<String> timelist) {
            this.timelist = timelist;
        }
    }
}
