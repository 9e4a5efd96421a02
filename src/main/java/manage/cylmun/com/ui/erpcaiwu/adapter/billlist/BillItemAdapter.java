/*
 * Binds one bill row in the pending or partially paid group, showing its number, status, amount,
 * linked documents and creation time. Its check mark comes from the selection list passed in by
 * BillInfoAdapter, which also handles the clicks registered here on action_info and action_log.
 */
package manage.cylmun.com.ui.erpcaiwu.adapter.billlist;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.erpcaiwu.bean.BIllItemBeans;

public class BillItemAdapter extends BaseQuickAdapter<BIllItemBeans, BaseViewHolder> {
    private List<BIllItemBeans> mSelectData; //选中的订单
    private int type; //类型，1待付款，3部分付款

    public BillItemAdapter(int type, List<BIllItemBeans> data, List<BIllItemBeans> mSelectData) {
        super(R.layout.item_bill, data);
        this.mSelectData = mSelectData;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, BIllItemBeans item) {
        /*付款单编号*/
        helper.setText(R.id.payment_order_no, "付款单编号：" + item.getPayment_order_no());
        /*付款状态*/
        helper.setText(R.id.payment_status_text, item.getPayment_status_text());
        // The status colour is applied only when one is given. A non-empty string that
        // Color.parseColor cannot read throws IllegalArgumentException.
        if (!TextUtils.isEmpty(item.getPayment_status_color())) {
            helper.setTextColor(R.id.payment_status_text, Color.parseColor(item.getPayment_status_color()));
        }
        /*1待付款，3部分付款*/
        if (type == 1) {
            helper.setText(R.id.amount, "应付金额：" + item.getAmount());
        } else if (type == 3) {
            helper.setText(R.id.amount, "剩余应付：" + item.getAmount());
        } else {
            helper.setText(R.id.amount, "实付金额：" + item.getAmount());
        }
        /*相关凭证*/
        String Credentials = "";
        // The return order text and receivable text are joined with a comma only when both are
        // present, so "A" and "B" give "A,B". With neither, the field is set to an empty string.
        StringBuffer buffer = new StringBuffer();
        if (!TextUtils.isEmpty(item.getReturn_order_text())) {
            buffer.append(item.getReturn_order_text());
        }
        if (!TextUtils.isEmpty(item.getReceivable_text())) {
            if (buffer.length() > 0) {
                buffer.append(",");
            }
            buffer.append(item.getReceivable_text());
        }
        if (buffer.length() > 0) {
            Credentials = buffer.toString();
        }
        helper.setText(R.id.receivable, Credentials);
        /*生成时间*/
        helper.setText(R.id.create_time, "生成时间：" + item.getCreate_time());
        /*是否选中*/
        if (mSelectData.contains(item)) {
            helper.setImageResource(R.id.image, R.mipmap.icon_radio_button);
        } else {
            helper.setImageResource(R.id.image, R.mipmap.icon_radio_button_un);
        }
        /*已付款不显示*/
        helper.setVisible(R.id.image, item.getPayment_status() != 2);

        /*点击事件*/
        helper.addOnClickListener(R.id.action_info);
        // The progress button is shown only when the bill has a process code, and is gone
        // otherwise.
        helper.setGone(R.id.action_log, !TextUtils.isEmpty(item.getProcess_code()));
        helper.addOnClickListener(R.id.action_log);
    }
}
