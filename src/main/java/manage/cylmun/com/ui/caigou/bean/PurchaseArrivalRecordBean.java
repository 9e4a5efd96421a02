/*
 * Holds a response of code, msg and a DataBeanX. Inside, FindBean describes one product: thumb,
 * name, purchase unit and inbound_num. ResBean wraps a list of DataBean rows, each with id,
 * inbound number, count, operator and create time. Rows are reached through
 * getData().getRes().getData(), and each step may be null because nothing here sets defaults.
 */
package manage.cylmun.com.ui.caigou.bean;

import java.util.List;

public class PurchaseArrivalRecordBean {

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

    public static class DataBeanX {

        private FindBean find;
        private ResBean res;

        public FindBean getFind() {
            return find;
        }

        public void setFind(FindBean find) {
            this.find = find;
        }

        public ResBean getRes() {
            return res;
        }

        public void setRes(ResBean res) {
            this.res = res;
        }

        /**
         * FindBean's inbound_num and each row's inbound_num share a name, but nothing here
         * computes one from the other or checks that the rows add up to the summary.
         */
        public static class FindBean {

            private String thumb;
            private String product_name;
            private String purchase_unit;
            private String inbound_num;

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public String getProduct_name() {
                return product_name;
            }

            public void setProduct_name(String product_name) {
                this.product_name = product_name;
            }

            public String getPurchase_unit() {
                return purchase_unit;
            }

            public void setPurchase_unit(String purchase_unit) {
                this.purchase_unit = purchase_unit;
            }

            public String getInbound_num() {
                return inbound_num;
            }

            public void setInbound_num(String inbound_num) {
                this.inbound_num = inbound_num;
            }
        }

        /**
         * The list sits under res here, where ProductChangeRecordBean uses item, so code handling
         * both types cannot share one access path. The list is returned by reference.
         */
        public static class ResBean {

            private List<DataBean> data;

            public List<DataBean> getData() {
                return data;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            /**
             * This DataBean is again a separate class from the other nested DataBean types; its id
             * is a String, not an int.
             */
            public static class DataBean {

                private String id;
                private String inbound_no;
                /**
                 * inbound_num is a String, so totalling rows such as "4" and "6" into 10 needs
                 * parsing of each value and handling of null or non-numeric text.
                 */
                private String inbound_num;
                private String operator;
                private String create_time;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getInbound_no() {
                    return inbound_no;
                }

                public void setInbound_no(String inbound_no) {
                    this.inbound_no = inbound_no;
                }

                public String getInbound_num() {
                    return inbound_num;
                }

                public void setInbound_num(String inbound_num) {
                    this.inbound_num = inbound_num;
                }

                public String getOperator() {
                    return operator;
                }

                public void setOperator(String operator) {
                    this.operator = operator;
                }

                public String getCreate_time() {
                    return create_time;
                }

                public void setCreate_time(String create_time) {
                    this.create_time = create_time;
                }
            }
        }
    }
}
