/*
 * Holds a single title string for one sort item, with no other state.
 */
package manage.cylmun.com.ui.erpcaiwu.bean;

public class SortItemBean {

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
