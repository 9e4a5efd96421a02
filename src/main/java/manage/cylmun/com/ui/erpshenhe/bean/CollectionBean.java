/*
 * Holds one result as an int code, a String msg and a single DataBean rather than a list. The
 * payload carries identifying strings, price figures, a remark and an approval list, all as plain
 * fields behind getters and setters with no checks or conversion. A getter returns exactly what
 * its setter stored, or null when nothing was set, and the approval getter hands back the list
 * reference itself.
 */
package manage.cylmun.com.ui.erpshenhe.bean;

import java.util.List;

public class CollectionBean {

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
     * A single object, unlike the list payload in ERPShenheBean. It stays null until setData runs.
     */
    public static class DataBean {

        private String type_text;
        /**
         * Used as the name stands. Like batch_id, it is kept as a String, so empty or non-numeric
         * text passes through unchanged.
         */
        private String b_o_l_id;
        private String batch_sn;
        private String batch_id;
        private String member_name;
        private String create_time;
        private String pic;
        /**
         * price, refund_price and rprice are three independent strings, and the bean derives none
         * of them from the others. Any relation between them has to be worked out by the caller
         * after parsing.
         */
        private String price;
        private String refund_price;
        private String rprice;
        private String remark;
        /**
         * Spelled approval here, while the find/item beans in this package use approvel, and the
         * accessors follow each spelling exactly.
         */
        private List<ApprovalItemBean> approval;

        public String getType_text() {
            return type_text;
        }

        public void setType_text(String type_text) {
            this.type_text = type_text;
        }

        public String getB_o_l_id() {
            return b_o_l_id;
        }

        public void setB_o_l_id(String b_o_l_id) {
            this.b_o_l_id = b_o_l_id;
        }

        public String getBatch_sn() {
            return batch_sn;
        }

        public void setBatch_sn(String batch_sn) {
            this.batch_sn = batch_sn;
        }

        public String getBatch_id() {
            return batch_id;
        }

        public void setBatch_id(String batch_id) {
            this.batch_id = batch_id;
        }

        public String getMember_name() {
            return member_name;
        }

        public void setMember_name(String member_name) {
            this.member_name = member_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getRefund_price() {
            return refund_price;
        }

        public void setRefund_price(String refund_price) {
            this.refund_price = refund_price;
        }

        public String getRprice() {
            return rprice;
        }

        public void setRprice(String rprice) {
            this.rprice = rprice;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public List<ApprovalItemBean> getApproval() {
            return approval;
        }

        public void setApproval(List<ApprovalItemBean> approval) {
            this.approval = approval;
        }
    }
}
