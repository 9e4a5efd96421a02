/*
 * Binds one payable bill row whose amount label and status depend on the type fixed at
 * construction: 1 and 2 show 应付金额 with receivable text and approval or payment status, 3 shows
 * 实付金额, and 4 shows 剩余应付 with payment status. It registers item_log and item_detail as child-click
 * views so the owning adapter's OnItemChildClickListener gets those taps.
 */
package manage.cylmun.com.ui.erpcaiwu.adapter.allbill;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.erpcaiwu.bean.AllBillInfoDataBean;

public class TypePaymentItemAdapter extends BaseQuickAdapter<AllBillInfoDataBean.ItemBean2, BaseViewHolder> {
    /**
     * Fixed for each adapter instance; a value outside 1 to 4 leaves the amount text unset and
     * only logs an error.
     */
    private int type = 0;

    public TypePaymentItemAdapter(List<AllBillInfoDataBean.ItemBean2> data, int type) {
        super(R.layout.item_type_payment_info, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, AllBillInfoDataBean.ItemBean2 item) {
        helper.setText(R.id.payment_order_no, "付款单编号：" + item.payment_order_no);
        helper.setText(R.id.create_time, "生成时间：" + item.create_time);
        // Without these registrations the owner's child-click listener would not be called for
        // these two views.
        helper.addOnClickListener(R.id.item_log);
        helper.addOnClickListener(R.id.item_detail);
        switch (this.type){
                /**
                 * 待提交
                 */
            case 1:
                helper.setText(R.id.amount, "应付金额：" + item.amount);
                initReceivableUi(helper, item);
                initOrderStatusUi(helper, item.approve_status_text, item.approve_status_color, item.process_code);
                break;
                /**
                 * 待付款
                 */
            case 2:
                helper.setText(R.id.amount, "应付金额：" + item.amount);
                initReceivableUi(helper, item);
                initOrderStatusUi(helper, item.payment_status_text, item.payment_status_color, item.process_code);
                break;
            case 3:
                helper.setText(R.id.amount, "实付金额：" + item.amount);
                // Set to empty so this type shows no receivable text in that view.
                helper.setText(R.id.receivable, "");
                // The progress link is shown only when a process code exists.
                helper.setGone(R.id.item_log, !TextUtils.isEmpty(item.process_code));
                break;
                /**
                 * 部分付款
                 */
            case 4:
                helper.setText(R.id.amount, "剩余应付：" + item.amount);
                helper.setText(R.id.receivable, "");
                initOrderStatusUi(helper, item.payment_status_text, item.payment_status_color, item.process_code);
                break;
            default:
                Log.e("TAG", "未定义的type:"+ type);
                break;
        }
    }

    /**
     * 应收款
     */
    private void initReceivableUi(BaseViewHolder helper, AllBillInfoDataBean.ItemBean2 item) {
        // Joins the two texts with a comma and skips empty ones: "A" and "B" give "A,B", only "B"
        // gives "B", and neither gives empty text.
        StringBuffer newSB = new StringBuffer();
        if (!TextUtils.isEmpty(item.return_order_text)) {
            newSB.append(item.return_order_text);
        }
        if (!TextUtils.isEmpty(item.receivable_text)) {
            if (newSB.length() > 0) newSB.append(",");
            newSB.append(item.receivable_text);
        }
        helper.setText(R.id.receivable, newSB.length() > 0 ? newSB : "");
    }

    /**
     * 初始化单据状态
     */
    private void initOrderStatusUi(BaseViewHolder helper, String status_text, String status_color, String process_code) {
        helper.setText(R.id.approve_status_text, status_text);
        // The status colour is applied only when non-empty, and the progress link shows only when
        // process_code is non-empty.
        if (!TextUtils.isEmpty(status_color)) {
            helper.setTextColor(R.id.approve_status_text, Color.parseColor(status_color));
        }
        helper.setGone(R.id.item_log, !TextUtils.isEmpty(process_code));
    }
}
