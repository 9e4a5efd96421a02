/*
 * Holds a three-part result made of an int code, a msg string and a data part with two lists. The
 * first list holds ParentBean entries, each with an id and a name. The second holds ChildrenBean
 * groups, each tagged with a pid and carrying its own list of ListBean items that have id,
 * parentid, name and logo. All state sits in private fields reached through plain getters and
 * setters, with no checks and no required order of calls. Until a setter runs, the int fields read
 * 0 and the object and list fields read null, so callers must check data, parent, children and
 * list before iterating.
 */
package manage.cylmun.com.ui.daixaidan.beans;

import java.util.List;

public class DxdalltopBean {

    /**
     * code is a plain int and reads 0 until it is set; this class gives no meaning to any
     * particular value.
     */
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
         * The parent and children lists are independent: nothing here ties a ChildrenBean pid to a
         * ParentBean id, so any pairing is left to callers.
         */
        private List<ParentBean> parent;
        private List<ChildrenBean> children;

        public List<ParentBean> getParent() {
            return parent;
        }

        public void setParent(List<ParentBean> parent) {
            this.parent = parent;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        public static class ParentBean {

            private int id;
            private String name;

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

        public static class ChildrenBean {

            private int pid;
            /**
             * getList hands back this same list object rather than a copy, so changes made through
             * it show up in the bean.
             */
            private List<ListBean> list;

            public int getPid() {
                return pid;
            }

            public void setPid(int pid) {
                this.pid = pid;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public static class ListBean {

                private int id;
                /**
                 * parentid is stored separately from the enclosing ChildrenBean pid and is never
                 * checked against it.
                 */
                private int parentid;
                private String name;
                private String logo;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getParentid() {
                    return parentid;
                }

                public void setParentid(int parentid) {
                    this.parentid = parentid;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getLogo() {
                    return logo;
                }

                public void setLogo(String logo) {
                    this.logo = logo;
                }
            }
        }
    }
}
