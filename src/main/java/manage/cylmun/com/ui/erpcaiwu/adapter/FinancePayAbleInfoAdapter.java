/*
 * Shows payment orders read-only, using the item layout shared with the selectable detail adapter.
 * convert fills the order number, the amount, the joined return-order and receivable text, and the
 * creation time. It hides the select icon, pay time, reason, log and detail views, so rows offer
 * no actions.
 */
package manage.cylmun.com.ui.erpcaiwu.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.erpcaiwu.bean.FinancePayAbleDetailBean;

/**
 * 付款单详情列表Adapter
 */
public class FinancePayAbleInfoAdapter extends BaseQuickAdapter<FinancePayAbleDetailBean.DataBean.ItemBean, BaseViewHolder> {

    private List<FinancePayAbleDetailBean.DataBean.ItemBean> selector = new ArrayList<>();

    public FinancePayAbleInfoAdapter(@Nullable List<FinancePayAbleDetailBean.DataBean.ItemBean> data) {
        super(R.layout.item_finance_pay_able_detail, data);
    }

    public List<FinancePayAbleDetailBean.DataBean.ItemBean> getSelector() {
        return selector;
    }

    @Override
    protected void convert(BaseViewHolder helper, FinancePayAbleDetailBean.DataBean.ItemBean item) {
        // The shared layout includes the select icon, so it is hidden on every bind.
        helper.setGone(R.id.item_image_select, false);

        helper.setText(R.id.payment_order_no, "付款单编号：" + item.getPayment_order_no());
        helper.setText(R.id.amount, "应付款金额：" + item.getAmount());

        // Same joining rule as the detail adapter: both texts give "A,B", only one gives that one
        // alone, and none sets an empty label.
        StringBuffer receivable_textStr = new StringBuffer();
        if (!TextUtils.isEmpty(item.getReturn_order_text())) {
            receivable_textStr.append(item.getReturn_order_text());
        }
        if (!TextUtils.isEmpty(item.getReceivable_text())) {
            if (receivable_textStr.length() > 0) {
                receivable_textStr.append(",");
            }
            receivable_textStr.append(item.getReceivable_text());
        }
        helper.setText(R.id.receivable, receivable_textStr.length() > 0 ? receivable_textStr : "");

        helper.setText(R.id.create_time, "生成时间：" + item.getCreate_time());
        helper.setGone(R.id.pay_time, false);
        helper.setGone(R.id.reason, false);
        helper.setGone(R.id.item_log, false);
        helper.setGone(R.id.item_detail, false);
    }
}
