/*
 * Wraps a numeric code, a message and a time string around a single DataBean with stock, cost and
 * margin figures for one product in one warehouse. The outer accessors only store and return
 * values, so getData() before setData() gives null, and callers must check it before going deeper.
 * DataBean holds plain strings, three small name-and-rate holders and three lists, and it does not
 * fill, check or copy any of them. Every figure that looks calculated, such as profit or margin,
 * arrives already set and is never derived from cost or price here.
 */
package manage.cylmun.com.ui.kucun.bean;

import java.util.List;

import manage.cylmun.com.ui.erpcaiwu.bean.PurchaseUnitDescBean;

public class KucundetailBean {

    /**
     * code is an int, so it reads 0 until set; this class gives no meaning to any value of it or
     * of msg.
     */
    private int code;
    private String msg;
    private String time;
    /**
     * data is one nested object, not a list; null here means setData was never called or was given
     * null.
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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Being static, this nested class can be created and passed around without a KucundetailBean
     * instance.
     */
    public static class DataBean {

        /**
         * id is the only int among DataBean's scalar fields and defaults to 0, while product_id,
         * storage_id and real_storage_id are Strings, so comparing any of them with id needs a
         * conversion done elsewhere.
         */
        private int id;
        private String uniacid;
        private String position;
        private String product_id;
        /**
         * intransit, available, freez and outbound, plus stock and all_num further down, are
         * separate strings; nothing adds them up or checks that they agree.
         */
        private String intransit;
        private String available;
        private String freez;
        private String outbound;
        /**
         * storage_id and real_storage_id are kept apart, and is_real_storage is a String rather
         * than a boolean, so callers must interpret it themselves.
         */
        private String storage_id;
        private String real_storage_id;
        private String storage_name;
        private String is_real_storage;
        /**
         * safe_stock, safe_stock_n and safe_status are three separate strings; safe_status is not
         * computed here by comparing stock with safe_stock.
         */
        private String safe_stock;
        private String platform;
        private String cost;
        /**
         * purchase_unit, purchase_unit_pcs and min_unit stay as unconverted strings and are not
         * combined with unit_text or assist_text.
         */
        private String purchase_unit;
        private String purchase_unit_pcs;
        private String min_unit;
        private String inventory_rate;
        /**
         * deleted is a String, not a boolean; this class never filters on it, so a record holding
         * any value here reads like any other.
         */
        private String deleted;
        private String create_time;
        private String update_time;
        private String name;
        private String post;
        private String stock;
        private String safe_stock_n;
        /**
         * Price, sales and profit fields are stored as given; gross_profit and gross_profit_margin
         * are not derived from cost, purchase_cost_price or last_purchase_price, so changing a
         * price does not update them.
         */
        private String purchase_cost_price;
        private String month_sale;
        private String last_purchase_price;
        private String gross_profit;
        private String gross_profit_margin;
        private String all_num;
        private String amount;
        private String safe_status;
        /**
         * margin and margins are single objects and all_profit_margin is a list, each of a
         * different nested type even though all three hold the same name and rate fields; one
         * cannot be assigned to another without copying field by field.
         */
        private MarginBean margin;
        private MarginsBean margins;
        private List<AllProfitMarginBean> all_profit_margin;
        /**
         * Both lists hold PurchaseUnitDescBean from another package; their setters keep the
         * caller's list reference, so later changes to that list show through these getters.
         */
        private List<PurchaseUnitDescBean> unit_text;
        private List<PurchaseUnitDescBean> assist_text;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUniacid() {
            return uniacid;
        }

