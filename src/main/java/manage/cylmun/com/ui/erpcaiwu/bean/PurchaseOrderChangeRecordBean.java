/*
 * Holds a response made of a numeric code, a message and a list of return records for a purchase
 * order. Each record carries its order number, type label, display colour, price and creation time
 * as text. Nothing is computed here: values come back exactly as they were set, and unset fields
 * stay null (or 0 for code).
 */
package manage.cylmun.com.ui.erpcaiwu.bean;

import java.util.List;

public class PurchaseOrderChangeRecordBean {

    private int code;
    private String msg;
    /**
     * Stays null until set; callers must check it before iterating, since no empty list is
     * supplied as a default.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String return_order_no;
        private String return_type_text;
        private String return_type_color;
        /**
         * Kept as a String, so any arithmetic or formatting of the price is left to the caller.
         */
        private String return_price;
        private String create_time;

        public String getReturn_order_no() {
            return return_order_no;
        }

        public void setReturn_order_no(String return_order_no) {
            this.return_order_no = return_order_no;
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

        public String getReturn_price() {
            return return_price;
        }

        public void setReturn_price(String return_price) {
            this.return_price = return_price;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
