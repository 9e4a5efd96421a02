/*
 * Fills one item_disount_recorrd row per discount record with its payment amount, remark, operator
 * and creation time, all passed through unchanged with no labels.
 */
package manage.cylmun.com.ui.erpcaiwu.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.erpcaiwu.bean.DiscountRecordBean;

/**
 * 折扣记录
 */
public class DiscountRecordAdapter extends BaseQuickAdapter<DiscountRecordBean.DataBeanX.DataBean, BaseViewHolder> {

    /**
     * The list may be null and is held by the base adapter, which calls convert for each bound
     * row.
     */
    public DiscountRecordAdapter(@Nullable List<DiscountRecordBean.DataBeanX.DataBean> data) {
        super(R.layout.item_disount_recorrd, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscountRecordBean.DataBeanX.DataBean item) {
        helper.setText(R.id.payment_amount, item.getPayment_amount());
        helper.setText(R.id.remark, item.getRemark());
        helper.setText(R.id.operator, item.getOperator());
        helper.setText(R.id.create_time, item.getCreate_time());
    }
}
