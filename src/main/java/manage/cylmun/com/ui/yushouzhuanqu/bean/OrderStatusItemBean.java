/*
 * Pairs a display title with a value String, set through the two-argument constructor or the
 * setters; the no-argument constructor leaves both null.
 */
package manage.cylmun.com.ui.yushouzhuanqu.bean;

public class OrderStatusItemBean {

    private String title;
    private String value;

    public OrderStatusItemBean() {
    }

    public OrderStatusItemBean(String title, String value) {
        this.title = title;
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
