/*
 * Wraps a list of CustomItemBean in a code, msg and data envelope with one extra nesting level, so
 * getData().getData() reaches the items. Either level is null until set, and code reads 0 when it
 * was never set.
 */
package manage.cylmun.com.ui.gaijia.bean;

import java.util.List;

public class CustomDataBean {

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

        private List<CustomItemBean> data;

        public List<CustomItemBean> getData() {
            return data;
        }

        public void setData(List<CustomItemBean> data) {
            this.data = data;
        }
    }
}
