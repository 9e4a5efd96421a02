/*
 * Models an order listing response. OrderInfoBean holds code, msg and a DataBeanX, which pairs two
 * summary counts kept as text with a list of ItemBean orders, and each ItemBean carries a list of
 * ProductBean lines. Readers go top-down: data.getData() gives the orders and item.getProduct()
 * gives each order's lines. The types only store what is set and recompute no totals from the
 * lines, so order_num and sale_num need not match the list sizes. Lists are held and returned by
 * reference, not copied.
 */
package manage.cylmun.com.ui.yushouzhuanqu.bean;

import java.util.List;

public class OrderInfoBean {

    /**
     * Status code of the response, read together with msg and data; it is 0 when unset.
     */
    public int code;
    public String msg;
    public DataBeanX data;

    public static class DataBeanX {

        /**
         * Both counts are Strings, so a caller needing arithmetic must parse them, e.g.
         * Integer.parseInt("12") gives 12, while a null value throws NumberFormatException.
         */
        private String order_num;
        private String sale_num;
        private List<ItemBean> data;

        public String getOrder_num() {
            return order_num;
        }

        public void setOrder_num(String order_num) {
            this.order_num = order_num;
        }

        public String getSale_num() {
            return sale_num;
        }

        public void setSale_num(String sale_num) {
            this.sale_num = sale_num;
        }

        public List<ItemBean> getData() {
            return data;
        }

        public void setData(List<ItemBean> data) {
            this.data = data;
        }
    }

    public static class ItemBean {

        private String ordersn;
        private String realname;
        private String createtime;
        private String business_name;
        private String order_refund_title;
        /**
         * realprice and reality_price are two separate price texts; neither is derived from the
         * other or from the product lines, so each must be set on its own.
         */
        private String realprice;
        private String reality_price;
        /**
         * Null when never set, so callers iterating it must check first.
         */
        private List<ProductBean> product;
        /**
         * The only int in ItemBean; unset it reads 0, the same as an explicit 0.
         */
        private int billing_status;
        /**
         * status_name and status_color form a pair of display texts for one status; nothing in
         * this class links them to billing_status.
         */
        private String status_name;
        private String status_color;

        public String getOrdersn() {
            return ordersn;
        }

        public void setOrdersn(String ordersn) {
            this.ordersn = ordersn;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getBusiness_name() {
            return business_name;
        }

        public void setBusiness_name(String business_name) {
            this.business_name = business_name;
        }

        public String getOrder_refund_title() {
            return order_refund_title;
        }

        public void setOrder_refund_title(String order_refund_title) {
            this.order_refund_title = order_refund_title;
        }

        public String getRealprice() {
            return realprice;
        }

        public void setRealprice(String realprice) {
            this.realprice = realprice;
        }

        public String getReality_price() {
            return reality_price;
        }

        public void setReality_price(String reality_price) {
            this.reality_price = reality_price;
        }

        public List<ProductBean> getProduct() {
            return product;
        }

        public void setProduct(List<ProductBean> product) {
            this.product = product;
        }

        public int getBilling_status() {
            return billing_status;
        }

        public void setBilling_status(int billing_status) {
            this.billing_status = billing_status;
        }

        public String getStatus_name() {
            return status_name;
        }

        public void setStatus_name(String status_name) {
            this.status_name = status_name;
        }

        public String getStatus_color() {
            return status_color;
        }

        public void setStatus_color(String status_color) {
            this.status_color = status_color;
        }
    }

    /**
     * One line of an order. order_price and total are text, so a line amount such as "2.50" times
     * "4" giving 10.00 needs both parsed by the caller, as decimals if float rounding must be
     * avoided.
     */
    public static class ProductBean {

        private String thumb;
        private String title;
        private String order_price;
        private String optionname;
        private String total;

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getOrder_price() {
            return order_price;
        }

        public void setOrder_price(String order_price) {
            this.order_price = order_price;
        }

        public String getOptionname() {
            return optionname;
        }

        public void setOptionname(String optionname) {
            this.optionname = optionname;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }
    }
}
