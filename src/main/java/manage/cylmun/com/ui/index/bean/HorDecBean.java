/*
 * Pairs an int image value with a description string in two public fields, which are set once by
 * the constructor and read directly.
 */
package manage.cylmun.com.ui.index.bean;

public class HorDecBean {

    public int dec_image;
    public String dec;

    public HorDecBean(int dec_image, String dec) {
        this.dec_image = dec_image;
        this.dec = dec;
    }
}
