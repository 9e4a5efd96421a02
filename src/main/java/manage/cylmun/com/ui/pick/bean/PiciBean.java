/*
 * Plain holder for a reply with a code, a message and a list of entries, each carrying one batch
 * string.
 */
package manage.cylmun.com.ui.pick.bean;

import java.util.List;

public class PiciBean {

    private int code;
    /**
     * Null until set, so callers check it before iterating.
     */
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

        private String batch;

        public DataBean() {
        }

        /**
         * Lets a caller build an entry from a batch string directly, without a setter call.
         */
        public DataBean(String batch) {
            this.batch = batch;
        }

        public String getBatch() {
            return batch;
        }

        public void setBatch(String batch) {
            this.batch = batch;
        }
    }
}
