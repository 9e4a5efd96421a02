/*
 * Parsed brand list with public fields instead of accessors: code and msg, then data.data holding
 * the id-name pairs.
 */
package manage.cylmun.com.ui.kucun.bean;

import java.util.List;

public class BrandData {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        /**
         * The brands, nested one level below the reply's data.
         */
        public List<ItemBean> data;
    }

    public static class ItemBean {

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

        public ItemBean() {
        }

        /**
         * Lets code build items directly, next to the no-argument constructor the JSON parser
         * uses.
         */
        public ItemBean(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }
}
