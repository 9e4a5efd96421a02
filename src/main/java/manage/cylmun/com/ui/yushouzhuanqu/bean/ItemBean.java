/*
 * Serializable holder for an item's goods name, order status, order type and TimeBean list.
 */
package manage.cylmun.com.ui.yushouzhuanqu.bean;

import java.io.Serializable;
import java.util.List;

public class ItemBean implements Serializable {
    public String goods_name;
    public String order_status;
    public String order_type;

    public ItemBean(String goods_name, String order_status, String order_type, List<TimeBean> times) {
        this.goods_name = goods_name;
        this.order_status = order_status;
        this.order_type = order_type;
        // Stores the caller's list itself, not a copy.
        this.times = times;
    }

    public List<TimeBean> times;
}
