/*
 * Holds a response envelope whose data carries all_count and all_count_viewcount strings plus a
 * list of ResBean rows, each with title, viewcount, count and growth strings. All values are
 * stored as text and returned unchanged by plain accessors.
 */
package manage.cylmun.com.ui.data.bean;

import java.util.List;

public class DataxiaozhuanBean {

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

        private String all_count;
        /**
         * A separate string from all_count; neither is computed from the other or from the rows.
         */
        private String all_count_viewcount;
        private List<ResBean> res;

        public String getAll_count() {
            return all_count;
        }

        public void setAll_count(String all_count) {
            this.all_count = all_count;
        }

        public String getAll_count_viewcount() {
            return all_count_viewcount;
        }

        public void setAll_count_viewcount(String all_count_viewcount) {
            this.all_count_viewcount = all_count_viewcount;
        }

        public List<ResBean> getRes() {
            return res;
        }

        public void setRes(List<ResBean> res) {
            this.res = res;
        }

        /**
         * A figure such as count "12" becomes a number only after the reader parses it, and
         * parsing a null or non-numeric value fails.
         */
        public static class ResBean {

            private String title;
            private String viewcount;
            private String count;
            private String growth;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getViewcount() {
                return viewcount;
            }

            public void setViewcount(String viewcount) {
                this.viewcount = viewcount;
            }

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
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
