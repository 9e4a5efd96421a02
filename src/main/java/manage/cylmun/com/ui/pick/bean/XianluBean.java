package manage.cylmun.com.ui.pick.bean;

import manage.cylmun.com.ui.order.bean.XianlulistBean;
import java.util.List;

/**
 * Plain holder for one entry: an id, a title, an int named check, a count string, and the list of
 * DeliveryuserBean entries nested in XianlulistBean.DataBean.
 */
public class XianluBean {

    private String id;
    private String title;
    /**
     * An int, so it defaults to 0 when built with the empty constructor.
     */
    private int check;
    private String count;
    private List<XianlulistBean.DataBean.DeliveryuserBean> deliveryuser;

    public XianluBean() {
    }

    public XianluBean(String id, String title, int check, String count, List<XianlulistBean.DataBean.DeliveryuserBean> deliveryuser) {
        this.id = id;
        this.title = title;
        this.check = check;
        this.count = count;
        // Stores the caller's list itself, not a copy, so later changes to that list show through
        // getDeliveryuser; the setter behaves the same way.
        this.deliveryuser = deliveryuser;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<XianlulistBean.DataBean.DeliveryuserBean> getDeliveryuser() {
        return deliveryuser;
    }

    public void setDeliveryuser(List<XianlulistBean.DataBean.DeliveryuserBean> deliveryuser) {
        this.deliveryuser = deliveryuser;
    }
}
