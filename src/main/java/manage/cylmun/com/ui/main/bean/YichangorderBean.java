/*
 * Holds an int code and a data object with an int state, an int type, and title and content
 * strings.
 */
package manage.cylmun.com.ui.main.bean;

public class YichangorderBean {

    private int code;
    private DataBean data;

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

    public static class DataBean {

        /**
         * state and type are primitives, so a value of 0 cannot be told apart from a field that
         * was never set.
         */
        private int state;
        private int type;
        private String title;
        /**
         * title and content are plain strings stored as given, and null when unset.
         */
        private String content;

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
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
    }
}
