/*
 * Holds a titled value with int colors for the title and value, plus a message string and an int
 * message image. All fields have plain accessors except the value getter, which swaps a null or
 * empty value for "" so display code never receives null.
 */
package manage.cylmun.com.ui.index.bean;

import android.text.TextUtils;

public class IndexDecBean {
    private String title;
    private int title_color;
    private String value;
    private int value_color;
    private String message_value;
    private int message_img;

    /**
     * Leaves every String null and every int 0; getValue still returns "" in that state.
     */
    public IndexDecBean() {

    }

    /**
     * message_img comes before message_value in the argument order, which is the reverse of the
     * field declarations; keep that order in mind when calling it.
     */
    public IndexDecBean(String title, int title_color, String value, int value_color, int message_img, String message_value) {
        this.title = title;
        this.title_color = title_color;
        this.value = value;
        this.value_color = value_color;
        this.message_img = message_img;
        this.message_value = message_value;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTitle_color() {
        return title_color;
    }

    public void setTitle_color(int title_color) {
        this.title_color = title_color;
    }

    /**
     * TextUtils.isEmpty is true for null and for "", so both come back as "".
     */
    public String getValue() {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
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

    public int getMessage_img() {
        return message_img;
    }

    public void setMessage_img(int message_img) {
        this.message_img = message_img;
    }

    /**
     * Unlike getValue, this can return null.
     */
    public String getMessage_value() {
        return message_value;
    }

    public void setMessage_value(String message_value) {
        this.message_value = message_value;
    }
}
