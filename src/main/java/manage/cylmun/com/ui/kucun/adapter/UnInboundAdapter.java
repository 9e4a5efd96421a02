/*
 * Lists purchase orders in item_un_inbound rows, one per order. Each row shows the order number,
 * supplier, account period, purchase quantity and amount, operator and creation time, all copied
 * straight from the bean. The status label shows the arrival-status description and is tinted only
 * when the data carries a colour.
 */
package manage.cylmun.com.ui.kucun.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.kucun.bean.UnInboundBean;

public class UnInboundAdapter extends BaseQuickAdapter<UnInboundBean.DataBeanX.DataBean, BaseViewHolder> {

    public UnInboundAdapter(List<UnInboundBean.DataBeanX.DataBean> data) {
        super(R.layout.item_un_inbound, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UnInboundBean.DataBeanX.DataBean item) {
        helper.setText(R.id.purchase_order_no, item.getPurchase_order_no());
        helper.setText(R.id.supplier_name, item.getSupplier_name());
        helper.setText(R.id.account_period_text, item.getAccount_period_text());
        helper.setText(R.id.purchase_num, item.getPurchase_num());
        helper.setText(R.id.purchase_amount, item.getPurchase_amount());
        helper.setText(R.id.operator, item.getOperator());
        helper.setText(R.id.create_time, item.getCreate_time());
        // The view ID says inbound status, but its text comes from the arrival-status description.
        // The colour below comes from the matching arrival-status colour.
        helper.setText(R.id.inbound_status_text, item.getArrival_status_des());
        // The colour is applied only when it is non-empty. Color.parseColor rejects strings it
        // cannot parse by throwing IllegalArgumentException.
        if (!TextUtils.isEmpty(item.getArrival_status_color())){
            helper.setTextColor(R.id.inbound_status_text, Color.parseColor(item.getArrival_status_color()));
        }
    }
}
