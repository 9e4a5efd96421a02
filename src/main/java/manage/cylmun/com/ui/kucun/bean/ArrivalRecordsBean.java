/*
 * Holds a parsed reply listing arrival records. code and msg carry the reply status as in the
 * other reply beans, and data is a list of records, each with its operator, creation time,
 * voucher, remark and the goods that arrived. Every record value is a string, so quantities and
 * dates come exactly as the server sends them and must be parsed before arithmetic or comparison.
 * Fields the JSON lacks stay at the Java defaults: 0 for code and null for the rest.
 */
package manage.cylmun.com.ui.kucun.bean;

import java.util.List;

public class ArrivalRecordsBean {

    /**
     * Defaults to 0 when the key is absent, which no caller should read as success.
     */
    private int code;
    private String msg;
    /**
     * Null when the reply has no data key, so check before iterating.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One arrival record; its goods are in item_goods.
     */
    public static class DataBean {

        private String operator;
        private String create_time;
        private String voucher;
        private String remark;
        /**
         * May be null or empty for a record without goods.
         */
        private List<ItemGoodsBean> item_goods;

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

        public String getVoucher() {
            return voucher;
        }

        public void setVoucher(String voucher) {
            this.voucher = voucher;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public List<ItemGoodsBean> getItem_goods() {
            return item_goods;
        }

        public void setItem_goods(List<ItemGoodsBean> item_goods) {
            this.item_goods = item_goods;
        }
    }

    /**
     * One arrived product. Declared as a sibling of DataBean, not inside it, so it is named
     * ArrivalRecordsBean.ItemGoodsBean.
     */
    public static class ItemGoodsBean {

        private String thumb;
        private String product_name;
        /**
         * Arrived quantity as a string, counted in purchase_unit.
         */
        private String arrival_num;
        private String purchase_unit;
        /**
         * production_date, shelf_life and expiration_date are stored as sent; nothing here derives
         * one from the others.
         */
        private String production_date;
        private String shelf_life;
        private String expiration_date;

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

        public String getArrival_num() {
            return arrival_num;
        }

        public void setArrival_num(String arrival_num) {
            this.arrival_num = arrival_num;
        }

        public String getPurchase_unit() {
            return purchase_unit;
        }

        public void setPurchase_unit(String purchase_unit) {
            this.purchase_unit = purchase_unit;
        }

        public String getProduction_date() {
            return production_date;
        }

        public void setProduction_date(String production_date) {
            this.production_date = production_date;
        }

        public String getShelf_life() {
            return shelf_life;
        }

        public void setShelf_life(String shelf_life) {
            this.shelf_life = shelf_life;
        }

        public String getExpiration_date() {
            return expiration_date;
        }

        public void setExpiration_date(String expiration_date) {
            this.expiration_date = expiration_date;
        }
    }
}
