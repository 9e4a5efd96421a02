/*
 * Plain holder for one entry with an id, a title and an int named click, built empty or all at
 * once.
 */
package manage.cylmun.com.ui.pick.bean;

public class XiubiaoqianBean {

    private String id;
    private String title;
    /**
     * Defaults to 0 under the empty constructor.
     */
    private int click;

    public XiubiaoqianBean() {
    }

    public XiubiaoqianBean(String id, String title, int click) {
        this.id = id;
        this.title = title;
        this.click = click;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getClick() {
        return click;
    }

    public void setClick(int click) {
        this.click = click;
    }
}
