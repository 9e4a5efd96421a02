/*
 * Models a list response whose DataBeanX wrapper carries only a row list, with no perm or total
 * beside it; each row is a DataBean of six Strings. Rows are reached through getData().getData(),
 * and both levels may be null because nothing is initialised.
 */
package manage.cylmun.com.ui.gonghuoshang.beans;

import java.util.List;

public class DaohuomingxilistBean {

    private int code;
    private DataBeanX data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBeanX {

        /**
         * The wrapper's only field. It is returned and replaced by reference, so edits made
         * through the returned list change this object.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * All six fields are Strings, including inbound_num and inbound_amount, so totals over the
         * list need parsing. For example, rows of "3" and "5" add to 8 only after Integer.parseInt
         * on each, while string concatenation would give "35".
         */
        public static class DataBean {

            private String inbound_no;
            private String storage_name;
            private String operator;
            private String inbound_num;
            private String inbound_amount;
            private String create_time;

            public String getInbound_no() {
                return inbound_no;
            }

            public void setInbound_no(String inbound_no) {
                this.inbound_no = inbound_no;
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

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }
        }
    }
}
