/*
 * Wraps an int code, a msg string and a data object holding a title and an img string. It has the
 * same shape as ShareBean but is a separate type, so one cannot be passed where the other is
 * expected.
 */
package manage.cylmun.com.ui.main.bean;

public class MianShareBean {

    /**
     * An int, so a code that was never set reads as 0.
     */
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

    public static class DataBean {

        private String title;
        private String img;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
