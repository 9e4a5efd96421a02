/*
 * Holds a code/msg response envelope whose DataBean describes one item with purchase, sales and
 * supplier figures. The same DataBean also holds a data list of further DataBean objects, so the
 * type serves both as a record and as a container of records. Every figure, including prices,
 * amounts and totals, is a String, so callers parse them and decide what an empty or null value
 * means. Units reuse GonghuogoodsBean.UnitBean instead of a type of their own, and all members are
 * bare fields with getters and setters, with no validation or copying.
 */
package manage.cylmun.com.ui.gonghuoshang.beans;

import java.util.List;

public class BianjiGoodsBean {

    private int code;
    private DataBean data;
    private String msg;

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

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        private String thumb;
        private String name;
        /**
         * A price and its unit are kept as two separate Strings, and nothing here joins or checks
         * them, so display code has to pair last_purchase_price with last_purchase_price_unit
         * itself.
         */
        private String last_purchase_price;
        private String last_purchase_price_unit;
        private String supplier_product_purchase_num;
        private String purchase_unit_name;
        private String supplier_product_purchase_amount;
        private String month_sale;
        /**
         * profit_margin is received as a String and is not computed here from the price fields
         * beside it.
         */
        private String profit_margin;
        /**
         * unit holds UnitBean objects from GonghuogoodsBean, so a change to that class changes
         * what this field can hold.
         */
        private List<GonghuogoodsBean.UnitBean> unit;
        private String supplier_name;
        private String purchase_unit_price;
        /**
         * id is a String, so compare it with equals, not ==.
         */
        private String id;
        /**
         * total_num, total_num_unit and total_amount are stored as given, and nothing checks that
         * they equal sums over the nested data list.
         */
        private String total_num;
        private String total_num_unit;
        private String total_amount;
        /**
         * This is a list of the enclosing DataBean type, so records can nest to any depth, and
         * code that walks them recursively must stop at a null list.
         */
        private List<DataBean> data;

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLast_purchase_price() {
            return last_purchase_price;
        }

        public void setLast_purchase_price(String last_purchase_price) {
            this.last_purchase_price = last_purchase_price;
        }

        public String getLast_purchase_price_unit() {
            return last_purchase_price_unit;
        }

        public void setLast_purchase_price_unit(String last_purchase_price_unit) {
            this.last_purchase_price_unit = last_purchase_price_unit;
        }

        public String getSupplier_product_purchase_num() {
            return supplier_product_purchase_num;
        }

        public void setSupplier_product_purchase_num(String supplier_product_purchase_num) {
            this.supplier_product_purchase_num = supplier_product_purchase_num;
        }

        public String getPurchase_unit_name() {
            return purchase_unit_name;
        }

        public void setPurchase_unit_name(String purchase_unit_name) {
            this.purchase_unit_name = purchase_unit_name;
        }

        public String getSupplier_product_purchase_amount() {
            return supplier_product_purchase_amount;
        }

        public void setSupplier_product_purchase_amount(String supplier_product_purchase_amount) {
            this.supplier_product_purchase_amount = supplier_product_purchase_amount;
        }

        public String getMonth_sale() {
            return month_sale;
        }

        public void setMonth_sale(String month_sale) {
            this.month_sale = month_sale;
        }

        public String getProfit_margin() {
            return profit_margin;
        }

        public void setProfit_margin(String profit_margin) {
            this.profit_margin = profit_margin;
        }

        public List<GonghuogoodsBean.UnitBean> getUnit() {
            return unit;
        }

        public void setUnit(List<GonghuogoodsBean.UnitBean> unit) {
            this.unit = unit;
        }

        public String getSupplier_name() {
            return supplier_name;
        }

        public void setSupplier_name(String supplier_name) {
            this.supplier_name = supplier_name;
        }

        public String getPurchase_unit_price() {
            return purchase_unit_price;
        }

        public void setPurchase_unit_price(String purchase_unit_price) {
            this.purchase_unit_price = purchase_unit_price;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTotal_num() {
            return total_num;
        }

        public void setTotal_num(String total_num) {
            this.total_num = total_num;
        }

        public String getTotal_num_unit() {
            return total_num_unit;
        }

        public void setTotal_num_unit(String total_num_unit) {
            this.total_num_unit = total_num_unit;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }
    }
}
