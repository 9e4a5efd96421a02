/*
 * Models a goods detail response: code, msg and time form the envelope, and data carries the goods
 * record. DataBean holds the descriptive fields as strings plus three lists: unit conversions
 * (UnitTextBean, which UnitTextAdapter draws as "1* purchase_unit = pcs* min_unit"), per-storage
 * stock (InventoryTextBean) and approval entries. None of these classes implements Serializable,
 * unlike PriceDataBean.
 */
package manage.cylmun.com.ui.erpshenhe.bean;

import java.util.List;

public class SHGoodsDataBean {

    /**
     * This is a primitive int, so it reads 0 when never set, not null.
     */
    private int code;
    private String msg;
    /**
     * Kept as a plain string, and nothing here parses it.
     */
    private String time;
    /**
     * Null until set, so callers must check it before reading goods fields.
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
     * Every scalar field is a String, ids and numbers included (for example category_id, brand_id,
     * safe_stock and shelf_life). Any arithmetic or comparison must parse them first and decide
     * how to treat empty text.
     */
    public static class DataBean {

        /**
         * goods_name and title are separate fields alongside subtitle and shorttitle, and no
         * getter here falls back from one to another.
         */
        private String goods_name;
        private String title;
        private String attr;
        /**
         * min_unit and max_unit are single unit names for the goods, while the per-conversion
         * units live in unit_text.
         */
        private String min_unit;
        private String max_unit;
        private String is_stu;
        private String suppliers_text;
        /**
         * document and document_expired are both plain strings, so a list of files or a date
         * arrives unparsed.
         */
        private String document;
        private String document_expired;
        private String competing_price;
        private String competing_desc;
        private String competing_report;
        private String safe_stock;
        private String notice_day;
        /**
         * thumbs is one string, not a list.
         */
        private String thumbs;
        private String third_code;
        private String category_id;
        private String brand_id;
        /**
         * other_title, other_title_text and other_title_url are three independent strings, with no
         * check that they are set together.
         */
        private String other_title;
        private String other_title_text;
        private String other_title_url;
        private String shelf_life;
        private String brand_name;
        private String category_text;
        /**
         * Each entry is one conversion row. The list is null until set, and an empty list gives no
         * rows.
         */
        private List<UnitTextBean> unit_text;
        /**
         * One storage id and stock amount pair per entry.
         */
        private List<InventoryTextBean> inventory_text;
        private List<ApprovalItemBean> approval;
        private String subtitle;
        private String shorttitle;

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public List<ApprovalItemBean> getApproval() {
            return approval;
        }

        public void setApproval(List<ApprovalItemBean> approval) {
            this.approval = approval;
        }

        public String getCompeting_price() {
            return competing_price;
        }

        public void setCompeting_price(String competing_price) {
            this.competing_price = competing_price;
        }

        public String getCompeting_desc() {
            return competing_desc;
        }

        public void setCompeting_desc(String competing_desc) {
            this.competing_desc = competing_desc;
        }

        public String getCompeting_report() {
            return competing_report;
        }

        public void setCompeting_report(String competing_report) {
            this.competing_report = competing_report;
        }

        public String getDocument() {
            return document;
        }

        public void setDocument(String document) {
            this.document = document;
        }

        public String getDocument_expired() {
            return document_expired;
        }

        public void setDocument_expired(String document_expired) {
            this.document_expired = document_expired;
        }

        public String getMax_unit() {
            return max_unit;
        }

        public void setMax_unit(String max_unit) {
            this.max_unit = max_unit;
        }

        public String getSafe_stock() {
            return safe_stock;
        }

        public void setSafe_stock(String safe_stock) {
            this.safe_stock = safe_stock;
        }

        public List<InventoryTextBean> getInventory_text() {
            return inventory_text;
        }

        public void setInventory_text(List<InventoryTextBean> inventory_text) {
            this.inventory_text = inventory_text;
        }

