/*
 * Holds the comments on one visit: a code, a message and data with a comment list and a
 * comment_count. Each comment carries its id, the visit it belongs to, its text, a created time,
 * the writer's id and name, a second pair made of visit_comment_id and visit_comment_username, and
 * vc_user_id. It matches DailyPinglunBean except for comment_count and vc_user_id.
 */
package manage.cylmun.com.ui.visit.bean;

import java.util.List;

public class PinglunBean {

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
         * comment is null until set, so check it before iterating.
         */
        private List<CommentBean> comment;
        /**
         * comment_count is a separate string, not derived from comment; after adding a comment
         * locally, both must be updated or they disagree.
         */
        private String comment_count;

        public List<CommentBean> getComment() {
            return comment;
        }

        public void setComment(List<CommentBean> comment) {
            this.comment = comment;
        }

        public String getComment_count() {
            return comment_count;
        }

        public void setComment_count(String comment_count) {
            this.comment_count = comment_count;
        }

        public static class CommentBean {

            /**
             * Every id here is a string, so compare with equals; "7" and "07" count as different.
             */
            private String id;
            private String visit_id;
            private String content;
            private String visit_comment_id;
            private String created;
            private String user_id;
            /**
             * Only this comment type holds vc_user_id; DailyPinglunBean has no such field, so code
             * shared between the two cannot rely on it.
             */
            private String vc_user_id;
            private String username;
            /**
             * visit_comment_username sits beside visit_comment_id as a second name and id pair;
             * set both together.
             */
            private String visit_comment_username;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getVisit_id() {
                return visit_id;
            }

            public void setVisit_id(String visit_id) {
                this.visit_id = visit_id;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getVisit_comment_id() {
                return visit_comment_id;
            }

            public void setVisit_comment_id(String visit_comment_id) {
                this.visit_comment_id = visit_comment_id;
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

            public String getVc_user_id() {
                return vc_user_id;
            }

            public void setVc_user_id(String vc_user_id) {
                this.vc_user_id = vc_user_id;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getVisit_comment_username() {
                return visit_comment_username;
            }

            public void setVisit_comment_username(String visit_comment_username) {
                this.visit_comment_username = visit_comment_username;
            }
        }
    }
}
