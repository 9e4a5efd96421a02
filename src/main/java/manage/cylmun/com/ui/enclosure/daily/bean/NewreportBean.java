/*
 * Models the template reply that NewReportActivity parses with FastJsonUtils: once code is 200,
 * data.json supplies the entries it shows and later sends back.
 */
package manage.cylmun.com.ui.enclosure.daily.bean;

import java.util.List;

public class NewreportBean {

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

    public static class DataBean {

        private List<JsonBean> json;

        public List<JsonBean> getJson() {
            return json;
        }

        public void setJson(List<JsonBean> json) {
            this.json = json;
        }

        public static class JsonBean {

            /**
             * Counts as required only when it equals 1: NewReportActivity refuses to send while
             * such an entry's content is empty, and treats 0 or any other value as optional.
             */
            private int checked;
            private String title;
            /**
             * Starts as whatever the template reply holds, and is the value that the validation
             * reads and addreport serializes.
             */
            private String content;

            public int getChecked() {
                return checked;
            }

            public void setChecked(int checked) {
                this.checked = checked;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
