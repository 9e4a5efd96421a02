/*
 * Holds a product's stock detail: an outer code and message, and a DataBean with name, amount,
 * gross profit figures, last purchase price, units, monthly sales per unit, per-unit stock figures
 * and supplier quotes. The helper classes MonthSaleTextBean, UnitTextBean, SupQuoteBean and
 * QuoteItemBean are top-level nested classes, so they are referred to as
 * InventoryDetailsDataBean.UnitTextBean and so on rather than through DataBean. Every value is a
 * String stored as set, and no method computes, sums or checks anything.
 */
package manage.cylmun.com.ui.kucun.bean;

import java.util.List;

public class InventoryDetailsDataBean {

    private int code;
    private String msg;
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

    /**
     * Collects the product's figures and three lists; each list is null until its setter is
     * called.
     */
    public static class DataBean {

        private String post;
        private String name;
        private String amount;
        /**
         * Gross profit and its margin are stored, not derived from amount or last_purchase_price.
         */
        private String gross_profit;
        private String gross_profit_margin;
        /**
         * One entry per unit, pairing a number with a unit name.
         */
        private List<MonthSaleTextBean> month_sale_text;
        private String last_purchase_price;
        private String purchase_unit_new;
        private String shipping_text;
        private String unit;
        /**
         * One UnitTextBean per unit, each with its own stock figures.
         */
        private List<UnitTextBean> unit_text;
        /**
         * Two levels: each SupQuoteBean is one supplier, holding its own list of QuoteItemBean
         * prices.
         */
        private List<SupQuoteBean> quote;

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

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getGross_profit() {
            return gross_profit;
        }

        public void setGross_profit(String gross_profit) {
            this.gross_profit = gross_profit;
        }

        public String getGross_profit_margin() {
            return gross_profit_margin;
        }

        public void setGross_profit_margin(String gross_profit_margin) {
            this.gross_profit_margin = gross_profit_margin;
        }

        public List<MonthSaleTextBean> getMonth_sale_text() {
            return month_sale_text;
        }

        public void setMonth_sale_text(List<MonthSaleTextBean> month_sale_text) {
            this.month_sale_text = month_sale_text;
        }

        public String getLast_purchase_price() {
            return last_purchase_price;
        }

        public void setLast_purchase_price(String last_purchase_price) {
            this.last_purchase_price = last_purchase_price;
        }

        public String getPurchase_unit_new() {
            return purchase_unit_new;
        }

        public void setPurchase_unit_new(String purchase_unit_new) {
            this.purchase_unit_new = purchase_unit_new;
        }

        public String getShipping_text() {
            return shipping_text;
        }

        public void setShipping_text(String shipping_text) {
            this.shipping_text = shipping_text;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public List<UnitTextBean> getUnit_text() {
            return unit_text;
        }

        public void setUnit_text(List<UnitTextBean> unit_text) {
            this.unit_text = unit_text;
        }

        public List<SupQuoteBean> getQuote() {
            return quote;
        }

        public void setQuote(List<SupQuoteBean> quote) {
            this.quote = quote;
        }
    }

    /**
     * Pairs a sales number with a unit name, both as Strings.
     */
    public static class MonthSaleTextBean {

        private String num;
        private String u_name;

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getU_name() {
            return u_name;
        }

        public void setU_name(String u_name) {
            this.u_name = u_name;
        }
    }

    /**
     * Stock figures for one unit. All are Strings except unit_info, which differs only in being a
     * public field with no accessor.
     */
    public static class UnitTextBean {

        private String id;
        private String name;
        private String pcs;
        private String advice_safe_stock;
        private String safe_stock;
        /**
         * total, available, intransit and freez are kept apart, and nothing here checks how they
         * relate. For total "20", available "15" and freez "5", no code confirms that the sum
         * holds.
         */
        private String total;
        private String available;
        private String intransit;
        private String freez;
        private String cost;
        /**
         * Public and read or written directly, since no getter or setter exists for it.
         */
        public String unit_info;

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

        public String getPcs() {
            return pcs;
        }

        public void setPcs(String pcs) {
            this.pcs = pcs;
        }

        public String getAdvice_safe_stock() {
            return advice_safe_stock;
        }

        public void setAdvice_safe_stock(String advice_safe_stock) {
            this.advice_safe_stock = advice_safe_stock;
        }

        public String getSafe_stock() {
            return safe_stock;
        }

        public void setSafe_stock(String safe_stock) {
            this.safe_stock = safe_stock;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getAvailable() {
            return available;
        }

        public void setAvailable(String available) {
            this.available = available;
        }

        public String getIntransit() {
            return intransit;
        }

        public void setIntransit(String intransit) {
            this.intransit = intransit;
        }

        public String getFreez() {
            return freez;
        }

        public void setFreez(String freez) {
            this.freez = freez;
        }

        public String getCost() {
            return cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }
    }

    /**
     * One supplier's quotes: a name and its list of priced units.
     */
    public static class SupQuoteBean {

        private String supplier_name;
        private List<QuoteItemBean> quote;

        public String getSupplier_name() {
            return supplier_name;
        }

        public void setSupplier_name(String supplier_name) {
            this.supplier_name = supplier_name;
        }

        public List<QuoteItemBean> getQuote() {
            return quote;
        }

        public void setQuote(List<QuoteItemBean> quote) {
            this.quote = quote;
        }
    }

    /**
     * A price tied to a purchase_unit_id. Nothing in these classes links that id to
     * UnitTextBean.id, so any matching is left to the caller.
     */
    public static class QuoteItemBean {

        private String purchase_unit_id;
        private String price;

        public String getPurchase_unit_id() {
            return purchase_unit_id;
        }

        public void setPurchase_unit_id(String purchase_unit_id) {
            this.purchase_unit_id = purchase_unit_id;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
