/*
 * Holds four strings fixed at construction, each read back through its own getter; the class has
 * no setters.
 */
package manage.cylmun.com.ui.data.bean;

public class FourtypeBean {

    private String one;
    private String two;
    private String three;
    private String four;

    /**
     * Arguments are positional and set one to four in order; nulls pass through unchanged.
     */
    public FourtypeBean(String one, String two, String three, String four) {
        this.one = one;
        this.two = two;
        this.three = three;
        this.four = four;
    }

    public String getOne() {
        return one;
    }

    public String getTwo() {
        return two;
    }

    public String getThree() {
        return three;
    }

    public String getFour() {
        return four;
    }
}
