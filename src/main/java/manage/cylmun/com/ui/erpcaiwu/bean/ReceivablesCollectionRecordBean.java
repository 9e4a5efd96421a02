/*
 * Holds a response whose data part combines a leave_amount value with a list of collection
 * entries. Each entry gives an amount, a remark, an operator, a creation time and a list of image
 * strings. Three levels nest: the envelope holds a DataBeanX, which holds the ItemBean list.
 * Reaching an entry therefore means calling getData() twice, and either call can yield null.
 */
package manage.cylmun.com.ui.erpcaiwu.bean;

import java.util.List;

public class ReceivablesCollectionRecordBean {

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
     * Its own list field is also called data. The outer getData() returns this object, while this
     * object's getData() returns the entries.
     */
    public static class DataBeanX {

        private String leave_amount;
        private List<ItemBean> data;

        public String getLeave_amount() {
            return leave_amount;
        }

        public void setLeave_amount(String leave_amount) {
            this.leave_amount = leave_amount;
        }

        public List<ItemBean> getData() {
            return data;
        }

        public void setData(List<ItemBean> data) {
            this.data = data;
        }

        public static class ItemBean {

            private String amount;
            private String remark;
            private String operator;
            private String create_time;
            /**
             * Null until set. An entry with no images may hold null rather than an empty list, so
             * check it before reading its size.
             */
            private List<String> thumbs;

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

            public List<String> getThumbs() {
                return thumbs;
            }

            public void setThumbs(List<String> thumbs) {
                this.thumbs = thumbs;
            }
        }
    }
}
