/*
 * Binds purchase-order rows for stock checking: order number, supplier, account period, quantity,
 * amount, operator and creation time go straight into text views, and the check-status label is
 * colored from a color string that comes with the item.
 */
package manage.cylmun.com.ui.kucun.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.kucun.bean.CheckPurchaseOrderBean;

public class InventoryOrderAdapter extends BaseQuickAdapter<CheckPurchaseOrderBean.DataBean, BaseViewHolder> {

    public InventoryOrderAdapter(List<CheckPurchaseOrderBean.DataBean> data) {
        super(R.layout.item_inventory_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckPurchaseOrderBean.DataBean item) {
        helper.setText(R.id.purchase_order_no_tv,item.getPurchase_order_no());
        helper.setText(R.id.supplier_name_tv,item.getSupplier_name());
        helper.setText(R.id.account_period_tv,item.getAccount_period());
        helper.setText(R.id.purchase_num_tv,item.getPurchase_num());
        helper.setText(R.id.purchase_sum_amount_tv,item.getPurchase_sum_amount());
        helper.setText(R.id.operator_tv,item.getOperator());
        helper.setText(R.id.create_time_tv,item.getCreate_time());

        // The status color is applied only when a color string is present; otherwise the view
        // keeps its current color. Color.parseColor takes forms such as "#RRGGBB".
        helper.setText(R.id.is_checked_text_tv,item.getIs_checked_text());
        if(!TextUtils.isEmpty(item.getIs_checked_color())) {
            helper.setTextColor(R.id.is_checked_text_tv, Color.parseColor(item.getIs_checked_color()));
        }


    }
}
