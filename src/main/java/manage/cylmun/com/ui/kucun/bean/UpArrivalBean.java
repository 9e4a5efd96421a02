package manage.cylmun.com.ui.kucun.bean;

/**
 * Pairs an id with a quantity string, both set once through the constructor.
 */
public class UpArrivalBean {
    public String id;
    public String num;

    public UpArrivalBean(String id, String num) {
        this.id = id;
        this.num = num;
    }
}
