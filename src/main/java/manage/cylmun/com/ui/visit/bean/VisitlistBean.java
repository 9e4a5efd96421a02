/*
 * Holds a payload made of an int code, a msg String and a DataBean whose res list carries ResBean
 * entries, each of which nests its own list of CommentBean entries. Nothing here validates or
 * derives a value: all state arrives through setters or CommentBean's all-args constructor.
 * Getters hand back the stored objects themselves, so lists read from this bean are shared with
 * it, and every reference field stays null until its setter runs.
 */
package manage.cylmun.com.ui.visit.bean;

import java.util.List;

public class VisitlistBean {

    /**
     * An int, so a payload without this value leaves it at 0, and that reads the same as an
     * explicit 0.
     */
    private int code;
    /**
     * Null until set, so code reading getData().getRes() must check both levels, since either can
     * be null.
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

    /**
     * Only wraps the res list, and res stays null unless setRes is called; null is not the same as
     * an empty list, so loops over getRes() need a null check first.
     */
    public static class DataBean {

        private List<ResBean> res;

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries through it
         * changes this bean.
         */
        public List<ResBean> getRes() {
            return res;
        }

        public void setRes(List<ResBean> res) {
            this.res = res;
        }

        public static class ResBean {

            private String id;
            private String head_url;
            private String username;
            private String day;
            private String merchant_name;
            private String visit_type;
            private String visit_remark;
            /**
             * A list of Strings held by reference; the bean keeps no separate count of it, so its
             * size is the only measure of how many entries there are.
             */
            private List<String> file;
            private String visit_address;
            /**
             * comment_count and fabulous are kept as Strings, so arithmetic needs Integer.parseInt
             * first; e.g. "3" becomes 3, while null or "" throws NumberFormatException.
             */
            private String comment_count;
            private String fabulous;
            /**
             * A primitive boolean, so it reads false until set, and unlike fabulous it needs no
             * parsing.
             */
            private boolean is_fabulous;
            /**
             * Set separately from comment_count; nothing here keeps comment_count equal to this
             * list's size, so the two can disagree.
             */
            private List<CommentBean> comment;

            public String getId() {
                return id;
            }

            public void setId(String id) {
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

            public String getDay() {
                return day;
            }

            public void setDay(String day) {
                this.day = day;
            }

            public String getMerchant_name() {
                return merchant_name;
            }

            public void setMerchant_name(String merchant_name) {
                this.merchant_name = merchant_name;
            }

            public String getVisit_type() {
                return visit_type;
            }

            public void setVisit_type(String visit_type) {
                this.visit_type = visit_type;
            }

            public String getVisit_remark() {
                return visit_remark;
            }

            public void setVisit_remark(String visit_remark) {
                this.visit_remark = visit_remark;
            }

            public List<String> getFile() {
                return file;
            }

            public void setFile(List<String> file) {
                this.file = file;
            }

            public String getVisit_address() {
                return visit_address;
            }

            public void setVisit_address(String visit_address) {
                this.visit_address = visit_address;
            }

            public String getComment_count() {
                return comment_count;
            }

            public void setComment_count(String comment_count) {
                this.comment_count = comment_count;
            }

            public String getFabulous() {
                return fabulous;
            }

            public void setFabulous(String fabulous) {
                this.fabulous = fabulous;
            }

            public boolean isIs_fabulous() {
                return is_fabulous;
            }

            public void setIs_fabulous(boolean is_fabulous) {
                this.is_fabulous = is_fabulous;
            }

            public List<CommentBean> getComment() {
                return comment;
            }

            public void setComment(List<CommentBean> comment) {
                this.comment = comment;
            }

            /**
             * Holds one entry of a comment list; the no-arg constructor leaves every field null,
             * while the all-args one fills all nine at once.
             */
            public static class CommentBean {

                /**
                 * id, user_id and username sit beside visit_comment_id, vc_user_id and
                 * visit_comment_username; the class stores both sets side by side, and nothing
                 * here relates one to the other.
                 */
                private String id;
                private String visit_id;
                private String content;
                private String visit_comment_id;
                private String created;
                private String user_id;
                private String vc_user_id;
                private String username;
                private String visit_comment_username;

                public CommentBean() {
                }

                /**
                 * All nine parameters are Strings, so passing them out of order still compiles but
                 * stores values in the wrong fields; the order must match the parameter list
                 * exactly, e.g. content is third and created fifth.
                 */
                public CommentBean(String id, String visit_id, String content, String visit_comment_id, String created, String user_id, String vc_user_id, String username, String visit_comment_username) {
                    this.id = id;
                    this.visit_id = visit_id;
                    this.content = content;
                    this.visit_comment_id = visit_comment_id;
                    this.created = created;
                    this.user_id = user_id;
                    this.vc_user_id = vc_user_id;
                    this.username = username;
                    this.visit_comment_username = visit_comment_username;
                }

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
}
