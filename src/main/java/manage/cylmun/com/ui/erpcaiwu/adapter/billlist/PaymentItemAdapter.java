/*
 * Binds a bill inside a paid record using the pending lists' row layout. The status text is
 * cleared, the amount label is fixed to the paid amount and the selection mark is hidden, so these
 * bills cannot be picked. Clicks on action_info and action_log are registered for PaymentAdapter
 * to handle.
 */
package manage.cylmun.com.ui.erpcaiwu.adapter.billlist;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.erpcaiwu.bean.BIllItemBeans;

public class PaymentItemAdapter extends BaseQuickAdapter<BIllItemBeans, BaseViewHolder> {
    private int type; //类型，1待付款，2已付款，3部分付款

    public PaymentItemAdapter(int type, List<BIllItemBeans> data) {
        super(R.layout.item_bill, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, BIllItemBeans item) {
        /*付款单编号*/
        helper.setText(R.id.payment_order_no, "付款单编号：" + item.getPayment_order_no());
        /*付款状态*/
        helper.setText(R.id.payment_status_text, "");
        /*实付金额*/
        helper.setText(R.id.amount, "实付金额：" + item.getAmount());
        /*生成时间*/
        helper.setText(R.id.create_time, "生成时间：" + item.getCreate_time());
        /*是否选中*/
        helper.setVisible(R.id.image,false);

        /*点击事件*/
        helper.addOnClickListener(R.id.action_info);
        // The progress button appears only when the bill has a process code.
        helper.setGone(R.id.action_log, !TextUtils.isEmpty(item.getProcess_code()));
        helper.addOnClickListener(R.id.action_log);
    }


}
