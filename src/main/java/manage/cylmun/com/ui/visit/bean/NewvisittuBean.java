/*
 * Holds one photo entry for the new-visit form: an int type plus a payload that the chosen
 * constructor fills, either the int mmpath or the String urlpath.
 */
package manage.cylmun.com.ui.visit.bean;

public class NewvisittuBean {

    /**
     * urlpath 图片网络路径
     * mmpath  新增本地图片
     */

    private int type;
    private int  mmpath;

    public NewvisittuBean(int type, int mmpath) {
        this.type = type;
        this.mmpath = mmpath;
    }

    public int getMmpath() {
        return mmpath;
    }

    public void setMmpath(int mmpath) {
        this.mmpath = mmpath;
    }


    private String urlpath;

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

    public NewvisittuBean(int type, String urlpath) {
        this.type = type;
        this.urlpath = urlpath;
    }

    @Override
    public String toString() {
        // Prints only type and urlpath, under the label PingjiatuBean; mmpath never appears in the
        // output.
        return "PingjiatuBean{" +
                "type=" + type +
                ", urlpath='" + urlpath + '\'' +
                '}';
    }
}
