/*
 * Holds a result envelope whose DataBeanX payload carries three int permission flags, summary
 * totals as text and a list of item rows. Each row (DataBeanX.DataBean) holds stock figures as
 * lists of UnitTextBean num/name pairs, last-purchase price strings and a list of
 * SupplierproductBean entries, each of which lists UnitBean prices. SupplierproductBean, UnitBean
 * and UnitTextBean are declared directly in the outer class rather than inside the row, so they
 * are referenced as GonghuogoodsBean.UnitBean and so on. UnitBean is the only class with behaviour
 * beyond plain accessors: isChange compares new_price with price as text.
 */
package manage.cylmun.com.ui.gonghuoshang.beans;

import java.util.List;

public class GonghuogoodsBean {

    /**
     * An int with no null state, so an unset code reads as 0.
     */
    private int code;
    /**
     * The payload type is DataBeanX, distinct from the row class DataBean; rows sit two levels
     * down, reached as bean.getData().getData().
     */
    private DataBeanX data;
    private String msg;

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

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBeanX {

        /**
         * perm, lookPerm and changePerm are ints that default to 0 when unset, and this class
         * enforces no relation between them.
         */
        private int perm;
        private int lookPerm;
        private int changePerm;
        /**
         * The totals are strings; total_num and total_num_unit are stored apart, so a display such
         * as "12" plus "box" must join them itself.
         */
        private String total;
        private String total_num;
        private String total_num_unit;
        private String total_amount;
        private String profit_margin;
        /**
         * The list of rows may be null or empty; it is the only place rows are kept.
         */
        private List<DataBean> data;

        public int getPerm() {
            return perm;
        }

        public void setPerm(int perm) {
            this.perm = perm;
        }

        public int getLookPerm() {
            return lookPerm;
        }

        public void setLookPerm(int lookPerm) {
            this.lookPerm = lookPerm;
        }

        public int getChangePerm() {
            return changePerm;
        }

        public void setChangePerm(int changePerm) {
            this.changePerm = changePerm;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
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

        public String getProfit_margin() {
            return profit_margin;
        }

        public void setProfit_margin(String profit_margin) {
            this.profit_margin = profit_margin;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One row; it shares the outer-level types UnitTextBean and SupplierproductBean rather
         * than declaring its own.
         */
        public static class DataBean {

            private String post;
            private String name;
            /**
             * Each stock list holds any number of UnitTextBean num/name pairs in the order set;
             * nothing here sorts, merges or totals them, and an empty list simply has no pairs.
             */
            private List<UnitTextBean> purchase_unit_advice_safe_stock_text;
            private List<UnitTextBean> purchase_unit_safe_stock_text;
            /**
             * stock_state and stock_status are two separate ints, each 0 when unset, and
             * stock_status_text is independent text, not derived from either.
             */
            private int stock_state;
            private List<UnitTextBean> purchase_unit_available_text;
            private int stock_status;
            private String stock_status_text;
            private List<UnitTextBean> purchase_unit_intransit_text;
            private List<UnitTextBean> purchase_unit_freez_text;
            /**
             * last_purchase_price and its unit are separate strings, and
             * last_purchase_price_shipping_text is its own field, not built from the price and
             * shipping_fee.
             */
            private String last_purchase_price;
            private String last_purchase_price_unit;
            private String shipping_fee;
            private String inventory_amount;
            private String month_sale;
            private String purchase_unit;
            /**
             * gross_profit_margin is kept as text, with no percent conversion or rounding here.
             */
            private String gross_profit_margin;
            private String product_purchase_num;
            private String product_purchase_amount;
            private String last_purchase_price_shipping_text;
            /**
             * Supplier entries for this row; the list may be null or empty, and each entry holds
             * its own unit price list.
             */
            private List<SupplierproductBean> supplierproduct;
            /**
             * Here document is a list of plain strings, not structured entries.
             */
            private List<String> document;

            public String getPost() {
                return post;
            }

            public void setPost(String post) {
                this.post = post;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<UnitTextBean> getPurchase_unit_advice_safe_stock_text() {
                return purchase_unit_advice_safe_stock_text;
            }

            public void setPurchase_unit_advice_safe_stock_text(List<UnitTextBean> purchase_unit_advice_safe_stock_text) {
                this.purchase_unit_advice_safe_stock_text = purchase_unit_advice_safe_stock_text;
            }

            public List<UnitTextBean> getPurchase_unit_safe_stock_text() {
                return purchase_unit_safe_stock_text;
            }

            public void setPurchase_unit_safe_stock_text(List<UnitTextBean> purchase_unit_safe_stock_text) {
                this.purchase_unit_safe_stock_text = purchase_unit_safe_stock_text;
            }

            public int getStock_state() {
                return stock_state;
            }

            public void setStock_state(int stock_state) {
                this.stock_state = stock_state;
            }

            public List<UnitTextBean> getPurchase_unit_available_text() {
                return purchase_unit_available_text;
            }

            public void setPurchase_unit_available_text(List<UnitTextBean> purchase_unit_available_text) {
                this.purchase_unit_available_text = purchase_unit_available_text;
            }

            public int getStock_status() {
                return stock_status;
            }

            public void setStock_status(int stock_status) {
                this.stock_status = stock_status;
            }

            public String getStock_status_text() {
                return stock_status_text;
            }

            public void setStock_status_text(String stock_status_text) {
                this.stock_status_text = stock_status_text;
            }

            public List<UnitTextBean> getPurchase_unit_intransit_text() {
                return purchase_unit_intransit_text;
            }

            public void setPurchase_unit_intransit_text(List<UnitTextBean> purchase_unit_intransit_text) {
                this.purchase_unit_intransit_text = purchase_unit_intransit_text;
            }

            public List<UnitTextBean> getPurchase_unit_freez_text() {
                return purchase_unit_freez_text;
            }

            public void setPurchase_unit_freez_text(List<UnitTextBean> purchase_unit_freez_text) {
                this.purchase_unit_freez_text = purchase_unit_freez_text;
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

            public String getShipping_fee() {
                return shipping_fee;
            }

            public void setShipping_fee(String shipping_fee) {
                this.shipping_fee = shipping_fee;
            }

            public String getInventory_amount() {
                return inventory_amount;
            }

            public void setInventory_amount(String inventory_amount) {
                this.inventory_amount = inventory_amount;
            }

            public String getMonth_sale() {
                return month_sale;
            }

            public void setMonth_sale(String month_sale) {
                this.month_sale = month_sale;
            }

            public String getPurchase_unit() {
                return purchase_unit;
            }

            public void setPurchase_unit(String purchase_unit) {
                this.purchase_unit = purchase_unit;
            }

            public String getGross_profit_margin() {
                return gross_profit_margin;
            }

            public void setGross_profit_margin(String gross_profit_margin) {
                this.gross_profit_margin = gross_profit_margin;
            }

            public String getProduct_purchase_num() {
                return product_purchase_num;
            }

            public void setProduct_purchase_num(String product_purchase_num) {
                this.product_purchase_num = product_purchase_num;
            }

            public String getProduct_purchase_amount() {
                return product_purchase_amount;
            }

            public void setProduct_purchase_amount(String product_purchase_amount) {
                this.product_purchase_amount = product_purchase_amount;
            }

            public String getLast_purchase_price_shipping_text() {
                return last_purchase_price_shipping_text;
            }

            public void setLast_purchase_price_shipping_text(String last_purchase_price_shipping_text) {
                this.last_purchase_price_shipping_text = last_purchase_price_shipping_text;
            }

            public List<SupplierproductBean> getSupplierproduct() {
                return supplierproduct;
            }

            public void setSupplierproduct(List<SupplierproductBean> supplierproduct) {
                this.supplierproduct = supplierproduct;
            }

            public List<String> getDocument() {
                return document;
            }

            public void setDocument(List<String> document) {
                this.document = document;
            }
        }
    }

    /**
     * One supplier entry for a row: a name, a list of UnitBean prices, purchase unit and price
     * strings, quotation and purchase totals, and an id.
     */
    public static class SupplierproductBean {

        private String supplier_name;
        private List<UnitBean> unit;
        private String purchase_unit;
        /**
         * purchase_unit_price and yuprice are separate strings, and nothing here derives one from
         * the other or from the unit list.
         */
        private String purchase_unit_price;
        private String yuprice;
        private String supply_quotation;
        private String supplier_product_purchase_num;
        private String supplier_product_purchase_amount;
        /**
         * id is a string and is never parsed here.
         */
        private String id;

        public String getSupplier_name() {
            return supplier_name;
        }

        public void setSupplier_name(String supplier_name) {
            this.supplier_name = supplier_name;
        }

        public List<UnitBean> getUnit() {
            return unit;
        }

        public void setUnit(List<UnitBean> unit) {
            this.unit = unit;
        }

        public String getPurchase_unit() {
            return purchase_unit;
        }

        public void setPurchase_unit(String purchase_unit) {
            this.purchase_unit = purchase_unit;
        }

        public String getPurchase_unit_price() {
            return purchase_unit_price;
        }

        public void setPurchase_unit_price(String purchase_unit_price) {
            this.purchase_unit_price = purchase_unit_price;
        }

        public String getYuprice() {
            return yuprice;
        }

        public void setYuprice(String yuprice) {
            this.yuprice = yuprice;
        }

        public String getSupply_quotation() {
            return supply_quotation;
        }

        public void setSupply_quotation(String supply_quotation) {
            this.supply_quotation = supply_quotation;
        }

        public String getSupplier_product_purchase_num() {
            return supplier_product_purchase_num;
        }

        public void setSupplier_product_purchase_num(String supplier_product_purchase_num) {
            this.supplier_product_purchase_num = supplier_product_purchase_num;
        }

        public String getSupplier_product_purchase_amount() {
            return supplier_product_purchase_amount;
        }

        public void setSupplier_product_purchase_amount(String supplier_product_purchase_amount) {
            this.supplier_product_purchase_amount = supplier_product_purchase_amount;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * One unit's price pair plus name and id; price and new_price are kept side by side so that
     * isChange can compare them.
     */
    public static class UnitBean {

        private String name;
        /**
         * new_price starts null, so isChange returns false until it is set.
         */
        private String new_price;
        private String price;
        private String id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNew_price() {
            return new_price;
        }

        public void setNew_price(String new_price) {
            this.new_price = new_price;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        /** Whether the typed new_price differs from price (nothing else marks a unit changed). */
        public boolean isChange() {
            // The check is textual: price "10" with new_price "10.0" counts as changed, new_price
            // "10" with price null counts as changed, and a null new_price never counts.
            return new_price != null && !new_price.equals(price);
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * A num/name pair, both text; num is never parsed, so "2.50" and "2.5" are different values
     * here.
     */
    public static class UnitTextBean {

        private String num;
        private String name;

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
