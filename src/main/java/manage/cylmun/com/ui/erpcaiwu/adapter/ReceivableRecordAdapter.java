/*
 * Binds receivable records into item_receivables_record rows, the same layout the purchase order
 * change list uses. It fills receivable number, type text, amount and creation time, each with a
 * Chinese label prefix.
 */
package manage.cylmun.com.ui.erpcaiwu.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.erpcaiwu.bean.ReceivableRecordBean;

public class ReceivableRecordAdapter extends BaseQuickAdapter<ReceivableRecordBean.DataBean, BaseViewHolder> {

    public ReceivableRecordAdapter(List<ReceivableRecordBean.DataBean> data) {
        super(R.layout.item_receivables_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReceivableRecordBean.DataBean item) {

        helper.setText(R.id.receivable_no, "应收款单编号：" + item.getReceivable_no());
        helper.setText(R.id.type_text, item.getType_text());

        // The type label's color comes from getReturn_type_color. It is parsed only when
        // non-empty, since Color.parseColor throws on text it cannot parse.
        String color = item.getReturn_type_color();
        if (!TextUtils.isEmpty(color)) {
            helper.setTextColor(R.id.type_text, Color.parseColor(color));
        }

        helper.setText(R.id.receivable_amount, "应收款金额：" + item.getReceivable_amount());
        helper.setText(R.id.create_time, "生成时间：" + item.getCreate_time());

    }

}
