/*
 * Groups four lists of row objects under one integer type, all supplied in a single constructor
 * call. Each nested row type is likewise built in one constructor call and has only getters, so
 * this file's own methods cannot change a value after construction. The outer getters return the
 * stored list references, so callers share those lists and can alter their contents.
 */
package manage.cylmun.com.ui.data.bean;

import java.util.List;

public class DatakehutubiaoBean {

    private int type;
    private List<HaopingBean> happing;
    private List<XiaofeiBean> xiaofei;
    private List<PinleiyiBean> pinleiyi;
    private List<DingdanBean> dingdan;

    /**
     * Keeps the passed lists as given without copying or checking them, so a null argument makes
     * the matching getter return null.
     */
    public DatakehutubiaoBean(int type, List<HaopingBean> happing, List<XiaofeiBean> xiaofei, List<PinleiyiBean> pinleiyi, List<DingdanBean> dingdan) {
        this.type = type;
        this.happing = happing;
        this.xiaofei = xiaofei;
        this.pinleiyi = pinleiyi;
        this.dingdan = dingdan;
    }

    public List<HaopingBean> getHapping() {
        return happing;
    }

    public List<XiaofeiBean> getXiaofei() {
        return xiaofei;
    }

    public List<PinleiyiBean> getPinleiyi() {
        return pinleiyi;
    }

    public List<DingdanBean> getDingdan() {
        return dingdan;
    }

    /**
     * A row of one string and two int counts, yes and no; the counts are stored exactly as passed,
     * negative values included.
     */
    public static class HaopingBean {

        private String d;
        private int yes;
        private int no;

        public HaopingBean(String d, int yes, int no) {
            this.d = d;
            this.yes = yes;
            this.no = no;
        }

        public String getD() {
            return d;
        }

        public int getYes() {
            return yes;
        }

        public int getNo() {
            return no;
        }
    }

    public static class XiaofeiBean {

        private String d;
        private double total;

        /**
         * total is a double, so sums built from it carry floating-point rounding, and 0.1 plus 0.2
         * does not equal exactly 0.3.
         */
        public XiaofeiBean(String d, double total) {
            this.d = d;
            this.total = total;
        }

        public String getD() {
            return d;
        }

        public double getTotal() {
            return total;
        }
    }

    /**
     * Holds an int id, a name and a double order_total, each fixed by the constructor and returned
     * unchanged.
     */
    public static class PinleiyiBean {

        private int id;
        private String name;
        private double order_total;

        public PinleiyiBean(int id, String name, double order_total) {
            this.id = id;
            this.name = name;
            this.order_total = order_total;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public double getOrder_total() {
            return order_total;
        }
    }

    /**
     * Built in one constructor call; its three values can be read through getters only.
     */
    public static class DingdanBean {

        private String p;
        private String t;
        private int n;

        public DingdanBean(String p, String t, int n) {
            this.p = p;
            this.t = t;
            this.n = n;
        }

        public String getP() {
            return p;
        }

        public String getT() {
            return t;
        }

        public int getN() {
            return n;
        }
    }
}
