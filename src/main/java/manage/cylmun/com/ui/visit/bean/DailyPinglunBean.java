/*
 * Holds the comments on one daily entry: a code, a message and data with a comment list. Each
 * comment carries its own id, the daily entry it belongs to, its text, a created time, the writer,
 * and a second id and name pair, daily_comment_id and daily_comment_username. Unlike PinglunBean,
 * it has no total count and no vc_user_id field.
 */
package manage.cylmun.com.ui.visit.bean;

import java.util.List;

public class DailyPinglunBean {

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
         * comment is null until set; the number of comments is just its size, since there is no
         * separate count field here.
         */
        private List<CommentBean> comment;

        public List<CommentBean> getComment() {
            return comment;
        }

        public void setComment(List<CommentBean> comment) {
            this.comment = comment;
        }

        public static class CommentBean {

            /**
             * All ids are strings, so match them with equals; "7" and "07" are different ids here.
             */
            private String id;
            private String daily_id;
            private String content;
            /**
             * daily_comment_id and daily_comment_username form their own pair beside id and
             * username; set both together when building a comment by hand.
             */
            private String daily_comment_id;
            /**
             * created stays text in whatever form it was set; nothing here parses it as a time.
             */
            private String created;
            private String user_id;
            private String username;
            private String daily_comment_username;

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
