/*
 * Binds each bill item of BillListDataBean to one item_bll_list row. convert fills the supplier,
 * the payment and bill numbers, the period, the counts, the amounts and the deadline, and colors
 * the payment status when a color is given. It shows the cycle only for payment types other than
 * 1. It uses the payment status, the bill status string and the expiry state to pick the deadline
 * background. Rows share no state, and every value comes from the bound item.
 */
package manage.cylmun.com.ui.erpcaiwu.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.erpcaiwu.bean.BillListDataBean;

public class BillListAdapter extends BaseQuickAdapter<BillListDataBean.DataBeanX.BillItemBean, BaseViewHolder> {
    /**
     * The list may be null; the base adapter keeps it and calls convert for each row it binds.
     */
    public BillListAdapter(@Nullable List<BillListDataBean.DataBeanX.BillItemBean> data) {
        super(R.layout.item_bll_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillListDataBean.DataBeanX.BillItemBean item) {
        helper.setText(R.id.supplier_name, "供货单位：" + item.getSupplier_name());
        helper.setText(R.id.payment_status_text, item.getPayment_status_text());

        // The color is applied only when present; Color.parseColor throws IllegalArgumentException
        // if the string cannot be parsed.
        if (!TextUtils.isEmpty(item.getPayment_status_color())) {
            helper.setTextColor(R.id.payment_status_text, Color.parseColor(item.getPayment_status_color()));
        }

        helper.setText(R.id.request_payment_no_tv, "付款编号：" + item.getPayable_no());
        helper.setText(R.id.payable_no, "账单编号：" + item.getRequest_payment_no());
        helper.setText(R.id.account_period_text, item.getAccount_period_text());
        // Type 1 clears the cycle label; any other type shows it in parentheses, e.g. "(X)" for
        // cycle X.
        if (item.getPayment_type() != 1) {
            helper.setText(R.id.bill_cycle, "(" + item.getBill_cycle() + ")");
        } else {
            helper.setText(R.id.bill_cycle, "");
        }
        helper.setText(R.id.bill_date, item.getBill_date());
        helper.setText(R.id.payable_count, "付款单数：" + item.getPayable_count());
        helper.setText(R.id.payable_amount, "应付金额：" + item.getPayable_amount());
        helper.setText(R.id.paid_amount, "已付金额：" + item.getPaid_amount());
        helper.setText(R.id.leave_amount, item.getLeave_amount());
        helper.setText(R.id.payment_expired_text, "最后付款日：" + item.getPayment_expired_text());
        helper.setText(R.id.payment_expired, item.getPayment_expired());
        // For payment status 2 only the deadline background is reset; the bracketed bill status
        // and its color are written only in the unsettled branch.
        if (item.getPayment_status() == 2) {
            // 已结清
            helper.setBackgroundRes(R.id.payment_expired, R.drawable.bg_gradient_00000000);
        } else {
            // 未结清
            helper.setText(R.id.bill_status, "(" + item.getBill_status() + ")");
            if (!TextUtils.isEmpty(item.getBill_status_color())) {
                helper.setTextColor(R.id.bill_status, Color.parseColor(item.getBill_status_color()));
            }
            // Here the match uses getBill_status itself as text: 已出账 plus expiry state 2 chooses
            // the overdue drawable, 已出账 with any other state chooses the not-yet-due drawable, and
            // any other non-empty value chooses the plain one.
            if (!TextUtils.isEmpty(item.getBill_status())) {
                if ("已出账".equals(item.getBill_status())) {
                    if (item.getPayment_expired_state() == 2) {
                        // 逾期
                        helper.setBackgroundRes(R.id.payment_expired, R.drawable.redjianbian);
                    } else {
                        // 未到期
                        helper.setBackgroundRes(R.id.payment_expired, R.drawable.bg_gradient_fda505_ffffff);
                    }
                } else {
                    // 账单未出
                    helper.setBackgroundRes(R.id.payment_expired, R.drawable.bg_gradient_00000000);
                }
            }
        }
    }
}
