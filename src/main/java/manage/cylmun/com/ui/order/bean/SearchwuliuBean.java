/*
 * A plain response holder: an int code, a msg string and a DataBean whose expresslist carries an
 * ordered list of TracesBean entries, each a desc and a time string. The nested classes hold no
 * logic; whatever fills them goes through the setters or fields, and a reader walks
 * getData().getExpresslist().getTraces() to reach the entries.
 */
package manage.cylmun.com.ui.order.bean;

import java.util.List;

public class SearchwuliuBean {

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

        /**
         * status is kept as a String, so any check against it is a text comparison; nothing here
         * parses it.
         */
        private String status;
        private ExpresslistBean expresslist;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public ExpresslistBean getExpresslist() {
            return expresslist;
        }

        public void setExpresslist(ExpresslistBean expresslist) {
            this.expresslist = expresslist;
        }

        public static class ExpresslistBean {

            /**
             * No default is assigned, so traces stays null until set; readers must handle null as
             * well as an empty list.
             */
            private List<TracesBean> traces;

            public List<TracesBean> getTraces() {
                return traces;
            }

            public void setTraces(List<TracesBean> traces) {
                this.traces = traces;
            }

            public static class TracesBean {

                private String desc;
                /**
                 * time is stored exactly as given, unparsed, and the order of traces is whatever
                 * order the list had when it was set.
                 */
                private String time;

                public String getDesc() {
                    return desc;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }

                public String getTime() {
                    return time;
                }

                public void setTime(String time) {
                    this.time = time;
                }
            }
        }
    }
}
