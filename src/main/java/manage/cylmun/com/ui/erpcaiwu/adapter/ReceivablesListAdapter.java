/*
 * Fills each receivable row from a ReceivablesListBean list item, prefixing most values with a
 * Chinese label while leave_amount and update_time are shown bare. The status text takes a colour
 * from the server when one is sent, and the linked purchase order line appears only when that
 * order number is present.
 */
package manage.cylmun.com.ui.erpcaiwu.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.erpcaiwu.bean.ReceivablesListBean;

/**
 * 应收款列表
 */
public class ReceivablesListAdapter extends BaseQuickAdapter<ReceivablesListBean.DataBean.ListBean, BaseViewHolder> {
    public ReceivablesListAdapter(List<ReceivablesListBean.DataBean.ListBean> data) {
        super(R.layout.item_receivables_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReceivablesListBean.DataBean.ListBean item) {
        helper.setText(R.id.receivable_no, "收款单编号：" + item.getReceivable_no());
        helper.setText(R.id.payment_status_text, item.getPayment_status_text());
        // Only a non-empty colour string is parsed; Color.parseColor expects a form such as
        // "#RRGGBB", and when the string is empty or null no colour call is made.
        if(!TextUtils.isEmpty(item.getPayment_status_color())){
            helper.setTextColor(R.id.payment_status_text, Color.parseColor(item.getPayment_status_color()));
        }
        helper.setText(R.id.supplier_name, "供货单位：" + item.getSupplier_name());
        // setGone(id, false) removes the line from layout and true shows it, so an order number of
        // "" or null leaves no 关联采购单号 line.
        if(TextUtils.isEmpty(item.getPurchase_order_no())){
            helper.setGone(R.id.purchase_order_no_tv, false);
        }else{
            helper.setGone(R.id.purchase_order_no_tv, true);
            helper.setText(R.id.purchase_order_no_tv, "关联采购单号：" + item.getPurchase_order_no());
        }
        helper.setText(R.id.receivable_amount, "应收款金额：" + item.getReceivable_amount());
        helper.setText(R.id.type_text, "收款类型：" + item.getType_text());
        helper.setText(R.id.create_time, "生成时间：" + item.getCreate_time());
        helper.setText(R.id.received_amount, "已收款金额：" + item.getReceived_amount());
        helper.setText(R.id.leave_amount, item.getLeave_amount());
        helper.setText(R.id.update_time, item.getUpdate_time());
    }
}