        public void setUniacid(String uniacid) {
            this.uniacid = uniacid;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getIntransit() {
            return intransit;
        }

        public void setIntransit(String intransit) {
            this.intransit = intransit;
        }

        public String getAvailable() {
            return available;
        }

        public void setAvailable(String available) {
            this.available = available;
        }

        public String getFreez() {
            return freez;
        }

        public void setFreez(String freez) {
            this.freez = freez;
        }

        public String getOutbound() {
            return outbound;
        }

        public void setOutbound(String outbound) {
            this.outbound = outbound;
        }

        public String getStorage_id() {
            return storage_id;
        }

        public void setStorage_id(String storage_id) {
            this.storage_id = storage_id;
        }

        public String getReal_storage_id() {
            return real_storage_id;
        }

        public void setReal_storage_id(String real_storage_id) {
            this.real_storage_id = real_storage_id;
        }

        public String getStorage_name() {
            return storage_name;
        }

        public void setStorage_name(String storage_name) {
            this.storage_name = storage_name;
        }

        public String getIs_real_storage() {
            return is_real_storage;
        }

        public void setIs_real_storage(String is_real_storage) {
            this.is_real_storage = is_real_storage;
        }

        public String getSafe_stock() {
            return safe_stock;
        }

        public void setSafe_stock(String safe_stock) {
            this.safe_stock = safe_stock;
        }

        public String getPlatform() {
            return platform;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public String getCost() {
            return cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public String getPurchase_unit() {
            return purchase_unit;
        }

        public void setPurchase_unit(String purchase_unit) {
            this.purchase_unit = purchase_unit;
        }

        public String getPurchase_unit_pcs() {
            return purchase_unit_pcs;
        }

        public void setPurchase_unit_pcs(String purchase_unit_pcs) {
            this.purchase_unit_pcs = purchase_unit_pcs;
        }

        public String getMin_unit() {
            return min_unit;
        }

        public void setMin_unit(String min_unit) {
            this.min_unit = min_unit;
        }

        public String getInventory_rate() {
            return inventory_rate;
        }

        public void setInventory_rate(String inventory_rate) {
            this.inventory_rate = inventory_rate;
        }

        public String getDeleted() {
            return deleted;
        }

        public void setDeleted(String deleted) {
            this.deleted = deleted;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPost() {
            return post;
        }

        public void setPost(String post) {
            this.post = post;
        }

        public String getStock() {
            return stock;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }

        public String getSafe_stock_n() {
            return safe_stock_n;
        }

        public void setSafe_stock_n(String safe_stock_n) {
            this.safe_stock_n = safe_stock_n;
        }

        public String getPurchase_cost_price() {
            return purchase_cost_price;
        }

        public void setPurchase_cost_price(String purchase_cost_price) {
            this.purchase_cost_price = purchase_cost_price;
        }

        public String getMonth_sale() {
            return month_sale;
        }

        public void setMonth_sale(String month_sale) {
            this.month_sale = month_sale;
        }

        public String getLast_purchase_price() {
            return last_purchase_price;
        }

        public void setLast_purchase_price(String last_purchase_price) {
            this.last_purchase_price = last_purchase_price;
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

        public String getAll_num() {
            return all_num;
        }

        public void setAll_num(String all_num) {
            this.all_num = all_num;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getSafe_status() {
            return safe_status;
        }

        public void setSafe_status(String safe_status) {
            this.safe_status = safe_status;
        }

        public MarginBean getMargin() {
            return margin;
        }

        public void setMargin(MarginBean margin) {
            this.margin = margin;
        }

        public MarginsBean getMargins() {
            return margins;
        }

        public void setMargins(MarginsBean margins) {
            this.margins = margins;
        }

        /**
         * Returns the stored list itself, which is null if never set, so callers should not assume
         * an empty list.
         */
        public List<AllProfitMarginBean> getAll_profit_margin() {
            return all_profit_margin;
        }

        public void setAll_profit_margin(List<AllProfitMarginBean> all_profit_margin) {
            this.all_profit_margin = all_profit_margin;
        }

        public List<PurchaseUnitDescBean> getUnit_text() {
            return unit_text;
        }

        public void setUnit_text(List<PurchaseUnitDescBean> unit_text) {
            this.unit_text = unit_text;
        }

        public List<PurchaseUnitDescBean> getAssist_text() {
            return assist_text;
        }

        public void setAssist_text(List<PurchaseUnitDescBean> assist_text) {
            this.assist_text = assist_text;
        }

        /**
         * MarginBean, MarginsBean and AllProfitMarginBean each hold a name and a rate as strings,
         * with the rate left unparsed, so any arithmetic on it needs a conversion by the caller.
         */
        public static class MarginBean {

            private String name;
            private String rate;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getRate() {
                return rate;
            }

            public void setRate(String rate) {
                this.rate = rate;
            }
        }

        public static class MarginsBean {

            private String name;
            private String rate;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getRate() {
                return rate;
            }

            public void setRate(String rate) {
                this.rate = rate;
            }
        }

        /**
         * The element type of all_profit_margin; unlike MarginBean and MarginsBean it appears in a
         * list, so DataBean can hold any number of these, including none.
         */
        public static class AllProfitMarginBean {
            private String name;
            private String rate;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getRate() {
                return rate;
            }

            public void setRate(String rate) {
                this.rate = rate;
            }
        }
    }
}
