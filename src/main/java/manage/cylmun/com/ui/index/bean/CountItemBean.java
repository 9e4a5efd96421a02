/*
 * Holds one labeled row of values: a description, a value, an optional unit, three int colors and
 * a line flag. Callers build it with one of the constructors, or with the setters, and read it
 * back through the getters; no method computes or checks anything.
 */
package manage.cylmun.com.ui.index.bean;

public class CountItemBean {

    private int index_color;
    private String dec;
    private int dec_color;
    private String value;
    private int value_color;
    private boolean isLine;
    private String unit;

    public CountItemBean() {
    }

    /**
     * Sets only the index color, description, value and line flag, so dec_color and value_color
     * stay 0 and unit stays null until their setters are called.
     */
    public CountItemBean(int index_color, String dec, String value, boolean isLine) {
        this.index_color = index_color;
        this.dec = dec;
        this.value = value;
        this.isLine = isLine;
    }

    public int getIndex_color() {
        return index_color;
    }

    public void setIndex_color(int index_color) {
        this.index_color = index_color;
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

    /**
     * The boolean follows the bean naming pattern isLine/setLine, so there is no getIsLine
     * accessor.
     */
    public boolean isLine() {
        return isLine;
    }

    public void setLine(boolean line) {
        isLine = line;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
