/*
 * Models the detail reply for one daily entry under the code, data and msg envelope. DataBean
 * gathers the author (head_url, username, created), the title and content pairs in json, the file
 * list, the enclosure string, and up and down objects that each hold an id and a username. It also
 * holds the read and money user lists with their counts, the is_fabulous flag and its count, and
 * the comment list. Nested types are plain holders filled through setters, and nothing here
 * computes the counts or checks them against the list sizes.
 */
package manage.cylmun.com.ui.enclosure.daily.bean;

import java.util.List;

public class DailydetailBean {

    private int code;
    /**
     * Null when the reply has no data key, so callers must check getCode and data before reading
     * any field.
     */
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
         * An int here while CommentBean.daily_id is a String, so matching a comment to this entry
         * needs a conversion.
         */
        private int id;
        private String head_url;
        private String username;
        private String created;
        /**
         * Uses the same title and content keys as the entries NewReportActivity sends under json;
         * checked has no field here.
         */
        private List<JsonBean> json;
        /**
         * A list of strings here, whereas NewReportActivity sends file as a single string
         * parameter.
         */
        private List<String> file;
        /**
         * A plain string in the reply, while NewReportActivity posts enclosure as a file part.
         */
        private String enclosure;
        /**
         * Single objects rather than lists, null when the reply has no such key.
         */
        private UpBean up;
        private DownBean down;
        /**
         * read_count is text but money_count is an int, so the two need different handling:
         * read_count must be parsed before any arithmetic, and a missing money_count reads as 0
         * rather than null.
         */
        private String read_count;
        private int money_count;
        /**
         * Lists of users, null when absent, and kept apart from the counts declared above them.
         */
        private List<ReadBean> read;
        private List<MoneyBean> money;
        private boolean is_fabulous;
        /**
         * A string like read_count, while comment_count below is an int; this class ties neither
         * count to the size of its matching list.
         */
        private String fabulous_count;
        private int comment_count;
        private List<CommentBean> comment;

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

        public List<JsonBean> getJson() {
            return json;
        }

        public void setJson(List<JsonBean> json) {
            this.json = json;
        }

        public List<String> getFile() {
            return file;
        }

        public void setFile(List<String> file) {
            this.file = file;
        }

        public String getEnclosure() {
            return enclosure;
        }

        public void setEnclosure(String enclosure) {
            this.enclosure = enclosure;
        }

        public UpBean getUp() {
            return up;
        }

        public void setUp(UpBean up) {
            this.up = up;
        }

        public DownBean getDown() {
            return down;
        }

        public void setDown(DownBean down) {
            this.down = down;
        }

        public String getRead_count() {
            return read_count;
        }

        public void setRead_count(String read_count) {
            this.read_count = read_count;
        }

        public int getMoney_count() {
            return money_count;
        }

        public void setMoney_count(int money_count) {
            this.money_count = money_count;
        }

        public List<ReadBean> getRead() {
            return read;
        }

        public void setRead(List<ReadBean> read) {
            this.read = read;
        }

        public List<MoneyBean> getMoney() {
            return money;
        }

        public void setMoney(List<MoneyBean> money) {
            this.money = money;
        }

        /**
         * JavaBeans naming turns isIs_fabulous and setIs_fabulous into the property is_fabulous,
         * which matches the field and key; renaming the getter to isFabulous would change the
         * property to fabulous.
         */
        public boolean isIs_fabulous() {
            return is_fabulous;
        }

        public void setIs_fabulous(boolean is_fabulous) {
            this.is_fabulous = is_fabulous;
        }

        public String getFabulous_count() {
            return fabulous_count;
        }

        public void setFabulous_count(String fabulous_count) {
            this.fabulous_count = fabulous_count;
        }

        public int getComment_count() {
            return comment_count;
        }

        public void setComment_count(int comment_count) {
            this.comment_count = comment_count;
        }

        public List<CommentBean> getComment() {
            return comment;
        }

        public void setComment(List<CommentBean> comment) {
            this.comment = comment;
        }

        public static class JsonBean {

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

        /**
         * ReadBean and MoneyBean share head_url and username; MoneyBean adds only the money
         * string.
         */
        public static class ReadBean {

            private String head_url;
            private String username;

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
        }

        /**
         * money is a String for each user and is kept as sent, while money_count on DataBean is an
         * int.
         */
        public static class MoneyBean {

            private String head_url;
            private String username;
            private String money;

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

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }
        }

        /**
         * UpBean and DownBean have identical fields but are separate types, so one cannot be
         * passed where the other is expected.
         */
        public static class UpBean {

            private int id;
            private String username;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }
        }

        public static class DownBean {

            private int id;
            private String username;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }
        }

        /**
         * Every field, ids included, is a String, so ids compare as text; daily_comment_id and
         * daily_comment_username sit beside the comment's own id and username.
         */
        public static class CommentBean {

            private String id;
            private String daily_id;
            private String content;
            private String daily_comment_id;
            private String created;
            private String user_id;
            private String username;
            private String daily_comment_username;

            /**
             * Keeps a no-argument form for code that creates the bean first and fills it through
             * setters.
             */
            public CommentBean() {
            }

            /**
             * Sets all eight fields positionally from id to daily_comment_username; since all are
             * Strings, a swapped pair of arguments still compiles.
             */
            public CommentBean(String id, String daily_id, String content, String daily_comment_id, String created, String user_id, String username, String daily_comment_username) {
                this.id = id;
                this.daily_id = daily_id;
                this.content = content;
                this.daily_comment_id = daily_comment_id;
                this.created = created;
                this.user_id = user_id;
                this.username = username;
                this.daily_comment_username = daily_comment_username;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getDaily_id() {
                return daily_id;
            }

            public void setDaily_id(String daily_id) {
                this.daily_id = daily_id;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getDaily_comment_id() {
                return daily_comment_id;
            }

            public void setDaily_comment_id(String daily_comment_id) {
                this.daily_comment_id = daily_comment_id;
            }

            public String getCreated() {
                return created;
            }

            public void setCreated(String created) {
                this.created = created;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getDaily_comment_username() {
                return daily_comment_username;
            }

            public void setDaily_comment_username(String daily_comment_username) {
                this.daily_comment_username = daily_comment_username;
            }
        }
    }
}
