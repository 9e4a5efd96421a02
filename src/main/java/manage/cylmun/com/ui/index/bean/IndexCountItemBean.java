/*
 * Holds one item row: a description, a value and an int background color, in public fields set by
 * the constructor.
 */
package manage.cylmun.com.ui.index.bean;

public class IndexCountItemBean {
    public String dec;
    public String value;
    public int bg_color;

    public IndexCountItemBean(String dec, String value, int bg_color) {
        this.dec = dec;
        this.value = value;
        this.bg_color = bg_color;
    }
}
