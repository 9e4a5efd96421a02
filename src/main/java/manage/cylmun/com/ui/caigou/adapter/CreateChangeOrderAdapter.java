/*
 * Lists purchase orders in item_create_change_order rows, writing the order fields as plain text
 * and colouring the payment status. The colour falls back to #333333 when the record gives none. A
 * divider is drawn under every row but the last.
 */
package manage.cylmun.com.ui.caigou.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.kucun.bean.ChangeOrderNoPayListBean;

public class CreateChangeOrderAdapter extends BaseQuickAdapter<ChangeOrderNoPayListBean.ItemDataBean, BaseViewHolder> {

    public CreateChangeOrderAdapter(@Nullable List<ChangeOrderNoPayListBean.ItemDataBean> data) {
        super(R.layout.item_create_change_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChangeOrderNoPayListBean.ItemDataBean item) {
        helper.setText(R.id.order_sn_tv, item.getPurchase_order_no());
        helper.setText(R.id.supplier_name_tv, item.getSupplier_name());
        helper.setText(R.id.account_period_tv, item.getAccount_period());
        helper.setText(R.id.purchase_num_tv, item.getPurchase_num());
        helper.setText(R.id.purchase_total_amount_tv, item.getPurchase_amount());
        helper.setText(R.id.operator_tv, item.getOperator());
        helper.setText(R.id.create_time_tv, item.getCreate_time());
        helper.setText(R.id.payment_status_text_tv, item.getPayment_status_text());
        // The fallback keeps Color.parseColor from receiving an empty string.
        if(TextUtils.isEmpty(item.getPayment_status_color())){
            helper.setTextColor(R.id.payment_status_text_tv,Color.parseColor("#333333"));
        }else {
            helper.setTextColor(R.id.payment_status_text_tv,Color.parseColor(item.getPayment_status_color()));
        }

        // The divider is hidden when the row's layout position equals the last index. With 3
        // orders, positions 0 and 1 show it and position 2 hides it.
        helper.setVisible(R.id.line,helper.getLayoutPosition()!=getData().size()-1);
    }
}
