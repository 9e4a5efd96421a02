/*
 * Describes a two-level tree. The response's DataBean holds a list of ChildrenBean nodes, each
 * with an int id, a name and its own list of ListBean leaves that carry an id and a name. Both
 * node types can be built empty and filled by setters, or built in one step by their constructors.
 */
package manage.cylmun.com.ui.gonghuoshang.beans;

import java.util.List;

public class GHSGoodskindBean {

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

        private List<ChildrenBean> children;

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        public static class ChildrenBean {

            private int id;
            private String name;
            private List<ListBean> list;

            /**
             * Leaves id at 0 and name and list null, so a node built this way looks like one with
             * id 0 until setId runs.
             */
            public ChildrenBean() {
            }

            /**
             * Stores the given list reference as is. For example, new ChildrenBean(3, name,
             * leaves) shares leaves with the caller, so later changes to that list show up here.
             */
            public ChildrenBean(int id, String name, List<ListBean> list) {
                this.id = id;
                this.name = name;
                this.list = list;
            }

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

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public static class ListBean {

                private int id;
                private String name;

                /**
                 * Leaves id at 0 and name null until the setters run.
                 */
                public ListBean() {
                }

                public ListBean(int id, String name) {
                    this.id = id;
                    this.name = name;
                }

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
            }
        }
    }
}
