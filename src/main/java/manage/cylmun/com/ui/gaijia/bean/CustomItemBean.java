/*
 * Carries nine string fields for one entry, with a getter and setter for each. It is Serializable,
 * so an instance can be written out whole with Java serialization.
 */
package manage.cylmun.com.ui.gaijia.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field makes copies serialized earlier fail to deserialize.
 */
public class CustomItemBean implements Serializable {

    private String openid;
    private String shop_name;
    private String level_name;
    private String insidecolor;
    private String fontcolor;
    private String avatar;
    private String effective;
    private String lapse;
    private String mobile;

    /**
     * Leaves every field null until the setters fill them.
     */
    public CustomItemBean() {
    }

    /**
     * Sets only five of the nine fields. avatar, effective, lapse and mobile stay null until set.
     */
    public CustomItemBean(String openid, String shop_name, String level_name, String insidecolor, String fontcolor) {
        this.openid = openid;
        this.shop_name = shop_name;
        this.level_name = level_name;
        this.insidecolor = insidecolor;
        this.fontcolor = fontcolor;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getLevel_name() {
        return level_name;
    }

    public void setLevel_name(String level_name) {
        this.level_name = level_name;
    }

    public String getInsidecolor() {
        return insidecolor;
    }

    public void setInsidecolor(String insidecolor) {
        this.insidecolor = insidecolor;
    }

    public String getFontcolor() {
        return fontcolor;
    }

    public void setFontcolor(String fontcolor) {
        this.fontcolor = fontcolor;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getEffective() {
        return effective;
    }

    public void setEffective(String effective) {
        this.effective = effective;
    }

    public String getLapse() {
        return lapse;
    }

    public void setLapse(String lapse) {
        this.lapse = lapse;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
