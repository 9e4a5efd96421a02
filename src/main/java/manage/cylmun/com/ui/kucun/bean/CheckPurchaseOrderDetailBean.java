/*
 * Holds the detail of one purchase order. data.find is the header with the order id, storage and
 * order number, and data.item lists its products. Each item carries names, minimum unit, thumbnail
 * and available amount as strings, plus two unit lists: PurchaseUnitDescBean from the finance
 * package and PurchaseUnitTextBean, which, having no import, lives in this package. Missing keys
 * leave fields null.
 */
package manage.cylmun.com.ui.kucun.bean;

import java.util.List;
import manage.cylmun.com.ui.erpcaiwu.bean.PurchaseUnitDescBean;

public class CheckPurchaseOrderDetailBean {

    private int code;
    private String msg;
    /**
     * Null when the reply has no data key.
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Order header; null if the reply omits it.
         */
        private FindBean find;
        /**
         * Products of the order; may be null or empty.
         */
        private List<ItemBean> item;

        public FindBean getFind() {
            return find;
        }

        public void setFind(FindBean find) {
            this.find = find;
        }

        public List<ItemBean> getItem() {
            return item;
        }

        public void setItem(List<ItemBean> item) {
            this.item = item;
        }
    }

    /**
     * Order header: the order's id, its storage by id and name, and its order number.
     */
    public static class FindBean {

        private String id;
        /**
         * storage_id and storage_name come together from the server; nothing here keeps them in
         * step.
         */
        private String storage_id;
        private String storage_name;
        private String purchase_order_no;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getPurchase_order_no() {
            return purchase_order_no;
        }

        public void setPurchase_order_no(String purchase_order_no) {
            this.purchase_order_no = purchase_order_no;
        }
    }

    /**
     * One product of the order with its unit lists.
     */
    public static class ItemBean {

        private String product_id;
        private String product_name;
        private String name;
        private String post;
        /**
         * Smallest unit name as sent.
         */
        private String min_unit;
        private String thumb;
        /**
         * Available amount as a string; parse before comparing with a quantity.
         */
        private String available;
        /**
         * Unit entries in PurchaseUnitDescBean from the finance package.
         */
        private List<PurchaseUnitDescBean> purchase_unit_desc;
        /**
         * Unit entries in PurchaseUnitTextBean, a type from this package.
         */
        private List<PurchaseUnitTextBean> purchase_unit_text;

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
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

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getAvailable() {
            return available;
        }

        public void setAvailable(String available) {
            this.available = available;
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
    }
}
