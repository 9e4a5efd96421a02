/*
 * Holds a response of code, msg and a DataBean that carries a total, a list of AllRangeBean range
 * counts and a fall list of FallBean products, each with its own rise list of RiseBean rows. The
 * nested types are plain holders whose accessors store and return values unchanged, and every
 * value is a string, so numbers, dates and colors need parsing by the caller. FallBean also
 * exposes public fields with no accessors, so any code that sets them writes them directly.
 */
package manage.cylmun.com.ui.jiagezhangfu.bean;

import java.util.List;

public class ProductPriceRiseFallBean {

    private int code;
    private String msg;
    /**
     * Null until set, so check it before reading total or either list.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * This total and the total in each AllRangeBean are separate strings, and nothing here
         * checks that the range totals add up to it.
         */
        private String total;
        /**
         * Either list may be null or empty, since no default is created.
         */
        private List<AllRangeBean> all_range;
        private List<FallBean> fall;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public List<AllRangeBean> getAll_range() {
            return all_range;
        }

        public void setAll_range(List<AllRangeBean> all_range) {
            this.all_range = all_range;
        }

        public List<FallBean> getFall() {
            return fall;
        }

        public void setFall(List<FallBean> fall) {
            this.fall = fall;
        }
    }

    /**
     * One range entry, holding a range string and its own total string, neither of which is
     * checked.
     */
    public static class AllRangeBean {

        private String range;
        private String total;

        public String getRange() {
            return range;
        }

        public void setRange(String range) {
            this.range = range;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }
    }

    /**
     * One entry of the fall list, whose rise list holds that entry's RiseBean rows.
     */
    public static class FallBean {

        private String thumb;
        private String product_name;
        private String unit;
        private String purchase_num_count;
        /**
         * Null or empty when unset, and setRise stores the given list as is, without copying or
         * sorting it.
         */
        private List<RiseBean> rise;
        /**
         * Public with no getter or setter, unlike the private fields above, and nothing in this
         * class sets it.
         */
        public String purchase_num_count_info;
        /**
         * value0 to value31 are 32 public string slots with no accessors; they stay null until
         * code assigns them by name, and nothing here links them to the rise list or fixes what
         * each slot holds.
         */
        public String value0;
        public String value1;
        public String value2;
        public String value3;
        public String value4;
        public String value5;
        public String value6;
        public String value7;
        public String value8;
        public String value9;
        public String value10;
        public String value11;
        public String value12;
        public String value13;
        public String value14;
        public String value15;
        public String value16;
        public String value17;
        public String value18;
        public String value19;
        public String value20;
        public String value21;
        public String value22;
        public String value23;
        public String value24;
        public String value25;
        public String value26;
        public String value27;
        public String value28;
        public String value29;
        public String value30;
        public String value31;

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getPurchase_num_count() {
            return purchase_num_count;
        }

        public void setPurchase_num_count(String purchase_num_count) {
            this.purchase_num_count = purchase_num_count;
        }

        public List<RiseBean> getRise() {
            return rise;
        }

        public void setRise(List<RiseBean> rise) {
            this.rise = rise;
        }
    }

    /**
     * One row of an entry's rise list, where several values have a matching _color string kept as
     * an independent field.
     */
    public static class RiseBean {

        private String product_id;
        /**
         * date_time is kept as text, and no date parsing or ordering happens here.
         */
        private String date_time;
        private String price_shipping;
        private String price;
        /**
         * rise_fall and rise_fall_ratio are strings, so comparing or summing them needs parsing by
         * the caller, and null passes through unchanged.
         */
        private String rise_fall;
        private String rise_fall_color;
        private String rise_fall_ratio;
        private String rise_fall_ratio_color;
        /**
         * purchase_num is a per-row string, separate from FallBean's purchase_num_count, and
         * nothing here checks that the two agree.
         */
        private String purchase_num;
        private String purchase_num_color;

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getDate_time() {
            return date_time;
        }

        public void setDate_time(String date_time) {
            this.date_time = date_time;
        }

        public String getPrice_shipping() {
            return price_shipping;
        }

        public void setPrice_shipping(String price_shipping) {
            this.price_shipping = price_shipping;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getRise_fall() {
            return rise_fall;
        }

        public void setRise_fall(String rise_fall) {
            this.rise_fall = rise_fall;
        }

        public String getRise_fall_color() {
            return rise_fall_color;
        }

        public void setRise_fall_color(String rise_fall_color) {
            this.rise_fall_color = rise_fall_color;
        }

        public String getRise_fall_ratio() {
            return rise_fall_ratio;
        }

        public void setRise_fall_ratio(String rise_fall_ratio) {
            this.rise_fall_ratio = rise_fall_ratio;
        }

        public String getRise_fall_ratio_color() {
            return rise_fall_ratio_color;
        }

        public void setRise_fall_ratio_color(String rise_fall_ratio_color) {
            this.rise_fall_ratio_color = rise_fall_ratio_color;
        }

        public String getPurchase_num() {
            return purchase_num;
        }

        public void setPurchase_num(String purchase_num) {
            this.purchase_num = purchase_num;
        }

        public String getPurchase_num_color() {
            return purchase_num_color;
        }

        public void setPurchase_num_color(String purchase_num_color) {
            this.purchase_num_color = purchase_num_color;
        }
    }
}
