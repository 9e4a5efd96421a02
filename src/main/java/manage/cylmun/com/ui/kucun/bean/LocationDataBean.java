/*
 * Wraps a list of LocationsBean entries with an int code and a message. getData() returns the
 * stored list reference itself, which is null until setData is called.
 */
package manage.cylmun.com.ui.kucun.bean;

import java.util.List;

public class LocationDataBean {

    private int code;
    private String msg;
    private List<LocationsBean> data;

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

    public List<LocationsBean> getData() {
        return data;
    }

    public void setData(List<LocationsBean> data) {
        this.data = data;
    }
}
