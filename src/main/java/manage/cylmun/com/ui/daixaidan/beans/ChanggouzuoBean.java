/*
 * Holds a title with an int flag that starts at 0 and is set through the constructor or setXuan.
 */
package manage.cylmun.com.ui.daixaidan.beans;

public class ChanggouzuoBean {
    String title;
    /**
     * The initializer is always overwritten, because the only constructor assigns xuan.
     */
    int xuan = 0;

    public ChanggouzuoBean(String title, int xuan) {
        this.title = title;
        this.xuan = xuan;
    }

    public int getXuan() {
        return xuan;
    }

    public void setXuan(int xuan) {
        this.xuan = xuan;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
