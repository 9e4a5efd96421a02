/*
 * Holds a list of entries, each with an int id and a title.
 */
package manage.cylmun.com.ui.main.bean;

import java.util.List;

public class PaomamessageBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int id;
        private String title;

        /**
         * Needed because declaring DataBean(String) removes Java's implicit no-argument
         * constructor, and without it new DataBean() would not compile. An entry built from a
         * title alone keeps id at 0.
         */
        public DataBean() {
        }

        public DataBean(String title) {
            this.title = title;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
