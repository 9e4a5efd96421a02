/*
 * Holds a reply with code, msg and one data object carrying a thumb string and a show int. All
 * levels use private fields with accessors, and data is null when the reply omits it; the meaning
 * of show's values is left to the caller.
 */
package manage.cylmun.com.ui.start.bean;

public class BootadvBean {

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

        private String thumb;
        private int show;

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public int getShow() {
            return show;
        }

        public void setShow(int show) {
            this.show = show;
        }
    }
}
