/*
 * Holds purchase price data for one product: stock figures, name, thumbnail and purchase unit at
 * the top level, plus one InfoBean per supplier entry in info. Both classes implement
 * Serializable, so the whole tree can be put into an Intent or Bundle, and PriceDataBeans wraps a
 * list of them. Every numeric value is kept as a String and never parsed here.
 */
package manage.cylmun.com.ui.erpshenhe.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class PriceDataBean implements Serializable {


    private String purchase_num;
    private String available;
    private String safe_stock;
    private String product_name;
    private String thumb;
    private String purchase_unit;
    /**
     * This list is null until set. Each InfoBean in it is one supplier's price line for this
     * product.
     */
    private List<InfoBean> info;

    public String getPurchase_num() {
        return purchase_num;
    }

    public void setPurchase_num(String purchase_num) {
        this.purchase_num = purchase_num;
    }

    public String getAvailable() {
        return available;
    }

    public void setAvailable(String available) {
        this.available = available;
    }

    public String getSafe_stock() {
        return safe_stock;
    }

    public void setSafe_stock(String safe_stock) {
        this.safe_stock = safe_stock;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getPurchase_unit() {
        return purchase_unit;
    }

    public void setPurchase_unit(String purchase_unit) {
        this.purchase_unit = purchase_unit;
    }

    public List<InfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    /**
     * One supplier's price line: supplier id and name, unit, old and new unit price, plus the
     * state and d_text ints, which nothing here interprets.
     */
    public static class InfoBean implements Serializable {
        private String supplier_id;/**供应商id*/
        private String supplier_name;/**供应商名字*/
        private String purchase_unit;/**单位*/
        private String purchase_unit_price;/**原单价*/
        private String purchase_unit_price_new;/**现单价*/
        private int state;
        /**
         * Starts at 0 explicitly, the same value state gets by default.
         */
        private int d_text=0;
        private String union_admin_user;

        public int getD_text() {
            return d_text;
        }

        public void setD_text(int d_text) {
            this.d_text = d_text;
        }

        public String getPurchase_unit() {
            return purchase_unit;
        }

        public void setPurchase_unit(String purchase_unit) {
            this.purchase_unit = purchase_unit;
        }

        public String getUnion_admin_user() {
            return union_admin_user;
        }

        public void setUnion_admin_user(String union_admin_user) {
            this.union_admin_user = union_admin_user;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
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

        public String getSupplier_id() {
            return supplier_id;
        }

        public void setSupplier_id(String supplier_id) {
            this.supplier_id = supplier_id;
        }

        public String getPurchase_unit_price_new() {
            // Null, empty and exactly "0" all read as "--", while values like "0.00" or " 0" are
            // returned unchanged. Through this getter, a stored "--" cannot be told apart from a
            // missing price. getPurchase_unit_price does no such substitution.
            if (TextUtils.isEmpty(purchase_unit_price_new)||"0".equals(purchase_unit_price_new)){
                return "--";
            }

            return purchase_unit_price_new;
        }

        public void setPurchase_unit_price_new(String purchase_unit_price_new) {
            this.purchase_unit_price_new = purchase_unit_price_new;
        }
    }
}
