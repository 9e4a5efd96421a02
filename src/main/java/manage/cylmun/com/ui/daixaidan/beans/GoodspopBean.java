/*
 * Holds a response of code, msg and a data record with three strings, option_title, sales and
 * content, each read and written through its own accessor.
 */
package manage.cylmun.com.ui.daixaidan.beans;

public class GoodspopBean {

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
     * All three fields are strings held as given: sales is not parsed and content is not
     * processed, so any rendering or number handling happens in callers. Each field reads null
     * until it is set.
     */
    public static class DataBean {

        private String option_title;
        private String sales;
        private String content;

        public String getOption_title() {
            return option_title;
        }

        public void setOption_title(String option_title) {
            this.option_title = option_title;
        }

        public String getSales() {
            return sales;
        }

        public void setSales(String sales) {
            this.sales = sales;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
