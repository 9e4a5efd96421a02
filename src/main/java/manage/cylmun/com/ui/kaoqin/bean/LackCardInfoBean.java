/*
 * Holds a response whose DataBean lists shift entries, each with a class id, a date and a check
 * time as strings, and builds the text shown for one entry.
 */
package manage.cylmun.com.ui.kaoqin.bean;

import java.util.List;

public class LackCardInfoBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        /**
         * Null until set; callers must check it before iterating.
         */
        private List<ClassListBean> class_list;

        public List<ClassListBean> getClass_list() {
            return class_list;
        }

        public void setClass_list(List<ClassListBean> class_list) {
            this.class_list = class_list;
        }
    }

    public static class ClassListBean {

        private String class_id;
        private String date;
        private String check_time;

        public String getClass_id() {
            return class_id;
        }

        public void setClass_id(String class_id) {
            this.class_id = class_id;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getCheck_time() {
            return check_time;
        }

        public void setCheck_time(String check_time) {
            this.check_time = check_time;
        }

        /**
         * The text that names this shift's missing punch: its time, led by its date when
         * withDate is true.
         */
        public String getInfo(boolean withDate) {
            // String concatenation turns a null part into the text "null": with date "D" and
            // check_time "T", true gives "D T" and false gives "T", while a null date with true
            // gives "null T".
            return withDate ? date + " " + check_time : check_time;
        }
    }
}
