/*
 * Holds one stock overview response as nested plain objects. The outer envelope has an int code, a
 * message string and a DataBeanX payload. That payload carries summary figures, a DecBean title
 * and content pair, and a list of DataBean product rows, each of which lists DetailBean entries.
 * No method does more than read or write its own field, so nothing is checked, copied or derived.
 * Callers walk from getData() down through getData() and getDetail(), and must handle a null at
 * each level when a part was never set.
 */
package manage.cylmun.com.ui.kucun.bean;

import java.util.List;

public class KuCunBean {

    /**
     * A primitive int, so it reads 0 when never set; this class attaches no meaning to any value.
     */
    private int code;
    private String msg;
    /**
     * Stays null until setData is called, so every read of the nested payload must check it first.
     */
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
     * The payload of the response. Its own list field is also named data, so getData().getData()
     * goes from the envelope to the product rows.
     */
    public static class DataBeanX {

        /**
         * An int rather than a String, so an absent value reads 0 and cannot be told apart from an
         * explicit 0.
         */
        private int perm;
        /**
         * Summary figures are kept as the raw strings they were given and nothing here parses
         * them. Any arithmetic needs a parse that copes with null or non-numeric text, for example
         * turning "12.5" into 12.5 before adding.
         */
        private String inventory_num;
        private String inventory_num_unit;
        private String inventory_amount;
        private String product_num;
        private String turnover_rate;
        /**
         * A single title and content pair, not a list; it is null when never set.
         */
        private DecBean dec;
        /**
         * The setter stores the caller's list reference as it is, so later changes to that list
         * show through getData(). Both null and an empty list are possible, and a caller that
         * checks for only one of them will miss the other.
         */
        private List<DataBean> data;

        public int getPerm() {
            return perm;
        }

        public void setPerm(int perm) {
            this.perm = perm;
        }

        public String getInventory_num() {
            return inventory_num;
        }

        public void setInventory_num(String inventory_num) {
            this.inventory_num = inventory_num;
        }

        public String getInventory_num_unit() {
            return inventory_num_unit;
        }

        public void setInventory_num_unit(String inventory_num_unit) {
            this.inventory_num_unit = inventory_num_unit;
        }

        public String getInventory_amount() {
            return inventory_amount;
        }

        public void setInventory_amount(String inventory_amount) {
            this.inventory_amount = inventory_amount;
        }

        public String getProduct_num() {
            return product_num;
        }

        public void setProduct_num(String product_num) {
            this.product_num = product_num;
        }

        public String getTurnover_rate() {
            return turnover_rate;
        }

        public void setTurnover_rate(String turnover_rate) {
            this.turnover_rate = turnover_rate;
        }

        public DecBean getDec() {
            return dec;
        }

        public void setDec(DecBean dec) {
            this.dec = dec;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * A plain holder of two strings with no behaviour beyond its accessors.
         */
        public static class DecBean {

            private String title;
            private String content;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }

        /**
         * One row per product. Quantities such as available and amount are strings, while
         * safe_status is the only int and defaults to 0 when absent.
         */
        public static class DataBean {

            private String id;
            private String post;
            private String name;
            private String available;
            private String unit;
            /**
             * A numeric code with a separate text form in safe_status_text. The two are set
             * independently, so nothing keeps them consistent.
             */
            private int safe_status;
            private String safe_status_text;
            private String amount;
            private String safe_stock_n;
            /**
             * Each max and min count has its own unit string, so the two counts may carry
             * different units. Compare them only after checking that mouth_max_unit and
             * mouth_min_unit match.
             */
            private String mouth_max_cnt;
            private String mouth_max_unit;
            private String mouth_min_cnt;
            private String mouth_min_unit;
            /**
             * The per-storage breakdown of this product; it is null when never set, so iterate
             * only after a null check.
             */
            private List<DetailBean> detail;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPost() {
                return post;
            }

            public void setPost(String post) {
                this.post = post;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAvailable() {
                return available;
            }

            public void setAvailable(String available) {
                this.available = available;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public int getSafe_status() {
                return safe_status;
            }

            public void setSafe_status(int safe_status) {
                this.safe_status = safe_status;
            }

            public String getSafe_status_text() {
                return safe_status_text;
            }

            public void setSafe_status_text(String safe_status_text) {
                this.safe_status_text = safe_status_text;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getSafe_stock_n() {
                return safe_stock_n;
            }

            public void setSafe_stock_n(String safe_stock_n) {
                this.safe_stock_n = safe_stock_n;
            }

            public String getMouth_max_cnt() {
                return mouth_max_cnt;
            }

            public void setMouth_max_cnt(String mouth_max_cnt) {
                this.mouth_max_cnt = mouth_max_cnt;
            }

            public String getMouth_max_unit() {
                return mouth_max_unit;
            }

            public void setMouth_max_unit(String mouth_max_unit) {
                this.mouth_max_unit = mouth_max_unit;
            }

            public String getMouth_min_cnt() {
                return mouth_min_cnt;
            }

            public void setMouth_min_cnt(String mouth_min_cnt) {
                this.mouth_min_cnt = mouth_min_cnt;
            }

            public String getMouth_min_unit() {
                return mouth_min_unit;
            }

            public void setMouth_min_unit(String mouth_min_unit) {
                this.mouth_min_unit = mouth_min_unit;
            }

            public List<DetailBean> getDetail() {
                return detail;
            }

            public void setDetail(List<DetailBean> detail) {
                this.detail = detail;
            }

            /**
             * One storage entry. storage_id and real_storage_id are separate ints that both
             * default to 0, and nothing here ties one to the other.
             */
            public static class DetailBean {

                private String storage_name;
                private String available;
                private int storage_id;
                private int real_storage_id;
                /**
                 * Held as a string like the other figures; nothing here parses it or checks its
                 * range.
                 */
                private String inventory_rate;

                public String getStorage_name() {
                    return storage_name;
                }

                public void setStorage_name(String storage_name) {
                    this.storage_name = storage_name;
                }

                public String getAvailable() {
                    return available;
                }

                public void setAvailable(String available) {
                    this.available = available;
                }

                public int getStorage_id() {
                    return storage_id;
                }

                public void setStorage_id(int storage_id) {
                    this.storage_id = storage_id;
                }

                public int getReal_storage_id() {
                    return real_storage_id;
                }

                public void setReal_storage_id(int real_storage_id) {
                    this.real_storage_id = real_storage_id;
                }

                public String getInventory_rate() {
                    return inventory_rate;
                }

                public void setInventory_rate(String inventory_rate) {
                    this.inventory_rate = inventory_rate;
                }
            }
        }
    }
}
