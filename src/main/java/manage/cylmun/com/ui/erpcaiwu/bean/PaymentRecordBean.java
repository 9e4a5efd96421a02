/*
 * Holds a list of payment records under code and msg. Each DataBean has the payment amount, a type
 * code and its text, a remark, operator and time, a comma-joined voucher_thumbs string and a list
 * of payment order numbers. getThumbs turns the joined string into a fresh list on every call.
 * is_expand is a plain public flag that is read and written directly.
 */
package manage.cylmun.com.ui.erpcaiwu.bean;

import android.text.TextUtils;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PaymentRecordBean {

    private int code;
    private String msg;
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

        private String payment_amount;
        private String payment_type;
        private String payment_type_text;
        private String remark;
        private String operator;
        private String create_time;
        private String voucher_thumbs;
        /**
         * payment_order_no is a list, unlike the single-string order numbers in the other beans,
         * and it is null until set.
         */
        private List<String> payment_order_no;
        /**
         * is_expand has no accessor, starts as false, and no setter here changes it.
         */
        public boolean is_expand;

        public String getPayment_amount() {
            return payment_amount;
        }

        public void setPayment_amount(String payment_amount) {
            this.payment_amount = payment_amount;
        }

        public String getPayment_type() {
            return payment_type;
        }

        public void setPayment_type(String payment_type) {
            this.payment_type = payment_type;
        }

        public String getPayment_type_text() {
            return payment_type_text;
        }

        public void setPayment_type_text(String payment_type_text) {
            this.payment_type_text = payment_type_text;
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

        public String getVoucher_thumbs() {
            return voucher_thumbs;
        }

        public void setVoucher_thumbs(String voucher_thumbs) {
            this.voucher_thumbs = voucher_thumbs;
        }

        public List<String> getPayment_order_no() {
            return payment_order_no;
        }

        public void setPayment_order_no(List<String> payment_order_no) {
            this.payment_order_no = payment_order_no;
        }

        /**
         * Builds a new list on every call, so editing the result never changes voucher_thumbs and
         * each call repeats the split.
         */
        public List<String> getThumbs() {
            List<String> list = new ArrayList<>();
            // A null or empty voucher_thumbs gives an empty list, never null.
            if (!TextUtils.isEmpty(voucher_thumbs)) {
                // Splits on every comma with no trimming. "a.jpg,b.jpg" gives [a.jpg, b.jpg],
                // while "a.jpg, b.jpg" keeps the leading space in " b.jpg". "a,,b" keeps an empty
                // middle entry, and String.split drops trailing empty pieces, so "a.jpg," gives
                // just [a.jpg].
                list.addAll(Arrays.asList(voucher_thumbs.split(",")));
            }
            return list;
        }
    }
}
