/*
 * Holds a paged result whose outer code, msg and data are public fields with no accessors, while
 * the inner DataBean uses private fields with getters and setters. DataBean carries a String total
 * and a list of DaoHuoItemBean entries, and nothing keeps the two in step.
 */
package manage.cylmun.com.ui.kucun.bean;

import java.util.List;

public class DaoHuoBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        private String total;
        private List<DaoHuoItemBean> data;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public List<DaoHuoItemBean> getData() {
            return data;
        }

        public void setData(List<DaoHuoItemBean> data) {
            this.data = data;
        }
    }
}
