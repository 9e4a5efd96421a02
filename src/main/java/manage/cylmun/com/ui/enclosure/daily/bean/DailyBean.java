/*
 * Holds a response envelope whose data is a list of ResBean posts. Each post has author fields, a
 * created string, a list of ContentArrayBean title-and-content sections, a list of file strings,
 * two boolean flags and three count strings. All fields are set and read through plain accessors,
 * and the boolean getters are named isIs_read and isIs_fabulous to follow the field names is_read
 * and is_fabulous.
 */
package manage.cylmun.com.ui.enclosure.daily.bean;

import java.util.List;

public class DailyBean {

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

        private List<ResBean> res;

        public List<ResBean> getRes() {
            return res;
        }

        public void setRes(List<ResBean> res) {
            this.res = res;
        }

        public static class ResBean {

            /**
             * A primitive int, so an absent id reads 0.
             */
            private int id;
            private String head_url;
            private String username;
            private String created;
            /**
             * Each entry pairs a title with its content; the list keeps the order it was set in
             * and is null when never set.
             */
            private List<ContentArrayBean> content_array;
            /**
             * Plain strings, one per file; nothing here checks their format.
             */
            private List<String> file;
            /**
             * A primitive boolean, so an absent flag reads false; it is separate from read_count,
             * and changing one does not update the other.
             */
            private boolean is_read;
            /**
             * Held as a string, so raising the count means parsing, adding and storing text again,
             * for example "3" becomes "4"; a null or non-numeric value fails to parse.
             */
            private String read_count;
            private String comment_count;
            private String fabulous_count;
            /**
             * Independent of fabulous_count in the same way: setIs_fabulous leaves the count
             * string unchanged, so a caller keeping both in step must update each one.
             */
            private boolean is_fabulous;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getHead_url() {
                return head_url;
            }

            public void setHead_url(String head_url) {
                this.head_url = head_url;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getCreated() {
                return created;
            }

            public void setCreated(String created) {
                this.created = created;
            }

            public List<ContentArrayBean> getContent_array() {
                return content_array;
            }

            public void setContent_array(List<ContentArrayBean> content_array) {
                this.content_array = content_array;
            }

            public List<String> getFile() {
                return file;
            }

            public void setFile(List<String> file) {
                this.file = file;
            }

            public boolean isIs_read() {
                return is_read;
            }

            public void setIs_read(boolean is_read) {
                this.is_read = is_read;
            }

            public String getRead_count() {
                return read_count;
            }

            public void setRead_count(String read_count) {
                this.read_count = read_count;
            }

            public String getComment_count() {
                return comment_count;
            }

            public void setComment_count(String comment_count) {
                this.comment_count = comment_count;
            }

            public String getFabulous_count() {
                return fabulous_count;
            }

            public void setFabulous_count(String fabulous_count) {
                this.fabulous_count = fabulous_count;
            }

            public boolean isIs_fabulous() {
                return is_fabulous;
            }

            public void setIs_fabulous(boolean is_fabulous) {
                this.is_fabulous = is_fabulous;
            }

            /**
             * One section of a post: two strings that stay null until set.
             */
            public static class ContentArrayBean {

                private String title;
                private String content;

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
    }
}
