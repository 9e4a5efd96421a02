/*
 * Holds a reply that is three levels deep: an int code, a msg, and data whose res list holds
 * groups. Each group has an int id, a name and an arr list of title and content pairs. The
 * envelope of code, data and msg is the same one NewReportActivity parses for NewreportBean and
 * checks against 200. Every level has only fields with getters and setters, so a missing key
 * leaves an int at 0 and a list or string at null.
 */
package manage.cylmun.com.ui.enclosure.daily.bean;

import java.util.List;

public class DailyReportBean {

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

            private int id;
            private String name;
            /**
             * Null, not empty, when a group has no arr key, so a loop over it needs a null check
             * first.
             */
            private List<ArrBean> arr;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<ArrBean> getArr() {
                return arr;
            }

            public void setArr(List<ArrBean> arr) {
                this.arr = arr;
            }

            public static class ArrBean {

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
