/*
 * Holds a response envelope: an integer code, a message string and a list of DataBean rows, each
 * row carrying t1 and t2 strings with a title string for each. Every field is filled through its
 * setter and read back unchanged.
 */
package manage.cylmun.com.ui.data.bean;

import java.util.List;

public class DatakehutopBean {

    private int code;
    private String msg;
    /**
     * Stays null until setData runs; the setter keeps the caller's list reference rather than a
     * copy, so later changes to that list show through getData.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Each field stays null when not set; t1 pairs with t1_title and t2 with t2_title by name
     * only, and nothing in the class ties them together.
     */
    public static class DataBean {

        private String t1;
        private String t1_title;
        private String t2;
        private String t2_title;

        public String getT1() {
            return t1;
        }

        public void setT1(String t1) {
            this.t1 = t1;
        }

        public String getT1_title() {
            return t1_title;
        }

        public void setT1_title(String t1_title) {
            this.t1_title = t1_title;
        }

        public String getT2() {
            return t2;
        }

        public void setT2(String t2) {
            this.t2 = t2;
        }

        public String getT2_title() {
            return t2_title;
        }

        public void setT2_title(String t2_title) {
            this.t2_title = t2_title;
        }
    }
}
