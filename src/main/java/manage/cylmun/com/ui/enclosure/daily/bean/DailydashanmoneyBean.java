/*
 * Carries a reply whose data is a flat list of strings beside the usual int code and msg; the
 * strings stay as text, and nothing here parses or checks them.
 */
package manage.cylmun.com.ui.enclosure.daily.bean;

import java.util.List;

public class DailydashanmoneyBean {

    private int code;
    private List<String> data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
