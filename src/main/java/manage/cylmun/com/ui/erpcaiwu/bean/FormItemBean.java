/*
 * Holds one displayed figure as text, an int color for it and a dimension label; the only
 * constructor requires all three values, and the setters can replace them afterwards.
 */
package manage.cylmun.com.ui.erpcaiwu.bean;

public class FormItemBean {

    private String number;
    private int number_color;
    private String dimension;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public int getNumber_color() {
        return number_color;
    }

    public void setNumber_color(int number_color) {
        this.number_color = number_color;
    }

    public String getDimension() {
        return dimension;
    }

    public void setDimension(String dimension) {
        this.dimension = dimension;
    }

    public FormItemBean(String number, int number_color, String dimension) {
        this.number = number;
        this.number_color = number_color;
        this.dimension = dimension;
    }
}
