/*
 * Carries one type label's title and checkis flag; TuoketypeAdapter draws checkis 0 plainly and
 * every other value highlighted.
 */
package manage.cylmun.com.ui.tuoke.bean;

public class TuoketypeBean {
    String title;
    int checkis;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCheckis() {
        return checkis;
    }

    public void setCheckis(int checkis) {
        this.checkis = checkis;
    }

    public TuoketypeBean(String title, int checkis) {
    this.title = title;
    this.checkis = checkis;
    }
}
