/*
 * Holds one label-and-value entry: a description, its value text, an int color for the value and
 * an optional int image. The values are stored as given, with no checks.
 */
package manage.cylmun.com.ui.index.bean;

public class TotalBean {
    private String dec;
    private String dec_value;
    private int value_color;
    private int img;

    /**
     * Leaves img at its default of 0, so getImg returns 0 for entries built this way. Any check
     * for an image has to treat 0 as unset.
     */
    public TotalBean(String dec, String dec_value, int value_color) {
        this.dec = dec;
        this.dec_value = dec_value;
        this.value_color = value_color;
    }

    /**
     * Sets all four fields, including img; nothing is checked or converted.
     */
    public TotalBean(String dec, String dec_value, int value_color, int img) {
        this.dec = dec;
        this.dec_value = dec_value;
        this.value_color = value_color;
        this.img = img;
    }

    public String getDec() {
        return dec;
    }

    public void setDec(String dec) {
        this.dec = dec;
    }

    public String getDec_value() {
        return dec_value;
    }

    public void setDec_value(String dec_value) {
        this.dec_value = dec_value;
    }

    public int getValue_color() {
        return value_color;
    }

    public void setValue_color(int value_color) {
        this.value_color = value_color;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }
}
