/*
 * Holds a title, a count num and a topid. They are either filled in one step by the three-argument
 * constructor or left at null, 0 and 0 by the empty constructor and then set field by field.
 */
package manage.cylmun.com.ui.daixaidan.beans;

public class DxdalltopuseBean {

    private String title;
    private int num;
    private int topid;

    public DxdalltopuseBean() {
    }

    public DxdalltopuseBean(String title, int num, int topid) {
        this.title = title;
        this.num = num;
        this.topid = topid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getTopid() {
        return topid;
    }

    public void setTopid(int topid) {
        this.topid = topid;
    }
}
