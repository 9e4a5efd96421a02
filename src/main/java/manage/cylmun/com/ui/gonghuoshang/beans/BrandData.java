/*
 * Holds a code/msg response envelope whose data is a list of DataBean entries directly, with no
 * wrapper object in between. Each entry has an id, a name and a num, all of them Strings.
 */
package manage.cylmun.com.ui.gonghuoshang.beans;

import java.util.List;

public class BrandData {

    private int code;
    private List<DataBean> data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        private String brand_id;
        private String name;
        private String num;

        /**
         * Leaves all three Strings null, for code that fills an entry through its setters.
         */
        public DataBean() {
        }

        /**
         * Sets only brand_id and name, so num stays null, and code reading num from an entry built
         * this way must handle that null.
         */
        public DataBean(String brand_id, String name) {
            this.brand_id = brand_id;
            this.name = name;
        }

        public String getBrand_id() {
            return brand_id;
        }

        public void setBrand_id(String brand_id) {
            this.brand_id = brand_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }
    }
}
