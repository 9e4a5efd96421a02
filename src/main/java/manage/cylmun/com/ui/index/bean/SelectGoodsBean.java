/*
 * Models a list response of goods entries, where each ItemBean carries a product id and name
 * together with post, purchase unit, target, sale count, commission and a target text and color
 * pair. The two-argument ItemBean constructor builds an entry that has only an id and a name.
 */
package manage.cylmun.com.ui.index.bean;

import java.util.List;

public class SelectGoodsBean {

    /**
     * Unlike the other response beans here, code and data are private with accessors, and there is
     * no msg field. An unset code reads as 0.
     */
    private int code;
    private List<ItemBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the stored list itself, which may be null.
     */
    public List<ItemBean> getData() {
        return data;
    }

    public void setData(List<ItemBean> data) {
        this.data = data;
    }

    public static class ItemBean {

        /**
         * Field names mix camelCase (productId, purchaseUnit) and snake_case (sale_num,
         * target_text), and each getter follows its own field's spelling.
         */
        private String productId;
        private String productName;
        private String post;
        private String purchaseUnit;
        /**
         * target and sale_num are Strings, so any comparison between them needs parsing.
         */
        private String target;
        private String sale_num;
        private String commission;
        /**
         * target_text and target_color are set separately, so either can be null while the other
         * is set.
         */
        private String target_text;
        private String target_color;

        /**
         * Leaves every field null until the setters run.
         */
        public ItemBean() {
        }

        /**
         * Sets only productId and productName. The other seven fields stay null.
         */
        public ItemBean(String productId, String productName) {
            this.productId = productId;
            this.productName = productName;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getPost() {
            return post;
        }

        public void setPost(String post) {
            this.post = post;
        }

        public String getPurchaseUnit() {
            return purchaseUnit;
        }

        public void setPurchaseUnit(String purchaseUnit) {
            this.purchaseUnit = purchaseUnit;
        }

        public String getTarget() {
            return target;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        public String getSale_num() {
            return sale_num;
        }

        public void setSale_num(String sale_num) {
            this.sale_num = sale_num;
        }

        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public String getTarget_text() {
            return target_text;
        }

        public void setTarget_text(String target_text) {
            this.target_text = target_text;
        }

        public String getTarget_color() {
            return target_color;
        }

        public void setTarget_color(String target_color) {
            this.target_color = target_color;
        }
    }
}
