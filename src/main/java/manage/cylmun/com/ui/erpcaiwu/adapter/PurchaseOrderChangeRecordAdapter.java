/*
 * Binds purchase order change records into rows of the item_receivables_record layout. Each row
 * shows document number, change type with an optional hex color, changed amount and creation time,
 * each with a Chinese label prefix.
 */
package manage.cylmun.com.ui.erpcaiwu.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.erpcaiwu.bean.PurchaseOrderChangeRecordBean;

public class PurchaseOrderChangeRecordAdapter extends BaseQuickAdapter<PurchaseOrderChangeRecordBean.DataBean, BaseViewHolder> {

    public PurchaseOrderChangeRecordAdapter(List<PurchaseOrderChangeRecordBean.DataBean> data) {
        super(R.layout.item_receivables_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PurchaseOrderChangeRecordBean.DataBean item) {
        helper.setText(R.id.receivable_no, "单据编号：" + item.getReturn_order_no());
        helper.setText(R.id.type_text, item.getReturn_type_text());
        String color = item.getReturn_type_color();
        // Only non-empty color strings reach Color.parseColor, which throws on text it cannot
        // parse. An empty string leaves the view's current color.
        if (!TextUtils.isEmpty(color)) {
            helper.setTextColor(R.id.type_text, Color.parseColor(color));
        }
        helper.setText(R.id.receivable_amount, "变化金额：" + item.getReturn_price());
        helper.setText(R.id.create_time, "生成时间：" + item.getCreate_time());

    }

}
