/*
 * Pairs a title string with an int colour value in two public fields.
 */
package manage.cylmun.com.ui.daixaidan.beans;

public class GoodsInfoBean {
    public String title;
    public int color;

    public GoodsInfoBean(String title, int color) {
        this.title = title;
        this.color = color;
    }
}
