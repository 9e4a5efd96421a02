/*
 * Carries a response with a numeric code, a message and one DataBean. It has the same
 * code/data/msg shape that LogisticsRecordActivity checks on ListDetailBean. The nested DataBean
 * holds an operator, an approve_refund_reason and an approve_time, all kept as plain strings with
 * no parsing.
 */
package manage.cylmun.com.ui.gonghuoshang.beans;

public class JuJueyuanyinBean {

    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static, so it can be created without an outer instance. All three fields stay null until
     * set, and approve_time is never turned into a date here.
     */
    public static class DataBean {

        private String operator;
        private String approve_refund_reason;
        private String approve_time;

        public String getOperator() {
            return operator;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public String getApprove_refund_reason() {
            return approve_refund_reason;
        }

        public void setApprove_refund_reason(String approve_refund_reason) {
            this.approve_refund_reason = approve_refund_reason;
        }

        public String getApprove_time() {
            return approve_time;
        }

        public void setApprove_time(String approve_time) {
            this.approve_time = approve_time;
        }
    }
}
