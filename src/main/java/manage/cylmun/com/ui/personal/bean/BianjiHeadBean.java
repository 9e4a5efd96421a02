/*
 * Plain holder for a reply with an int code and a data object carrying one url string; the getters
 * return exactly what the setters stored.
 */
package manage.cylmun.com.ui.personal.bean;

public class BianjiHeadBean {

    private int code;
    private DataBean data;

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

    public static class DataBean {

        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
