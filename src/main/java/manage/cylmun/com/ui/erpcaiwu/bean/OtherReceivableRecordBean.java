/*
 * Holds the collection history of an other receivable. code and msg wrap a DataBean with the
 * remaining leave_amount and a list of RecordBean entries. Each entry has an amount, remark,
 * operator, create_time and voucher. The caller gets the rows through getData().getRecord() and
 * must check both levels for null.
 */
package manage.cylmun.com.ui.erpcaiwu.bean;

import java.util.List;

public class OtherReceivableRecordBean {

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

    public static class DataBean {

        /**
         * leave_amount is stored as sent and never recomputed from the record amounts, so two
         * records of "30" and "20" do not change it.
         */
        private String leave_amount;
        /**
         * getRecord returns this stored list itself, and it stays null until setRecord is called.
         */
        private List<RecordBean> record;

        public String getLeave_amount() {
            return leave_amount;
        }

        public void setLeave_amount(String leave_amount) {
            this.leave_amount = leave_amount;
        }

        public List<RecordBean> getRecord() {
            return record;
        }

        public void setRecord(List<RecordBean> record) {
            this.record = record;
        }
    }

    /**
     * Every RecordBean field is a String, and voucher is kept whole and never split here.
     */
    public static class RecordBean {

        private String amount;
        private String remark;
        private String operator;
        private String create_time;
        private String voucher;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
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

        public String getVoucher() {
            return voucher;
        }

        public void setVoucher(String voucher) {
            this.voucher = voucher;
        }
    }
}
