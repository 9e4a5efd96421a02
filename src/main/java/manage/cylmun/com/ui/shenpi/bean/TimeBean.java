/*
 * Holds a response envelope in public fields whose data carries one time string.
 */
package manage.cylmun.com.ui.shenpi.bean;

public class TimeBean {

    public int code;
    public String msg;
    public String time;
    public DataBean data;

    public static class DataBean {

        public String time;
    }
}
