/*
 * Plain holder for a result code and a list of notice entries; it runs no logic, so every value is
 * exactly what was last assigned. The outer fields are public and read directly, while each entry
 * keeps private fields behind getters and setters.
 */
package manage.cylmun.com.ui.message.bean;

import java.util.List;

public class NoticeDataBean {

    public int code;
    public List<Data> data;

    public static class Data {

        private String id;
        private String title;
        private String content;
        private int duration;
        /**
         * Kept as an int, so an entry that never had it set reads 0.
         */
        private int is_read;

        public String getId() {
            return id;
        }

        public void setId(String id) {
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

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public int getIs_read() {
            return is_read;
        }

        public void setIs_read(int is_read) {
            this.is_read = is_read;
        }
    }
}
