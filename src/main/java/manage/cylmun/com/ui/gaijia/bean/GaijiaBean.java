/*
 * Holds four string values with getters, setters and a constructor that sets all four at once.
 * Nothing is parsed or checked, so each value stays exactly as the caller passed it, including
 * null. Being Serializable, an instance can be written into an Android Bundle or Intent.
 */
package manage.cylmun.com.ui.gaijia.bean;

import java.io.Serializable;

public class GaijiaBean implements Serializable {
    String guigeid;
    String guigetitle;

    public String getGuigeid() {
        return guigeid;
    }

    public void setGuigeid(String guigeid) {
        this.guigeid = guigeid;
    }

    public String getGuigetitle() {
        return guigetitle;
    }

    public void setGuigetitle(String guigetitle) {
        this.guigetitle = guigetitle;
    }

    public String getYuanmoney() {
        return yuanmoney;
    }

    public void setYuanmoney(String yuanmoney) {
        this.yuanmoney = yuanmoney;
    }

    public String getGaimoney() {
        return gaimoney;
    }

    public void setGaimoney(String gaimoney) {
        this.gaimoney = gaimoney;
    }

    /**
     * These fields are declared after the accessors but are package-private like the two above, so
     * classes in this package can also read them directly.
     */
    String yuanmoney;
    String gaimoney;

    /**
     * Assigns all four fields in one step, and none of the arguments is checked.
     */
    public GaijiaBean(String guigeid, String guigetitle, String yuanmoney, String gaimoney) {
        this.guigeid = guigeid;
        this.guigetitle = guigetitle;
        this.yuanmoney = yuanmoney;
        this.gaimoney = gaimoney;
    }
}
