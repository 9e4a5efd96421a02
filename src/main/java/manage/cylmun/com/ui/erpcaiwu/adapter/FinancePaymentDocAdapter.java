/*
 * Binds payment-order rows in item_finance_payment_doc. convert shows the order number, the status
 * text, the supplier, the account period, the amount, the creation time and the bill status,
 * adding fixed labels where needed. The status label takes the server's color only when one is
 * sent.
 */
package manage.cylmun.com.ui.erpcaiwu.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.erpcaiwu.bean.FinancePaymentDocBean;

/**
 * 付款单列表适配器
 */
public class FinancePaymentDocAdapter extends BaseQuickAdapter<FinancePaymentDocBean.ListBean, BaseViewHolder> {

    public FinancePaymentDocAdapter(@Nullable List<FinancePaymentDocBean.ListBean> data) {
        super(R.layout.item_finance_payment_doc, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FinancePaymentDocBean.ListBean item) {
        //付款单编号
        helper.setText(R.id.payment_order_no,"付款单编号："+item.getPayment_order_no());
        //付款状态
        helper.setText(R.id.payment_status_text,item.getPayment_status_text());
        // Color.parseColor throws IllegalArgumentException on an unreadable color, so only
        // non-empty values reach it.
        if (!TextUtils.isEmpty(item.getPayment_status_color())) {
            helper.setTextColor(R.id.payment_status_text, Color.parseColor(item.getPayment_status_color()));
        }
        //供货单位
        helper.setText(R.id.supplier_name,"供货单位："+item.getSupplier_name());
        //账期
        helper.setText(R.id.account_period,item.getAccount_period_text());
        //应付款金额
        helper.setText(R.id.amount,"应付款金额："+item.getAmount());
        //生成时间
        helper.setText(R.id.create_time,"生成时间："+item.getCreate_time());
        //出账状态
        helper.setText(R.id.bill_status_text,"出账状态："+item.getBill_status());
    }
}
