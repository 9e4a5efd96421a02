/*
 * Binds each arrival order record to one row of the item_arrival_details layout, copying its order
 * number, times, quantity, unit and operator into text views.
 */
package manage.cylmun.com.ui.jiagezhangfu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.jiagezhangfu.bean.TodayOrdersBean;

public class ArrivalDetailsAdapter extends BaseQuickAdapter<TodayOrdersBean.OrderItemBean, BaseViewHolder> {

    public ArrivalDetailsAdapter(List<TodayOrdersBean.OrderItemBean> data) {
        super(R.layout.item_arrival_details, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TodayOrdersBean.OrderItemBean item) {
        helper.setText(R.id.purchase_order_no_tv,item.getPurchase_order_no());
        helper.setText(R.id.create_time_tv,item.getCreate_time());
        helper.setText(R.id.purchase_num_tv,item.getPurchase_num());
        helper.setText(R.id.unit_tv,item.getPurchase_unit());
        helper.setText(R.id.operator_tv,item.getOperator());
        helper.setText(R.id.finish_time_tv,item.getFinish_time());
        // The divider shows on every row but the last: with 3 orders, positions 0 and 1 show it
        // and position 2, equal to size minus 1, hides it.
        helper.setVisible(R.id.line,helper.getLayoutPosition()!=getData().size()-1);
    }
}
