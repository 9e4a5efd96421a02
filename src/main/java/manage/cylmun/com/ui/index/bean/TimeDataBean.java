/*
 * Holds a response of an int code, a time string and a list of strings, all set and read through
 * plain accessors with no checks.
 */
package manage.cylmun.com.ui.index.bean;

import java.util.List;

public class TimeDataBean {

    private int code;
    private String time;
    /**
     * Null when unset.
     */
    private List<String> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
