/*
 * Holds a list of entries, each with an icon, a title and a remark string plus two int counters;
 * it is a plain holder with getters and setters and no checks of its own.
 */
package manage.cylmun.com.ui.main.bean;

import java.util.List;

public class MessagepageBean {

    /**
     * Null until setData is called; the setter stores the caller's list reference, not a copy, so
     * later changes to that list show through getData.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String icon;
        private String title;
        private String remark;
        /**
         * news_count and news_type are primitives, so an entry that was never given them reads as
         * 0 rather than null.
         */
        private int news_count;
        private int news_type;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getNews_count() {
            return news_count;
        }

        public void setNews_count(int news_count) {
            this.news_count = news_count;
        }

        public int getNews_type() {
            return news_type;
        }

        public void setNews_type(int news_type) {
            this.news_type = news_type;
        }
    }
}
