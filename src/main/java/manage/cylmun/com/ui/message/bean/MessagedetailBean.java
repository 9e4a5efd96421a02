/*
 * Holds one data object with title, created and content strings, exposed through plain getters and
 * setters.
 */
package manage.cylmun.com.ui.message.bean;

public class MessagedetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String title;
        /**
         * created is kept as the string it was given, so any date handling must parse it.
         */
        private String created;
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCreated() {
            return created;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
