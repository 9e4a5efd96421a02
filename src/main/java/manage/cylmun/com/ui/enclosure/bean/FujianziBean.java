/*
 * Holds a pid and title string pair; the no-argument constructor leaves both null until the
 * setters run, while the other constructor sets both at once.
 */
package manage.cylmun.com.ui.enclosure.bean;

public class FujianziBean {

    private String pid;
    private String title;

    public FujianziBean() {
    }

    public FujianziBean(String pid, String title) {
        this.pid = pid;
        this.title = title;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
