/*
 * Pairs an int type with either an int mmpath or a String urlpath, depending on which two-argument
 * constructor is called; the field that is not supplied keeps its default of 0 or null, and
 * toString prints all three fields.
 */
package manage.cylmun.com.ui.wuliu.bean;

public class UpimgBean {
    int type;
    int mmpath;
    @Override
    public String toString() {
        return "UpimgBean{" +
                "type=" + type +
                ", urlpath='" + urlpath + '\'' +
                ", mmpath=" + mmpath +
                '}';
    }
    public UpimgBean(int type, int mmpath) {
        this.type = type;
        this.mmpath = mmpath;
    }

    public int getMmpath() {
        return mmpath;
    }

    public void setMmpath(int mmpath) {
        this.mmpath = mmpath;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrlpath() {
        return urlpath;
    }

    public void setUrlpath(String urlpath) {
        this.urlpath = urlpath;
    }

    String urlpath;
    /**
     * Leaves mmpath at 0, so a reader cannot tell from mmpath alone which constructor built the
     * object.
     */
    public UpimgBean(int type, String urlpath) {
        this.type = type;
        this.urlpath = urlpath;
    }


}
