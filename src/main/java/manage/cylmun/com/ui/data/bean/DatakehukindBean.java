/*
 * Holds one title, set only in the constructor; with no setter it never changes afterwards.
 */
package manage.cylmun.com.ui.data.bean;

public class DatakehukindBean {

    private String title;

    public DatakehukindBean(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
