/*
 * Holds a response of code, msg and a data record with a thumb_url string list, title, subtitle,
 * sales text and a list of SpecOrderPriceBean entries. Each entry pairs a String id and title with
 * int num and stock and two further string fields. No method here compares num with stock or
 * changes either value, so callers that step num up or down must enforce their own limits.
 */
package manage.cylmun.com.ui.daixaidan.beans;

import java.util.List;

public class GoodsguigeBean {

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
         * thumb_url is returned as the same list object and may be null until setThumb_url runs.
         */
        private List<String> thumb_url;
        private String title;
        private String subtitle;
        private String sales;
        /**
         * This field and the field inside each entry share the name specOrderPrice but differ in
         * type: here it is a list, while inside each entry it is a String.
         */
        private List<SpecOrderPriceBean> specOrderPrice;

        public List<String> getThumb_url() {
            return thumb_url;
        }

        public void setThumb_url(List<String> thumb_url) {
            this.thumb_url = thumb_url;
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

        public String getSales() {
            return sales;
        }

        public void setSales(String sales) {
            this.sales = sales;
        }

        public List<SpecOrderPriceBean> getSpecOrderPrice() {
            return specOrderPrice;
        }

        public void setSpecOrderPrice(List<SpecOrderPriceBean> specOrderPrice) {
            this.specOrderPrice = specOrderPrice;
        }

        public static class SpecOrderPriceBean {

            /**
             * id is a String here, unlike the int ids in the neighbouring beans, so lookups must
             * compare strings.
             */
            private String id;
            /**
             * num and stock are ints with no bounds, so setNum accepts negatives or values above
             * stock. For example, with stock 5, setNum(8) stores 8 unchanged.
             */
            private int num;
            private int stock;
            /**
             * add_order is a String, not a boolean or int, and is passed through as given.
             */
            private String add_order;
            private String title;
            private String specOrderPrice;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public int getStock() {
                return stock;
            }

            public void setStock(int stock) {
                this.stock = stock;
            }

            public String getAdd_order() {
                return add_order;
            }

            public void setAdd_order(String add_order) {
                this.add_order = add_order;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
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
