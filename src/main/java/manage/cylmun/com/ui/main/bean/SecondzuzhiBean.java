/*
 * Holds a list of entries, each an int id, a name and an int count.
 */
package manage.cylmun.com.ui.main.bean;

import java.util.List;

public class SecondzuzhiBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int id;
        private String name;
        /**
         * count is an int here, unlike the string counts in other beans of this package, so it
         * needs no parsing but reads 0 when unset.
         */
        private int count;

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

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
