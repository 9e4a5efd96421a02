/*
 * Holds a response envelope whose data is a list of ResBean file records, each with int id and
 * type plus name, suffix, created and file_url strings. Every accessor stores or returns its field
 * unchanged, and the field order, with data before msg, has no effect on them.
 */
package manage.cylmun.com.ui.enclosure.bean;

import java.util.List;

public class EnclosureBottomBean {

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
             * An int, so it reads 0 when absent, and an id of 0 cannot be told apart from a
             * missing id.
             */
            private int id;
            /**
             * This class gives no meaning to the type numbers; each is stored and returned as
             * given.
             */
            private int type;
            private String name;
            /**
             * Stored apart from name and file_url; nothing here derives it from either.
             */
            private String suffix;
            /**
             * A string, so sorting records by it compares text rather than time.
             */
            private String created;
            private String file_url;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSuffix() {
                return suffix;
            }

            public void setSuffix(String suffix) {
                this.suffix = suffix;
            }

            public String getCreated() {
                return created;
            }

            public void setCreated(String created) {
                this.created = created;
            }

            public String getFile_url() {
                return file_url;
            }

            public void setFile_url(String file_url) {
                this.file_url = file_url;
            }
        }
    }
}
