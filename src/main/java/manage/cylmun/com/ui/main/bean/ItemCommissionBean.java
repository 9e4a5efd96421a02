/*
 * Holds one display item as four strings, colour, title, number and progress value, all set by the
 * single constructor and changeable through setters. With no no-argument constructor, every
 * instance needs all four values up front.
 */
package manage.cylmun.com.ui.main.bean;

public class ItemCommissionBean {

    private String item_color; //颜色
    private String item_title; //名称
    private String item_number; //数量
    /**
     * Kept as a String, so a caller must parse it before using it as a number; non-numeric text is
     * stored as given.
     */
    private String item_progress_value; // 进度值

    public ItemCommissionBean(String item_color, String item_title, String item_number, String item_progress_value) {
        this.item_color = item_color;
        this.item_title = item_title;
        this.item_number = item_number;
        this.item_progress_value = item_progress_value;
    }

    public String getItem_color() {
        return item_color;
    }

    public void setItem_color(String item_color) {
        this.item_color = item_color;
    }

    public String getItem_title() {
        return item_title;
    }

    public void setItem_title(String item_title) {
        this.item_title = item_title;
    }

    public String getItem_number() {
        return item_number;
    }

    public void setItem_number(String item_number) {
        this.item_number = item_number;
    }

    public String getItem_progress_value() {
        return item_progress_value;
    }

    public void setItem_progress_value(String item_progress_value) {
        this.item_progress_value = item_progress_value;
    }
}
