/*
 * Binds each payment bill entry into a fukuanorderlist_item row: supplier, bill number, approval
 * and account-period labels, the amounts, bill date and status, and overdue date. Labels are
 * colored from hex color strings that come with the data. The overdue label's background is chosen
 * from the bill status and the overdue state. All of this runs in convert, which the adapter calls
 * for each row it binds.
 */
package manage.cylmun.com.ui.erpcaiwu.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.erpcaiwu.bean.FuKuanDingdanBean;

public class FuKuanDingdanAdapter extends BaseQuickAdapter<FuKuanDingdanBean.DataBean.ListBean, BaseViewHolder> {

    public FuKuanDingdanAdapter(List<FuKuanDingdanBean.DataBean.ListBean> data) {
        super(R.layout.fukuanorderlist_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FuKuanDingdanBean.DataBean.ListBean listBean) {
        //供货单位    审核状态
        helper.setText(R.id.request_payment_no, "供货单位：" + listBean.getSupplier_name());
        helper.setText(R.id.approve_status_text, listBean.getApprove_status_text());

        // Color.parseColor throws on strings it cannot parse, so only non-empty values are parsed.
        // An empty value leaves the view's current text color as it is.
        if (!TextUtils.isEmpty(listBean.getApprove_status_color())) {
            helper.setTextColor(R.id.approve_status_text, Color.parseColor(listBean.getApprove_status_color()));
        }
        //单据编号  月结 / 账期
        helper.setText(R.id.supplier_name, "账单编号：" + listBean.getRequest_payment_no());

        helper.setText(R.id.account_period_text, listBean.getAccount_period_text());
        if (!TextUtils.isEmpty(listBean.getAccount_period_color())) {
            helper.setTextColor(R.id.account_period_text, Color.parseColor(listBean.getAccount_period_color()));
        }

        // Payment type 1 clears the cycle text instead of skipping the view. Row views are
        // recycled, so skipping it would leave a previous row's cycle showing.
        if (listBean.getPayment_type() != 1) {
            helper.setText(R.id.bill_cycle, "(" + listBean.getBill_cycle() + ")");
        } else {
            helper.setText(R.id.bill_cycle, "");
        }

        helper.setText(R.id.payment_order_count, "付款单数：" + listBean.getPayment_order_count());
        helper.setText(R.id.amount, "应付金额：" + listBean.getAmount());
        helper.setText(R.id.paid_amount_tv, "已付金额：" + listBean.getPaid_amount());
        helper.setText(R.id.leave_amount_tv, "剩余应付：" + listBean.getLeave_amount());

        //账单日期   账单状态
        helper.setText(R.id.bill_date, listBean.getBill_date());
        // The bill status text is wrapped in parentheses, and it is colored only when a non-empty
        // color string is present.
        helper.setText(R.id.bill_status_text, "(" + listBean.getBill_status_text() + ")");
        if (!TextUtils.isEmpty(listBean.getBill_status_color())) {
            helper.setTextColor(R.id.bill_status_text, Color.parseColor(listBean.getBill_status_color()));
        }

        //逾期日期    逾期状态
        helper.setText(R.id.payment_expired, listBean.getPayment_expired());
        helper.setText(R.id.payment_expired_text, listBean.getPayment_expired_text());

        // Only bill status 1 gets a state-based background. Overdue state 2 uses redjianbian, and
        // any other state uses bg_gradient_fda505_ffffff. Every other bill status uses
        // bg_gradient_00000000.
        if (listBean.getBill_status() != 1) {
            helper.setBackgroundRes(R.id.payment_expired_text, R.drawable.bg_gradient_00000000);
        } else {
            helper.setBackgroundRes(R.id.payment_expired_text, listBean.getPayment_expired_state() == 2 ? R.drawable.redjianbian : R.drawable.bg_gradient_fda505_ffffff);
        }

    }
}
