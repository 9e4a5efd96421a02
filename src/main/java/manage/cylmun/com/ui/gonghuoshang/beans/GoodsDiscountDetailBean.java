/*
 * Holds a result envelope of an int code and a DataBeanX payload made of a ProductBean summary and
 * a ResultBean that wraps a list of Data rows. ProductBean and Data are declared directly in the
 * outer class, while ResultBean is nested in DataBeanX, so rows are reached as
 * getData().getResult().getData(). The summary and each row share field names such as
 * purchase_num, purchase_unit, purchase_discount_num and purchase_discount_amount, but nothing
 * here sums rows into the summary, so the two can differ.
 */
package manage.cylmun.com.ui.gonghuoshang.beans;

import java.util.List;

public class GoodsDiscountDetailBean {

    private int code;
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        /**
         * product is null until set, and it is the only holder of the summary fields.
         */
        private ProductBean product;
        /**
         * result is an extra wrapper around the row list, so a null check is needed at each level:
         * data, result and the list itself.
         */
        private ResultBean result;

        public ProductBean getProduct() {
            return product;
        }

        public void setProduct(ProductBean product) {
            this.product = product;
        }

        public ResultBean getResult() {
            return result;
        }

        public void setResult(ResultBean result) {
            this.result = result;
        }

        public static class ResultBean {

            /**
             * The row list may be null or empty; the element type is the outer class Data, not
             * DataBeanX.
             */
            private List<Data> data;

            public List<Data> getData() {
                return data;
            }

            public void setData(List<Data> data) {
                this.data = data;
            }
        }
    }

    /**
     * The summary shown once for the item; every value, including quantities and amounts, is text.
     */
    public static class ProductBean {

        private String thumb;
        private String product_name;
        private String purchase_num;
        private String purchase_unit;
        private String purchase_discount_num;
        private String purchase_discount_amount;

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

        public String getPurchase_num() {
            return purchase_num;
        }

        public void setPurchase_num(String purchase_num) {
            this.purchase_num = purchase_num;
        }

        public String getPurchase_unit() {
            return purchase_unit;
        }

        public void setPurchase_unit(String purchase_unit) {
            this.purchase_unit = purchase_unit;
        }

        public String getPurchase_discount_num() {
            return purchase_discount_num;
        }

        public void setPurchase_discount_num(String purchase_discount_num) {
            this.purchase_discount_num = purchase_discount_num;
        }

        public String getPurchase_discount_amount() {
            return purchase_discount_amount;
        }

        public void setPurchase_discount_amount(String purchase_discount_amount) {
            this.purchase_discount_amount = purchase_discount_amount;
        }
    }

    /**
     * One row, with a class named Data; do not confuse it with the fields named data that hold its
     * container.
     */
    public static class Data {

        private String purchase_order_no;
        private String purchase_num;
        private String purchase_unit;
        private String purchase_discount_num;
        /**
         * purchase_price, discount_price and purchase_discount_amount are plain text; the amount
         * is not computed from price and quantity here, so a caller cannot assume they agree.
         */
        private String purchase_price;
        private String discount_price;
        private String purchase_discount_amount;
        private String operator;
        /**
         * create_time is raw text with no parsing, format check or time zone handling.
         */
        private String create_time;
        /**
         * purchase_order_id and purchase_order_no are separate fields, and neither is derived from
         * the other.
         */
        private String purchase_order_id;

        public String getPurchase_order_no() {
            return purchase_order_no;
        }

        public void setPurchase_order_no(String purchase_order_no) {
            this.purchase_order_no = purchase_order_no;
        }

        public String getPurchase_num() {
            return purchase_num;
        }

        public void setPurchase_num(String purchase_num) {
            this.purchase_num = purchase_num;
        }

        public String getPurchase_unit() {
            return purchase_unit;
        }

        public void setPurchase_unit(String purchase_unit) {
            this.purchase_unit = purchase_unit;
        }

        public String getPurchase_discount_num() {
            return purchase_discount_num;
        }

        public void setPurchase_discount_num(String purchase_discount_num) {
            this.purchase_discount_num = purchase_discount_num;
        }

        public String getPurchase_price() {
            return purchase_price;
        }

        public void setPurchase_price(String purchase_price) {
            this.purchase_price = purchase_price;
        }

        public String getDiscount_price() {
            return discount_price;
        }

        public void setDiscount_price(String discount_price) {
            this.discount_price = discount_price;
        }

        public String getPurchase_discount_amount() {
            return purchase_discount_amount;
        }

        public void setPurchase_discount_amount(String purchase_discount_amount) {
            this.purchase_discount_amount = purchase_discount_amount;
        }

        public String getOperator() {
            return operator;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getPurchase_order_id() {
            return purchase_order_id;
        }

        public void setPurchase_order_id(String purchase_order_id) {
            this.purchase_order_id = purchase_order_id;
        }
    }
}
