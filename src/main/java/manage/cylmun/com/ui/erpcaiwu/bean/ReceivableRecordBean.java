/*
 * Holds a response with a numeric code, a message and a list of receivable records. Each record
 * has an id, a receivable number, a type label, a colour, an amount and a creation time, all as
 * text. It is a plain holder: getters return exactly what setters stored, and nothing is validated
 * or converted.
 */
package manage.cylmun.com.ui.erpcaiwu.bean;

import java.util.List;

public class ReceivableRecordBean {

    private int code;
    private String msg;
    /**
     * Null until set, not an empty list, so check it before iterating.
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

        private String id;
        private String receivable_no;
        private String type_text;
        /**
         * Kept as text; this class does not parse or check it as a colour, so whatever string was
         * stored is returned unchanged.
         */
        private String return_type_color;
        /**
         * The amount is text, so any total across records must be parsed and summed by the caller.
         */
        private String receivable_amount;
        private String create_time;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getReceivable_no() {
            return receivable_no;
        }

        public void setReceivable_no(String receivable_no) {
            this.receivable_no = receivable_no;
        }

        public String getType_text() {
            return type_text;
        }

        public void setType_text(String type_text) {
            this.type_text = type_text;
        }

        public String getReturn_type_color() {
            return return_type_color;
        }

        public void setReturn_type_color(String return_type_color) {
            this.return_type_color = return_type_color;
        }

        public String getReceivable_amount() {
            return receivable_amount;
        }

        public void setReceivable_amount(String receivable_amount) {
            this.receivable_amount = receivable_amount;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
