/*
 * Holds one detail result with the same outer shape as the other detail beans: code, msg and a
 * DataBean. That DataBean splits into one FindBean header, a list of ItemBean rows and an approval
 * list named approvel. The header and rows carry counts, prices, amounts and dates as Strings,
 * stored and returned exactly as set. Nothing is computed, validated or copied here. Reading a row
 * therefore means checking getData(), getItem() and each element for null before parsing any
 * value.
 */
package manage.cylmun.com.ui.erpshenhe.bean;

import java.util.List;

public class RukushenheDetailBean {

    private int code;
    private String msg;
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

    /**
     * Other beans in this package declare a nested DataBean too, so code using several must
     * qualify this one as RukushenheDetailBean.DataBean.
     */
    public static class DataBean {

        private FindBean find;
        private List<ItemBean> item;
        /**
         * The field and its getApprovel/setApprovel accessors share this spelling and must be
         * renamed together to keep the property name matched.
         */
        private List<ApprovalItemBean> approvel;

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

        public List<ApprovalItemBean> getApprovel() {
            return approvel;
        }

        public void setApprovel(List<ApprovalItemBean> approvel) {
            this.approvel = approvel;
        }

        public static class FindBean {

            private String inbound_no;
            /**
             * Held as text, and the bean offers no lookup from this value to a label.
             */
            private String inbound_type;
            private String storage_name;
            /**
             * The header's inbound_num and inbound_amount sit apart from the row fields of the
             * same names, and nothing here checks that the rows add up to them.
             */
            private String inbound_num;
            private String inbound_amount;
            /**
             * approve_status_color and approve_status_text are separate values that the bean does
             * not keep in step, so updating one leaves the other as it was.
             */
            private String approve_status_color;
            private String approve_status_text;
            private String operator;
            private String create_time;

            public String getInbound_no() {
                return inbound_no;
            }

            public void setInbound_no(String inbound_no) {
                this.inbound_no = inbound_no;
            }

            public String getInbound_type() {
                return inbound_type;
            }

            public void setInbound_type(String inbound_type) {
                this.inbound_type = inbound_type;
            }

            public String getStorage_name() {
                return storage_name;
            }

            public void setStorage_name(String storage_name) {
                this.storage_name = storage_name;
            }

            public String getInbound_num() {
                return inbound_num;
            }

            public void setInbound_num(String inbound_num) {
                this.inbound_num = inbound_num;
            }

            public String getInbound_amount() {
                return inbound_amount;
            }

            public void setInbound_amount(String inbound_amount) {
                this.inbound_amount = inbound_amount;
            }

            public String getApprove_status_color() {
                return approve_status_color;
            }

            public void setApprove_status_color(String approve_status_color) {
                this.approve_status_color = approve_status_color;
            }

            public String getApprove_status_text() {
                return approve_status_text;
            }

            public void setApprove_status_text(String approve_status_text) {
                this.approve_status_text = approve_status_text;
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

        public static class ItemBean {

            private String thumb;
            private String product_name;
            /**
             * production_date, shelf_life and expiration_date are three independent strings, and
             * the bean never derives expiration_date from the other two. A row can therefore hold
             * values that disagree, and any date check falls to the caller.
             */
            private String production_date;
            private String shelf_life;
            private String expiration_date;
            /**
             * batch_number is kept as text, so leading zeros and letters survive unchanged.
             */
            private String batch_number;
            /**
             * purchase_unit and unit_text are separate fields, each returned as set, and neither
             * is filled from the other.
             */
            private String purchase_unit;
            private String unit_text;
            private String inbound_num;
            /**
             * inbound_price and inbound_amount are not tied to inbound_num. For num "4" and price
             * "2.50", the 10.00 appears only if the caller computes it, because the stored amount
             * is never recalculated.
             */
            private String inbound_price;
            private String inbound_amount;
            /**
             * location is free text with no format enforced.
             */
            private String location;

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

            public String getProduction_date() {
                return production_date;
            }

            public void setProduction_date(String production_date) {
                this.production_date = production_date;
            }

            public String getShelf_life() {
                return shelf_life;
            }

            public void setShelf_life(String shelf_life) {
                this.shelf_life = shelf_life;
            }

            public String getExpiration_date() {
                return expiration_date;
            }

            public void setExpiration_date(String expiration_date) {
                this.expiration_date = expiration_date;
            }

            public String getBatch_number() {
                return batch_number;
            }

            public void setBatch_number(String batch_number) {
                this.batch_number = batch_number;
            }

            public String getPurchase_unit() {
                return purchase_unit;
            }

            public void setPurchase_unit(String purchase_unit) {
                this.purchase_unit = purchase_unit;
            }

            public String getUnit_text() {
                return unit_text;
            }

            public void setUnit_text(String unit_text) {
                this.unit_text = unit_text;
            }

            public String getInbound_num() {
                return inbound_num;
            }

            public void setInbound_num(String inbound_num) {
                this.inbound_num = inbound_num;
            }

            public String getInbound_price() {
                return inbound_price;
            }

            public void setInbound_price(String inbound_price) {
                this.inbound_price = inbound_price;
            }

            public String getInbound_amount() {
                return inbound_amount;
            }

            public void setInbound_amount(String inbound_amount) {
                this.inbound_amount = inbound_amount;
            }

            public String getLocation() {
                return location;
            }

            public void setLocation(String location) {
                this.location = location;
            }
        }
    }
}
