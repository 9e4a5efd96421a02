/*
 * Holds one order_sn string through a getter and setter; it is null until set.
 */
package manage.cylmun.com.ui.kucun.bean;

public class ReturnOrderBean {

    private String order_sn;

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }
}
