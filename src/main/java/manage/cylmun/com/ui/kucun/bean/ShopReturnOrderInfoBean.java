/*
 * Holds the detail of one shop return order together with per-item inbound entries made on the
 * device. A code and message wrap a DataBean, which pairs a FindBean header with a list of
 * ItemBean lines. These three nested types implement Serializable, so the payload can be written
 * out and restored as a whole, while the outer wrapper cannot. Each ItemBean mixes fields reached
 * through getters with public local_ fields that callers read and write directly and that start as
 * the edit placeholder.
 */
package manage.cylmun.com.ui.kucun.bean;

import java.io.Serializable;
import java.util.List;

public class ShopReturnOrderInfoBean {

    private int code;
    private String msg;
    /**
     * The outer class is not Serializable, so only the DataBean from getData() can go through Java
     * serialization, not this wrapper.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private FindBean find;
        /**
         * Declared as List, which is not itself Serializable. Writing a DataBean succeeds only if
         * the concrete list stored here is serializable, and a null list is written as null.
         */
        private List<ItemBean> item;

        public FindBean getFind() {
            return find;
        }

        public void setFind(FindBean find) {
            this.find = find;
        }

        public List<ItemBean> getItem() {
            return item;
        }

        public void setItem(List<ItemBean> item) {
            this.item = item;
        }

        public static class FindBean implements Serializable {

            private String id;
            private String shop_return_order_no;
            private String shop_order_no;
            private String realname;
            private String mobile;
            private String address;
            private String refund_time_text;
            /**
             * A numeric status next to status_text and status_text_color. The three are set
             * independently, and status reads 0 if it was never set.
             */
            private int status;
            private String status_text;
            private String status_text_color;
            /**
             * storage_id and storage_name are kept as separate Strings, so a caller choosing a
             * storage has to set both.
             */
            private String storage_id;
            private String storage_name;
            private String operator;
            private String update_time;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getShop_return_order_no() {
                return shop_return_order_no;
            }

            public void setShop_return_order_no(String shop_return_order_no) {
                this.shop_return_order_no = shop_return_order_no;
            }

            public String getShop_order_no() {
                return shop_order_no;
            }

            public void setShop_order_no(String shop_order_no) {
                this.shop_order_no = shop_order_no;
            }

            public String getRealname() {
                return realname;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getRefund_time_text() {
                return refund_time_text;
            }

            public void setRefund_time_text(String refund_time_text) {
                this.refund_time_text = refund_time_text;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getStatus_text() {
                return status_text;
            }

            public void setStatus_text(String status_text) {
                this.status_text = status_text;
            }

            public String getStatus_text_color() {
                return status_text_color;
            }

            public void setStatus_text_color(String status_text_color) {
                this.status_text_color = status_text_color;
            }

            public String getStorage_id() {
                return storage_id;
            }

            public void setStorage_id(String storage_id) {
                this.storage_id = storage_id;
            }

            public String getStorage_name() {
                return storage_name;
            }

            public void setStorage_name(String storage_name) {
                this.storage_name = storage_name;
            }

            public String getOperator() {
                return operator;
            }

            public void setOperator(String operator) {
                this.operator = operator;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }
        }

        /**
         * Java deserialization restores the stored field values instead of rerunning initializers,
         * so local_ entries a user has filled in survive a write and read. A freshly constructed
         * ItemBean always starts with the placeholders.
         */
        public static class ItemBean implements Serializable {

            private String id;
            private String product_id;
            private String goods_name;
            private String goods_thumb;
            private String unit;
            /**
             * return_num, inbound_num and leave_num are independent Strings. Nothing here keeps
             * any one of them in step with the others, so parse each before comparing quantities.
             */
            private String return_num;
            private String inbound_num;
            private String leave_num;
            /**
             * Public and untouched by any method here. It is 0 for every new instance until a
             * caller assigns it, so all lines start with the same position.
             */
            public int position;
            // "去编辑" is the text the table shows and the "not yet entered" marker the screens check.
            public String local_batch_number = "去编辑";
            public String local_date_of_manufacture = "去编辑";
            public String local_input_number = "去编辑";
            public String local_input_unit_price = "去编辑";
            public String local_location_name = "去编辑";
            /**
             * The only local_ field without the placeholder, so it starts as null. Code that tests
             * only for the placeholder text must also handle null here.
             */
            public String local_location_value;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getProduct_id() {
                return product_id;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_thumb() {
                return goods_thumb;
            }

            public void setGoods_thumb(String goods_thumb) {
                this.goods_thumb = goods_thumb;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getReturn_num() {
                return return_num;
            }

            public void setReturn_num(String return_num) {
                this.return_num = return_num;
            }

            public String getInbound_num() {
                return inbound_num;
            }

            public void setInbound_num(String inbound_num) {
                this.inbound_num = inbound_num;
            }

            public String getLeave_num() {
                return leave_num;
            }

            public void setLeave_num(String leave_num) {
                this.leave_num = leave_num;
            }
        }
    }
}
