/*
 * Shows order status options with a multi-select check mark: addSelect toggles the item at a
 * position in selData and redraws, and convert marks items found there. The static helpers join
 * the values or titles of a list into one comma separated string, skipping entries titled "全部".
 */
package manage.cylmun.com.ui.yushouzhuanqu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.yushouzhuanqu.bean.OrderStatusItemBean;

public class OrderStatusAdapter extends BaseQuickAdapter<OrderStatusItemBean, BaseViewHolder> {

    private List<OrderStatusItemBean> selData = new ArrayList<>();

    public OrderStatusAdapter(List<OrderStatusItemBean> data) {
        super(R.layout.item_order_status, data);
    }

    public List<OrderStatusItemBean> getSelData() {
        return selData;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderStatusItemBean item) {
        helper.setText(R.id.title_tv, item.getTitle());
        helper.setVisible(R.id.sel_img, selData.contains(item));
    }

    /**
     * Membership follows the bean's equals, so selecting an already selected item removes it.
     */
    public void addSelect(int position) {
        OrderStatusItemBean bean = getData().get(position);
        if (selData.contains(bean)) {
            selData.remove(bean);
        } else {
            selData.add(bean);
        }
        notifyDataSetChanged();
    }

    public static String getStatusValue(List<OrderStatusItemBean> item) {
        StringBuffer buffer = new StringBuffer();
        for (OrderStatusItemBean bean : item) {
            if ("全部".equals(bean.getTitle())) continue;
            buffer.append(bean.getValue());
            buffer.append(",");
        }

        // The regex drops only the final comma; e.g. 全部, A with value 1 and B with value 3 give
        // "1,3", while an empty list or one holding only 全部 gives an empty string.
        return buffer.toString().replaceAll(",$", "");
    }

    public static String getStatusTitle(List<OrderStatusItemBean> item) {
        StringBuffer buffer = new StringBuffer();
        for (OrderStatusItemBean bean : item) {
            if ("全部".equals(bean.getTitle())) continue;
            buffer.append(bean.getTitle());
            buffer.append(",");
        }

        return buffer.toString().replaceAll(",$", "");
    }
}
