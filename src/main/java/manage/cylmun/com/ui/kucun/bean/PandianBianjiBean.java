/*
 * Holds a response envelope with code, message and a DataBeanX that wraps a list of DataBean rows,
 * one per product_id. Both nested types implement Serializable, so a DataBeanX or a single row can
 * go through Java serialization, but the outer envelope cannot. Each row mixes private fields
 * behind getters and setters with public fields, some of which have no accessors and are read and
 * written directly. All values, including prices and counts, are strings that the caller must
 * parse.
 */
package manage.cylmun.com.ui.kucun.bean;

import java.io.Serializable;
import java.util.List;
import manage.cylmun.com.ui.erpcaiwu.bean.PurchaseUnitDescBean;

public class PandianBianjiBean {

    private int code;
    private String msg;
    private DataBeanX data;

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

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * Serializable, unlike the outer class. Serializing it also writes every DataBean in the list,
     * and the list object itself must be serializable for that to succeed.
     */
    public static class DataBeanX implements Serializable {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * Serializing a row also walks its two lists, so PurchaseUnitDescBean and
         * PurchaseUnitTextBean elements must be serializable; PurchaseUnitTextBean is.
         */
        public static class DataBean implements Serializable {

            private String product_id;
            private String name;
            private String post;
            private String min_unit;
            /**
             * available and available_value are two separate strings with no link enforced here,
             * so setting one leaves the other unchanged.
             */
            private String available;
            private String available_value;
            private String storage_id;
            private String storage_name;
            /**
             * The purchase figures are strings, and no conversion between purchase_unit_pcs and
             * min_unit happens in this class.
             */
            private String purchase_unit;
            private String purchase_unit_pcs;
            private String purchase_cost_price;
            /**
             * Two unit lists of different element types, each null until set. Their lengths and
             * order are not checked against each other.
             */
            private List<PurchaseUnitDescBean> purchase_unit_desc;
            private List<PurchaseUnitTextBean> purchase_unit_text;
            /**
             * images, local_location and shelf_life are public but also have getters and setters.
             * Writes can come through either path, and both reach the same field.
             */
            public String images;
            public String local_location;
            /**
             * local_location_value, local_out_number and local_out_price are private and reachable
             * only through their accessors, unlike their public neighbours.
             */
            private String local_location_value;
            private String local_out_number;
            private String local_out_price;
            public String shelf_life;
            /**
             * From here down the fields are public with no accessors, so they are read and written
             * directly. They start null, and nothing here fills them from other fields.
             */
            public String purchase_unit_desc_info;
            public String local_at_term;
            public String local_batch_inbound_num;
            public String local_batch_inbound_num_info;
            public String local_batch_number;
            public String local_date_of_manufacture;
            public String local_input_amount;
            public String local_input_number;
            public String local_input_unit_price;

            public String getProduct_id() {
                return product_id;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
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

            public String getMin_unit() {
                return min_unit;
            }

            public void setMin_unit(String min_unit) {
                this.min_unit = min_unit;
            }

            public String getAvailable() {
                return available;
            }

            public void setAvailable(String available) {
                this.available = available;
            }

            public String getAvailable_value() {
                return available_value;
            }

            public void setAvailable_value(String available_value) {
                this.available_value = available_value;
            }

            public String getStorage_id() {
                return storage_id;
            }

            public void setStorage_id(String storage_id) {
                this.storage_id = storage_id;
            }

            public String getStorage_name() {
                return storage_name;
            }

            public void setStorage_name(String storage_name) {
                this.storage_name = storage_name;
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

            public String getPurchase_cost_price() {
                return purchase_cost_price;
            }

            public void setPurchase_cost_price(String purchase_cost_price) {
                this.purchase_cost_price = purchase_cost_price;
            }

            public List<PurchaseUnitDescBean> getPurchase_unit_desc() {
                return purchase_unit_desc;
            }

            public void setPurchase_unit_desc(List<PurchaseUnitDescBean> purchase_unit_desc) {
                this.purchase_unit_desc = purchase_unit_desc;
            }

            public List<PurchaseUnitTextBean> getPurchase_unit_text() {
                return purchase_unit_text;
            }

            public void setPurchase_unit_text(List<PurchaseUnitTextBean> purchase_unit_text) {
                this.purchase_unit_text = purchase_unit_text;
            }

            public String getImages() {
                return images;
            }

            public void setImages(String images) {
                this.images = images;
            }

            public String getLocal_location() {
                return local_location;
            }

            public void setLocal_location(String local_location) {
                this.local_location = local_location;
            }

            public String getLocal_location_value() {
                return local_location_value;
            }

            public void setLocal_location_value(String local_location_value) {
                this.local_location_value = local_location_value;
            }

            public String getLocal_out_number() {
                return local_out_number;
            }

            public void setLocal_out_number(String local_out_number) {
                this.local_out_number = local_out_number;
            }

            public String getLocal_out_price() {
                return local_out_price;
            }

            public void setLocal_out_price(String local_out_price) {
                this.local_out_price = local_out_price;
            }

            public String getShelf_life() {
                return shelf_life;
            }

            public void setShelf_life(String shelf_life) {
                this.shelf_life = shelf_life;
            }
        }
    }
}