        public List<UnitTextBean> getUnit_text() {
            return unit_text;
        }

        public void setUnit_text(List<UnitTextBean> unit_text) {
            this.unit_text = unit_text;
        }

        public String getMin_unit() {
            return min_unit;
        }

        public void setMin_unit(String min_unit) {
            this.min_unit = min_unit;
        }

        public String getShelf_life() {
            return shelf_life;
        }

        public void setShelf_life(String shelf_life) {
            this.shelf_life = shelf_life;
        }

        public String getNotice_day() {
            return notice_day;
        }

        public void setNotice_day(String notice_day) {
            this.notice_day = notice_day;
        }

        public String getSuppliers_text() {
            return suppliers_text;
        }

        public void setSuppliers_text(String suppliers_text) {
            this.suppliers_text = suppliers_text;
        }

        public String getCategory_text() {
            return category_text;
        }

        public void setCategory_text(String category_text) {
            this.category_text = category_text;
        }

        public String getIs_stu() {
            return is_stu;
        }

        public void setIs_stu(String is_stu) {
            this.is_stu = is_stu;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public String getOther_title() {
            return other_title;
        }

        public void setOther_title(String other_title) {
            this.other_title = other_title;
        }

        public String getOther_title_text() {
            return other_title_text;
        }

        public void setOther_title_text(String other_title_text) {
            this.other_title_text = other_title_text;
        }

        public String getOther_title_url() {
            return other_title_url;
        }

        public void setOther_title_url(String other_title_url) {
            this.other_title_url = other_title_url;
        }

        public String getShorttitle() {
            return shorttitle;
        }

        public void setShorttitle(String shorttitle) {
            this.shorttitle = shorttitle;
        }

        public String getCategory_id() {
            return category_id;
        }

        public void setCategory_id(String category_id) {
            this.category_id = category_id;
        }

        public String getAttr() {
            return attr;
        }

        public void setAttr(String attr) {
            this.attr = attr;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        public String getBrand_id() {
            return brand_id;
        }

        public void setBrand_id(String brand_id) {
            this.brand_id = brand_id;
        }

        public String getThird_code() {
            return third_code;
        }

        public void setThird_code(String third_code) {
            this.third_code = third_code;
        }

        public String getThumbs() {
            return thumbs;
        }

        public void setThumbs(String thumbs) {
            this.thumbs = thumbs;
        }
    }

    /**
     * One unit conversion: one purchase_unit equals pcs of min_unit. For example, purchase_unit
     * box, pcs 12 and min_unit bottle show in UnitTextAdapter as 1* box = 12* bottle.
     */
    public static class UnitTextBean {

        private String min_unit;
        private String purchase_unit;
        /**
         * A string count, displayed as received, so "12" and "12.0" show differently.
         */
        private String pcs;

        public String getMin_unit() {
            return min_unit;
        }

        public void setMin_unit(String min_unit) {
            this.min_unit = min_unit;
        }

        public String getPurchase_unit() {
            return purchase_unit;
        }

        public void setPurchase_unit(String purchase_unit) {
            this.purchase_unit = purchase_unit;
        }

        public String getPcs() {
            return pcs;
        }

        public void setPcs(String pcs) {
            this.pcs = pcs;
        }


    }

    /**
     * Stock held in one storage, stored as the storage_id and stock strings.
     */
    public static class InventoryTextBean {
        /**
         * Leaves both fields null, for code that fills them through setters or reflection.
         */
        public InventoryTextBean() {
        }

        /**
         * Builds an entry directly, without checking or trimming either value.
         */
        public InventoryTextBean(String storage_id, String stock) {
            this.storage_id = storage_id;
            this.stock = stock;
        }

        private String storage_id;
        private String stock;

        public String getStorage_id() {
            return storage_id;
        }

        public void setStorage_id(String storage_id) {
            this.storage_id = storage_id;
        }

        public String getStock() {
            return stock;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }
    }
}
