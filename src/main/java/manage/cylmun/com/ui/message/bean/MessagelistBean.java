/*
 * Holds a list of message entries, each an int id and title, content and create_time strings.
 */
package manage.cylmun.com.ui.message.bean;

import java.util.List;

public class MessagelistBean {

    /**
     * Null until setData runs, and a null list is a different state from an empty one, so callers
     * must handle both.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * id is a primitive int, so an entry without one reads 0; create_time stays an unparsed
         * string.
         */
        private int id;
        private String title;
        private String content;
        private String create_time;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
