/*
 * Holds a response envelope whose data is a two-level tree: a list of CateBean nodes, each with a
 * name, a parentid string and a list of ChildenBean leaves that carry an id and a name. Walking
 * the tree means iterating cate and then each node's childen list, and either list is null when
 * never set.
 */
package manage.cylmun.com.ui.data.bean;

import java.util.List;

public class DataxsphgoodsBean {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<CateBean> cate;

        public List<CateBean> getCate() {
            return cate;
        }

        public void setCate(List<CateBean> cate) {
            this.cate = cate;
        }

        public static class CateBean {

            private String name;
            /**
             * A string, not an int, so matching it against an id must compare strings, and "7" and
             * "07" do not match.
             */
            private String parentid;
            /**
             * The leaves of this node; the list reference is kept as set, so nodes given the same
             * list share their children.
             */
            private List<ChildenBean> childen;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getParentid() {
                return parentid;
            }

            public void setParentid(String parentid) {
                this.parentid = parentid;
            }

            public List<ChildenBean> getChilden() {
                return childen;
            }

            public void setChilden(List<ChildenBean> childen) {
                this.childen = childen;
            }

            /**
             * A leaf of two strings, with no link back to its parent CateBean.
             */
            public static class ChildenBean {

                private String id;
                private String name;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
