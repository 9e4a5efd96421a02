/*
 * Holds a single int page mark, set by the constructor or setter and read back unchecked.
 */
package manage.cylmun.com.ui.kaoqin.event;

public class PageRefreshBean {
    private int page_mark;

    public PageRefreshBean(int page) {
        this.page_mark = page;
    }

    public int getPage_mark() {
        return page_mark;
    }

    public void setPage_mark(int page_mark) {
        this.page_mark = page_mark;
    }
}
