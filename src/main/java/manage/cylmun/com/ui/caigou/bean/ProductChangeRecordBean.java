/*
 * Holds a response of code, msg and a DataBeanX with two parts. FindBean is a single product
 * summary with a thumb, name, change count and change amount. ItemBean wraps a list of DataBean
 * rows, each a return record with id, number, type, count, amount, operator and time. Rows are
 * reached through getData().getItem().getData(), and each step may be null because nothing here
 * sets defaults.
 */
package manage.cylmun.com.ui.caigou.bean;

import java.util.List;

public class ProductChangeRecordBean {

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
     * find and item are independent fields, so either can be null while the other is set; code
     * that shows the summary must not assume the list exists, and the reverse.
     */
    public static class DataBeanX {

        private FindBean find;
        private ItemBean item;

        public FindBean getFind() {
            return find;
        }

        public void setFind(FindBean find) {
            this.find = find;
        }

        public ItemBean getItem() {
            return item;
        }

        public void setItem(ItemBean item) {
            this.item = item;
        }

        /**
         * A single summary, not a list. change_num and change_amount are Strings, so they need
         * parsing before any arithmetic, and nothing here checks them against the rows in
         * ItemBean.
         */
        public static class FindBean {

            private String thumb;
            private String product_name;
            private String change_num;
            private String change_amount;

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

            public String getChange_num() {
                return change_num;
            }

            public void setChange_num(String change_num) {
                this.change_num = change_num;
            }

            public String getChange_amount() {
                return change_amount;
            }

            public void setChange_amount(String change_amount) {
                this.change_amount = change_amount;
            }
        }

        /**
         * ItemBean adds a level of nesting so the rows sit under item and then data. The list is
         * stored and returned by reference, so edits to it change this object.
         */
        public static class ItemBean {

            private List<DataBean> data;

            public List<DataBean> getData() {
                return data;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            /**
             * This DataBean is a different class from the DataBean types in CaigouDingdanBean and
             * CangkuBean despite the shared simple name. Code using it must name it through
             * ProductChangeRecordBean.DataBeanX.ItemBean.DataBean or import that exact path.
             */
            public static class DataBean {

                /**
                 * purchase_return_order_id is a String, unlike the int id in CaigouDingdanBean
                 * rows, so matching the two needs a conversion.
                 */
                private String purchase_return_order_id;
                private String return_order_no;
                /**
                 * return_type, return_type_text and return_type_color are separate fields. Setting
                 * one never changes the others, so they stay consistent only if all three are set
                 * together.
                 */
                private String return_type;
                private String return_type_text;
                private String return_type_color;
                /**
                 * return_num and return_amount are Strings. Adding them up over the rows, for
                 * example "2" and "3" to get 5, requires parsing each one and skipping or handling
                 * null.
                 */
                private String return_num;
                private String return_amount;
                private String operator;
                private String create_time;

                public String getPurchase_return_order_id() {
                    return purchase_return_order_id;
                }

                public void setPurchase_return_order_id(String purchase_return_order_id) {
                    this.purchase_return_order_id = purchase_return_order_id;
                }

                public String getReturn_order_no() {
                    return return_order_no;
                }

                public void setReturn_order_no(String return_order_no) {
                    this.return_order_no = return_order_no;
                }

                public String getReturn_type() {
                    return return_type;
                }

                public void setReturn_type(String return_type) {
                    this.return_type = return_type;
                }

                public String getReturn_type_text() {
                    return return_type_text;
                }

                public void setReturn_type_text(String return_type_text) {
                    this.return_type_text = return_type_text;
                }

                public String getReturn_type_color() {
                    return return_type_color;
                }

                public void setReturn_type_color(String return_type_color) {
                    this.return_type_color = return_type_color;
                }

                public String getReturn_num() {
                    return return_num;
                }

                public void setReturn_num(String return_num) {
                    this.return_num = return_num;
                }

                public String getReturn_amount() {
                    return return_amount;
                }

                public void setReturn_amount(String return_amount) {
                    this.return_amount = return_amount;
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
