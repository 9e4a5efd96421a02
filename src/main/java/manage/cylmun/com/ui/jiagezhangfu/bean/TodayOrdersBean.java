/*
 * Holds one response of purchase orders: a numeric code, a message text and a list of order rows.
 * Each OrderItemBean keeps its seven values as plain strings, including the count and both times,
 * so nothing here parses or checks them, and a caller that needs arithmetic or date order must
 * convert them itself.
 */
package manage.cylmun.com.ui.jiagezhangfu.bean;

import java.util.List;

public class TodayOrdersBean {

    /**
     * Status number of the response; as an int it reads 0 when never set, which cannot be told
     * apart from an explicit 0.
     */
    public int code;
    public String msg;
    /**
     * Null when never set, so readers must check it before iterating; a missing list and an empty
     * list are different states.
     */
    public List<OrderItemBean> data;

    /**
     * One order row; every getter returns exactly what was last set, with no trimming, defaults or
     * conversion.
     */
    public static class OrderItemBean {

        private String purchase_order_id;
        private String purchase_order_no;
        private String create_time;
        private String purchase_num;
        private String purchase_unit;
        private String operator;
        private String finish_time;

        public String getPurchase_order_id() {
            return purchase_order_id;
        }

        public void setPurchase_order_id(String purchase_order_id) {
            this.purchase_order_id = purchase_order_id;
        }

        public String getPurchase_order_no() {
            return purchase_order_no;
        }

        public void setPurchase_order_no(String purchase_order_no) {
            this.purchase_order_no = purchase_order_no;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getPurchase_num() {
            return purchase_num;
        }

        public void setPurchase_num(String purchase_num) {
            this.purchase_num = purchase_num;
        }

        public String getPurchase_unit() {
            return purchase_unit;
        }

        public void setPurchase_unit(String purchase_unit) {
            this.purchase_unit = purchase_unit;
        }

        public String getOperator() {
            return operator;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public String getFinish_time() {
            return finish_time;
        }

        public void setFinish_time(String finish_time) {
            this.finish_time = finish_time;
        }
    }
}
