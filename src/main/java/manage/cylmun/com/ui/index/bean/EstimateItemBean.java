/*
 * Holds one estimate entry: a description and value with their int colors, an int image value and
 * a message string. The constructors fill common subsets and the setters fill the rest; every
 * getter returns its field unchanged.
 */
package manage.cylmun.com.ui.index.bean;

public class EstimateItemBean {
    private String dec;
    private int dec_color;
    private String value;
    private int value_color;
    private int img;
    private String message;

    public EstimateItemBean() {
    }

    /**
     * dec_color stays 0 and message stays null here; set them afterwards if they are needed.
     */
    public EstimateItemBean(String dec, String value, int value_color, int img) {
        this.dec = dec;
        this.value = value;
        this.value_color = value_color;
        this.img = img;
    }

    /**
     * Same as the four-argument form except that img is left at 0, so only pass this to code that
     * accepts a zero image value.
     */
    public EstimateItemBean(String dec, String value, int value_color) {
        this.dec = dec;
        this.value = value;
        this.value_color = value_color;
    }

    public String getDec() {
        return dec;
    }

    public void setDec(String dec) {
        this.dec = dec;
    }

    public int getDec_color() {
        return dec_color;
    }

    public void setDec_color(int dec_color) {
        this.dec_color = dec_color;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
