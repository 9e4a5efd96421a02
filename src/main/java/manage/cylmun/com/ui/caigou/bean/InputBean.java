/*
 * Holds a title and value pair. title is fixed by the constructor and has no setter, while value
 * can be replaced through setValue().
 */
package manage.cylmun.com.ui.caigou.bean;

public class InputBean {

    private String title;
    private String value;

    public InputBean(String title, String value) {
        this.title = title;
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
