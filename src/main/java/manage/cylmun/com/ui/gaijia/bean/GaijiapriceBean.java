/*
 * Holds a code/msg response envelope whose DataBean gives one price record at item level and, in
 * specOrderPrice, a list of per-entry SpecOrderPriceBean records. Prices and ids travel as
 * Strings, so any comparison or sum needs parsing by the caller, and that caller must also handle
 * an empty or null string. All members are bare fields with getters and setters, with no
 * validation or copying.
 */
package manage.cylmun.com.ui.gaijia.bean;

import java.util.List;

public class GaijiapriceBean {

    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        /**
         * hasoption is an int flag whose meaning is decided by the callers, and it reads 0 when
         * unset.
         */
        private int hasoption;
        private String price_type;
        private String cardprice;
        private String orderprice;
        /**
         * The name specOrderPrice is used twice: here it is the list, while inside
         * SpecOrderPriceBean it is a single String value for each entry.
         */
        private List<SpecOrderPriceBean> specOrderPrice;

        public int getHasoption() {
            return hasoption;
        }

        public void setHasoption(int hasoption) {
            this.hasoption = hasoption;
        }

        public String getPrice_type() {
            return price_type;
        }

        public void setPrice_type(String price_type) {
            this.price_type = price_type;
        }

        public String getCardprice() {
            return cardprice;
        }

        public void setCardprice(String cardprice) {
            this.cardprice = cardprice;
        }

        public String getOrderprice() {
            return orderprice;
        }

        public void setOrderprice(String orderprice) {
            this.orderprice = orderprice;
        }

        public List<SpecOrderPriceBean> getSpecOrderPrice() {
            return specOrderPrice;
        }

        public void setSpecOrderPrice(List<SpecOrderPriceBean> specOrderPrice) {
            this.specOrderPrice = specOrderPrice;
        }

        public static class SpecOrderPriceBean {

            /**
             * Each entry repeats price_type and cardprice at its own level, so a caller can read
             * them per entry instead of from the parent DataBean.
             */
            private String price_type;
            private String id;
            private String title;
            private String cardprice;
            private String specOrderPrice;

            public String getPrice_type() {
                return price_type;
            }

            public void setPrice_type(String price_type) {
                this.price_type = price_type;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCardprice() {
                return cardprice;
            }

            public void setCardprice(String cardprice) {
                this.cardprice = cardprice;
            }

            public String getSpecOrderPrice() {
                return specOrderPrice;
            }

            public void setSpecOrderPrice(String specOrderPrice) {
                this.specOrderPrice = specOrderPrice;
            }
        }
    }
}
