/*
 * Holds a result code and a list of entries that carry only a name and an order_total, with no id,
 * through plain getters and setters.
 */
package manage.cylmun.com.ui.main.bean;

import java.util.List;

public class FenleierdataBean {

    private int code;
    private List<DataBean> data;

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

    public static class DataBean {

        private String name;
        /**
         * Reads 0.0 until set; as a double it can hold fractional totals.
         */
        private double order_total;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getOrder_total() {
            return order_total;
        }

        public void setOrder_total(double order_total) {
            this.order_total = order_total;
        }
    }
}
