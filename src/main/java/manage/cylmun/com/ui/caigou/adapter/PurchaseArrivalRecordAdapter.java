/*
 * Binds each arrival record entry to an item_purchase_arrival_record row. It writes four values
 * (inbound number, count, operator and time) straight into their text views, with no label or
 * formatting.
 */
package manage.cylmun.com.ui.caigou.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.caigou.bean.PurchaseArrivalRecordBean;

public class PurchaseArrivalRecordAdapter extends BaseQuickAdapter<PurchaseArrivalRecordBean.DataBeanX.ResBean.DataBean, BaseViewHolder> {
    public PurchaseArrivalRecordAdapter(List<PurchaseArrivalRecordBean.DataBeanX.ResBean.DataBean> data) {
        super(R.layout.item_purchase_arrival_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PurchaseArrivalRecordBean.DataBeanX.ResBean.DataBean item) {
        // Unlike the other record adapters here, no prefix is added, so each view shows exactly
        // what its getter returns.
        helper.setText(R.id.inbound_no, item.getInbound_no());
        helper.setText(R.id.inbound_num, item.getInbound_num());
        helper.setText(R.id.operator, item.getOperator());
        helper.setText(R.id.create_time, item.getCreate_time());
    }
}
