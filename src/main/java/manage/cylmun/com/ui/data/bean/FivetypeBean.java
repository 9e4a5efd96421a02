/*
 * Holds five strings given at construction and returns each through its own getter; with no
 * setters, the values are fixed once built.
 */
package manage.cylmun.com.ui.data.bean;

public class FivetypeBean {

    private String one;
    private String two;
    private String three;
    private String four;
    private String five;

    /**
     * Arguments map in order to one through five, and null is accepted and returned as is.
     */
    public FivetypeBean(String one, String two, String three, String four, String five) {
        this.one = one;
        this.two = two;
        this.three = three;
        this.four = four;
        this.five = five;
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

    public String getFive() {
        return five;
    }
}
