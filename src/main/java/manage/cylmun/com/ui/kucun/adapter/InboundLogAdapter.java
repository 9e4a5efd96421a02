/*
 * Lists inbound log entries, showing each entry's inbound number, operator and creation time as
 * plain text in item_inbound_log rows, with no click handling or state of its own.
 */
package manage.cylmun.com.ui.kucun.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.kucun.bean.InboundLogBean;

public class InboundLogAdapter extends BaseQuickAdapter<InboundLogBean.DataBean, BaseViewHolder> {

    public InboundLogAdapter(@Nullable List<InboundLogBean.DataBean> data) {
        super(R.layout.item_inbound_log, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InboundLogBean.DataBean item) {
        helper.setText(R.id.inbound_no, item.getInbound_no());
        helper.setText(R.id.operator, item.getOperator());
        helper.setText(R.id.create_time, item.getCreate_time());
    }
}
