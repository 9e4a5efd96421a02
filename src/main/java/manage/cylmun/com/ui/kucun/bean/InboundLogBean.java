/*
 * Holds a code, a message and a list of entries, each with an inbound number, an operator and a
 * creation time, all stored as Strings. The list sits directly under the outer object with no
 * total or paging wrapper, unlike the ChuKuBean layout.
 */
package manage.cylmun.com.ui.kucun.bean;

import java.util.List;

public class InboundLogBean {

    private int code;
    private String msg;
    /**
     * Stored and returned by reference, so changes a caller makes to the returned list change this
     * object's list too.
     */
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

        private String inbound_no;
        private String operator;
        private String create_time;

        public String getInbound_no() {
            return inbound_no;
        }

        public void setInbound_no(String inbound_no) {
            this.inbound_no = inbound_no;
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
