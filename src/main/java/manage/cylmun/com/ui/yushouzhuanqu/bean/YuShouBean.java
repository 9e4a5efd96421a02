/*
 * Models a goods listing response. YuShouBean holds code, msg and a DataBean with two summary
 * counts and a list of ItemBean goods. Each ItemBean has a single ProductBean carrying its unit
 * and a list of Purchase_unit entries that pair a name with a pcs value. All quantities, including
 * stock and sales, are Strings and nothing is computed here, so the summary counts are not checked
 * against the list.
 */
package manage.cylmun.com.ui.yushouzhuanqu.bean;

import java.util.List;

public class YuShouBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        /**
         * goods_num and sale_nums are separate texts; neither is derived from the size of data or
         * from the items' sales.
         */
        private String goods_num;
        private String sale_nums;
        private List<ItemBean> data;

        public String getGoods_num() {
            return goods_num;
        }

        public void setGoods_num(String goods_num) {
            this.goods_num = goods_num;
        }

        public String getSale_nums() {
            return sale_nums;
        }

        public void setSale_nums(String sale_nums) {
            this.sale_nums = sale_nums;
        }

        public List<ItemBean> getData() {
            return data;
        }

        public void setData(List<ItemBean> data) {
            this.data = data;
        }
    }

    public static class ItemBean {

        private String id;
        private String stock;
        private String title;
        private String thumb;
        private String sales;
        /**
         * A single nested object, not a list; its unit is reached through getProduct().getUnit(),
         * which throws NullPointerException if product was never set.
         */
        private ProductBean product;
        /**
         * Purchase_unit is declared at the top level of YuShouBean rather than inside ItemBean, so
         * other code names it YuShouBean.Purchase_unit.
         */
        private List<Purchase_unit> purchase_unit;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStock() {
            return stock;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getSales() {
            return sales;
        }

        public void setSales(String sales) {
            this.sales = sales;
        }

        public ProductBean getProduct() {
            return product;
        }

        public void setProduct(ProductBean product) {
            this.product = product;
        }

        public List<Purchase_unit> getPurchase_unit() {
            return purchase_unit;
        }

        public void setPurchase_unit(List<Purchase_unit> purchase_unit) {
            this.purchase_unit = purchase_unit;
        }

        public static class ProductBean {

            private String unit;

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }
        }
    }

    public static class Purchase_unit {

        private String name;
        /**
         * pcs is kept as text beside name and is neither parsed nor checked here; any numeric use
         * needs the caller to parse it and handle null.
         */
        private String pcs;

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
    }
}
