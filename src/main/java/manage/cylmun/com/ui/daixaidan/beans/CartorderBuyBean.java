/*
 * Holds a result made of a code, a msg and a DataBean with four String fields: price, ordersn,
 * cname and orderid. Nothing is computed here. Each getter returns what its setter last stored, or
 * null or 0 if that setter was never called.
 */
package manage.cylmun.com.ui.daixaidan.beans;

public class CartorderBuyBean {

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
         * All four fields are Strings, including price and orderid. Numeric use of either needs a
         * null check and parsing first, and Integer.parseInt throws on null or non-numeric text.
         */
        private String price;
        private String ordersn;
        private String cname;
        private String orderid;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getOrdersn() {
            return ordersn;
        }

        public void setOrdersn(String ordersn) {
            this.ordersn = ordersn;
        }

        public String getCname() {
            return cname;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }
    }
}
