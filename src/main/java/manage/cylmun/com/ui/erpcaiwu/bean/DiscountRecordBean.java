/*
 * Holds a code, a message and a DataBeanX wrapper whose only field is the list of DataBean
 * records, each a payment amount, remark, operator and creation time kept as text; reaching a
 * record takes getData().getData(), and either level is null until set.
 */
package manage.cylmun.com.ui.erpcaiwu.bean;

import java.util.List;

public class DiscountRecordBean {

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
     * Adds a second level between the outer object and the records, which is why the list sits one
     * getData() deeper than in the other result classes here.
     */
    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            /**
             * Kept as a String, so the amount stays text until the caller parses it.
             */
            private String payment_amount;
            private String remark;
            private String operator;
            private String create_time;

            public String getPayment_amount() {
                return payment_amount;
            }

            public void setPayment_amount(String payment_amount) {
                this.payment_amount = payment_amount;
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
        }
    }
}
