/*
 * Holds a single-record detail response. The envelope has code, message and a DataBean that
 * carries header strings (check_no, storage_name, status text and colour, operator, times) plus a
 * list of ListBean lines. Every member is a plain accessor over a string or list field, so no
 * value is parsed, checked or computed here.
 */
package manage.cylmun.com.ui.kucun.bean;

import java.util.List;

public class PandiandetailBean {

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
     * Unlike PandianBean's rows, this record has no id or storage_id; it carries names and text
     * only.
     */
    public static class DataBean {

        private String check_no;
        private String storage_name;
        private String status_text;
        /**
         * The colour is a raw string stored alongside status_text; nothing here checks its format,
         * and it is set independently of the text.
         */
        private String status_text_color;
        private String operator;
        private String create_time;
        private String update_time;
        /**
         * The line items; null until set, so iterate only after a null check.
         */
        private List<ListBean> list;

        public String getCheck_no() {
            return check_no;
        }

        public void setCheck_no(String check_no) {
            this.check_no = check_no;
        }

        public String getStorage_name() {
            return storage_name;
        }

        public void setStorage_name(String storage_name) {
            this.storage_name = storage_name;
        }

        public String getStatus_text() {
            return status_text;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
        }

        public String getStatus_text_color() {
            return status_text_color;
        }

        public void setStatus_text_color(String status_text_color) {
            this.status_text_color = status_text_color;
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

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One line. before_num, after_num and check_num are separate strings, and nothing here
         * computes check_num from the other two, so the three need not agree.
         */
        public static class ListBean {

            /**
             * thumb is held as a plain string; nothing here loads it or checks it.
             */
            private String thumb;
            private String product_name;
            /**
             * The counts are strings, so a difference between, say, "10" and "8" needs both parsed
             * to numbers before subtracting to get 2.
             */
            private String before_num;
            private String after_num;
            private String unit;
            private String check_num;
            /**
             * The colour for check_num, set independently of it.
             */
            private String check_num_color;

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

            public String getBefore_num() {
                return before_num;
            }

            public void setBefore_num(String before_num) {
                this.before_num = before_num;
            }

            public String getAfter_num() {
                return after_num;
            }

            public void setAfter_num(String after_num) {
                this.after_num = after_num;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getCheck_num() {
                return check_num;
            }

            public void setCheck_num(String check_num) {
                this.check_num = check_num;
            }

            public String getCheck_num_color() {
                return check_num_color;
            }

            public void setCheck_num_color(String check_num_color) {
                this.check_num_color = check_num_color;
            }
        }
    }
}
