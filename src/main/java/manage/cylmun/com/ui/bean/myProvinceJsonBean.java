/*
 * Models a three-level place tree: data holds list, each ListBean names an entry and holds
 * childList of ChildListBeanX, whose own childList holds ChildListBean leaves that carry only a
 * name. Callers walk it from the top down, for example
 * getData().getList().get(p).getChildList().get(c).getChildList().get(d).getName().
 */
package manage.cylmun.com.ui.bean;

import java.util.List;

/**
 * Provinces, their cities and the cities' districts, read from assets/myProvince.json.
 */
public class myProvinceJsonBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String name;
            /**
             * Like every list in this tree, this one is returned by its getter as stored: it is
             * null when never set, and changes made through the returned list reach this object.
             */
            private List<ChildListBeanX> childList;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<ChildListBeanX> getChildList() {
                return childList;
            }

            public void setChildList(List<ChildListBeanX> childList) {
                this.childList = childList;
            }

            /**
             * The X suffix marks the middle level, not a deeper one; ChildListBean, nested inside
             * it, is the innermost level.
             */
            public static class ChildListBeanX {

                private String name;
                private List<ChildListBean> childList;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public List<ChildListBean> getChildList() {
                    return childList;
                }

                public void setChildList(List<ChildListBean> childList) {
                    this.childList = childList;
                }

                /**
                 * Leaf of the tree; it carries a name and no further children.
                 */
                public static class ChildListBean {

                    private String name;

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
}
