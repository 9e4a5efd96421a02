/*
 * Binds each AllBillItemBean to one item_all_bll row in a bill list. convert copies the item's
 * text into labelled fields and applies optional color strings to the two status labels. It hides
 * the billing cycle for payment type 1. It then picks a background for the last-payment-date field
 * from the payment status, the bill status text and the expiry state. No state is kept between
 * rows, so each call rebuilds the row from its item alone.
 */
package manage.cylmun.com.ui.erpcaiwu.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.erpcaiwu.bean.AllBillItemBean;

public class AllBillAdapter extends BaseQuickAdapter<AllBillItemBean, BaseViewHolder> {

    /**
     * The list may be null; the base adapter holds it and calls convert once for each row it
     * binds.
     */
    public AllBillAdapter(@Nullable List<AllBillItemBean> data) {
        super(R.layout.item_all_bll, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllBillItemBean item) {
        helper.setText(R.id.payable_no, "供货单位：" + item.getSupplier_name());
        helper.setText(R.id.payment_status_text, item.getPayment_status_text());

        // A color is applied only when one is sent; Color.parseColor throws
        // IllegalArgumentException on a string it cannot parse, such as one without a leading '#'.
        if (!TextUtils.isEmpty(item.getPayment_status_color())) {
            helper.setTextColor(R.id.payment_status_text, Color.parseColor(item.getPayment_status_color()));
        }

        helper.setText(R.id.supplier_name, "账单编号：" + item.getRequest_payment_no());
        helper.setText(R.id.account_period_text, item.getAccount_period_text());
        // Payment type 1 gets an empty cycle label; every other type shows the cycle wrapped in
        // parentheses, e.g. cycle X gives "(X)".
        if (item.getPayment_type() != 1) {
            helper.setText(R.id.bill_cycle, "(" + item.getBill_cycle() + ")");
        } else {
            helper.setText(R.id.bill_cycle, "");
        }
        helper.setText(R.id.bill_date, item.getBill_date());
        helper.setText(R.id.payable_count, "付款单数：" + item.getPayment_order_count());
        helper.setText(R.id.payable_amount, "应付金额：" + item.getAmount());
        helper.setText(R.id.paid_amount, "已付金额：" + item.getPaid_amount());
        helper.setText(R.id.leave_amount, item.getLeave_amount());
        helper.setText(R.id.payment_expired_text, "最后付款日：" + item.getPayment_expired_text());
        helper.setText(R.id.payment_expired, item.getPayment_expired());
        helper.setText(R.id.bill_status, "(" + item.getBill_status_text() + ")");
        if (!TextUtils.isEmpty(item.getBill_status_color())) {
            helper.setTextColor(R.id.bill_status, Color.parseColor(item.getBill_status_color()));
        }

        // Status 2 resets the deadline background. Otherwise the background is chosen only when
        // the bill status text is non-empty: text equal to 已出账 with expiry state 2 gets the
        // overdue drawable, 已出账 with any other state gets the not-yet-due drawable, and any other
        // text gets the plain one.
        if (item.getPayment_status() == 2) {
            // 已结清
            helper.setBackgroundRes(R.id.payment_expired, R.drawable.bg_gradient_00000000);
        } else {
            // 未结清
            if (!TextUtils.isEmpty(item.getBill_status_text())) {
                if ("已出账".equals(item.getBill_status_text())) {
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
