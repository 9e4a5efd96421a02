/*
 * Holds an int code and one DataBean with two parallel lists: x of String and y of Double.
 */
package manage.cylmun.com.ui.data.bean;

import java.util.List;

public class DatafenxiBean {

    private int code;
    private DataBean data;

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

    /**
     * Nothing here checks that x and y have the same length; a reader pairing them by index must
     * check that itself.
     */
    public static class DataBean {

        private List<String> x;
        private List<Double> y;

        public List<String> getX() {
            return x;
        }

        public void setX(List<String> x) {
            this.x = x;
        }

        public List<Double> getY() {
            return y;
        }

        public void setY(List<Double> y) {
            this.y = y;
        }
    }
}
