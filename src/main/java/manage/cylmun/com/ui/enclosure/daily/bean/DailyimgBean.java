/*
 * Wraps a single img string, which can be set through either the constructor or the setter.
 */
package manage.cylmun.com.ui.enclosure.daily.bean;

public class DailyimgBean {

    private String img;

    public DailyimgBean() {
    }

    public DailyimgBean(String img) {
        this.img = img;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
