/*
 * Groups one id with a list of unit prices, each pairing a purchase unit id with a price. All
 * values are strings, so no numeric checking happens here.
 */
package manage.cylmun.com.ui.gonghuoshang.beans;

import java.util.List;

public class ChangePriceUpBean {

    private String id;
    private List<PriceItemBean> price;

    /**
     * Keeps the list reference passed in, so later changes to that list show through getPrice.
     */
    public ChangePriceUpBean(String id,List<PriceItemBean>price) {
        this.id = id;
        this.price = price;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<PriceItemBean> getPrice() {
        return price;
    }

    public void setPrice(List<PriceItemBean> price) {
        this.price = price;
    }

    /**
     * One price entry. Both values are set together in the constructor and can be changed
     * independently afterwards.
     */
    public static class PriceItemBean {

        private String purchase_unit_id;
        private String price;

        public PriceItemBean(String purchase_unit_id, String price) {
            this.purchase_unit_id = purchase_unit_id;
            this.price = price;
        }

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
