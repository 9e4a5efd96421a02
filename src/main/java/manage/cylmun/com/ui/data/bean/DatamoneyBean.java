/*
 * Holds a response envelope whose data is a single DataBean: overall value and growth strings plus
 * a list of ResBean rows, each with a title, subtitle, value and growth string. Figures arrive and
 * stay as strings, so a caller doing arithmetic or comparison must parse them and handle text that
 * is not numeric. All accessors store and return fields unchanged.
 */
package manage.cylmun.com.ui.data.bean;

import java.util.List;

public class DatamoneyBean {

    /**
     * A primitive int, so it reads 0 when never set, and that cannot be told apart from a real
     * code of 0.
     */
    private int code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String all_value;
        private String all_growth;
        /**
         * Null until set; the setter keeps the caller's list reference rather than a copy.
         */
        private List<ResBean> res;

        public String getAll_value() {
            return all_value;
        }

        public void setAll_value(String all_value) {
            this.all_value = all_value;
        }

        public String getAll_growth() {
            return all_growth;
        }

        public void setAll_growth(String all_growth) {
            this.all_growth = all_growth;
        }

        public List<ResBean> getRes() {
            return res;
        }

        public void setRes(List<ResBean> res) {
            this.res = res;
        }

        public static class ResBean {

            private String title;
            private String subtitle;
            private String value;
            private String growth;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getGrowth() {
                return growth;
            }

            public void setGrowth(String growth) {
                this.growth = growth;
            }
        }
    }
}
