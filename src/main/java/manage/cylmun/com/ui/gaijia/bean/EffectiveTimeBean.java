/*
 * Holds a list of TimeItemBean entries inside a code, msg and data envelope, reached through
 * getData().getList(). Both steps return null when nothing was set.
 */
package manage.cylmun.com.ui.gaijia.bean;

import java.util.List;

public class EffectiveTimeBean {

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

        private List<TimeItemBean> list;

        public List<TimeItemBean> getList() {
            return list;
        }

        public void setList(List<TimeItemBean> list) {
            this.list = list;
        }
    }

    /**
     * Each entry pairs a data_text string with a data string. This data is a plain String with no
     * link to the outer envelope's data field, despite the shared name.
     */
    public static class TimeItemBean {

        private String data_text;
        private String data;

        public String getData_text() {
            return data_text;
        }

        public void setData_text(String data_text) {
            this.data_text = data_text;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }
    }
}
