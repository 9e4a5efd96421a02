/*
 * Binds each finance row in one of two modes fixed when the adapter is built. The payable branch
 * fills the payment-side number, labels, amounts, tags and proposer. The receivable branch fills
 * the receipt-side ones and hides the proposer. Both branches then share the status text and
 * color, title, supplier, remaining amount, the deadline with its highlight, operator and
 * timestamps. The log and submit buttons are always hidden.
 */
package manage.cylmun.com.ui.erpcaiwu.adapter.other;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.erpcaiwu.bean.OtherPaymentOrderDataBean;

public class OtherPayableAdapter extends BaseQuickAdapter<OtherPaymentOrderDataBean.ItemBean, BaseViewHolder> {
    /**
     * True selects the payment-side labels and getters, false the receivable ones; it cannot
     * change after construction.
     */
    private boolean type;
    public OtherPayableAdapter(List<OtherPaymentOrderDataBean.ItemBean> data,boolean type) {
        super(R.layout.item_other_pay, data);
        this.type = type;
    }

    /**
     * Called for every bound row; each branch writes every view it touches, so a reused row keeps
     * no old text in those views.
     */
    @Override
    protected void convert(BaseViewHolder helper, OtherPaymentOrderDataBean.ItemBean item) {
        if (type){
            helper.setText(R.id.other_payment_order_no_tv,"付款单编号："+item.getOther_payment_order_no());
            helper.setText(R.id.amount_title_tv,"应付款金额：");
            helper.setText(R.id.paid_amount_title_tv,"已付金额：");
            helper.setText(R.id.leave_amount_title_tv,"剩余应付：");
            helper.setText(R.id.amount_tv,item.getAmount());
            helper.setText(R.id.paid_amount_tv,item.getPaid_amount());
            helper.setText(R.id.tags_tv, item.getTags());
            helper.setText(R.id.payment_expired_title_tv,"付款时限：");
            //申请人
            helper.setGone(R.id.proposer_layout,true);
            helper.setText(R.id.proposer_tv,item.getProposer());
        }else{
            helper.setText(R.id.other_payment_order_no_tv,"收款单编号："+item.getOther_receivable_no());
            helper.setText(R.id.amount_title_tv,"应收款金额：");
            helper.setText(R.id.paid_amount_title_tv,"已收金额：");
            helper.setText(R.id.leave_amount_title_tv,"剩余应收：");
            // The receivable branch reads getReceivable_amount and getReceived_amount, but the
            // remaining amount below comes from getLeave_amount in both modes.
            helper.setText(R.id.amount_tv,item.getReceivable_amount());
            helper.setText(R.id.paid_amount_tv,item.getReceived_amount());
            helper.setText(R.id.tags_tv, item.getTags_text());
            helper.setText(R.id.payment_expired_title_tv,"收款时限：");
            //申请人
            helper.setGone(R.id.proposer_layout,false);
            // Emptied as well as hidden, so receivable rows never carry proposer text.
            helper.setText(R.id.proposer_tv,"");
        }

        //确认
        helper.setText(R.id.approve_status_text_tv,item.getStatus_text());
        // A null or empty color keeps the view's current color; anything else must be a string
        // Color.parseColor accepts, such as #RRGGBB or #AARRGGBB.
        if(!TextUtils.isEmpty(item.getStatus_color())){
            helper.setTextColor(R.id.approve_status_text_tv, Color.parseColor(item.getStatus_color()));
        }
        //标题
        helper.setText(R.id.title_tv, item.getTitle());
        //供应商
        helper.setText(R.id.supplier_name_tv, item.getSupplier_name());
        //应付款金额
        helper.setTextColor(R.id.amount_tv, Color.parseColor("#FF999999"));
        //剩余应付
        helper.setText(R.id.leave_amount_tv,item.getLeave_amount());
        //付款时限
        helper.setText(R.id.payment_expired_tv,item.getPayment_expired());
        //经办人
        helper.setText(R.id.operator_tv,item.getOperator());

        // Status 2 overrides the deadline state and gives a transparent background. Otherwise a
        // state of 2 picks redjianbian and any other state picks bg_gradient_fda505_ffffff.
        // Example: status 1 with state 2 gives red, while status 2 with state 2 stays transparent.
        if (item.getStatus() == 2) {
            helper.setBackgroundRes(R.id.payment_expired_tv, R.drawable.bg_gradient_00000000);
        } else {
            helper.setBackgroundRes(R.id.payment_expired_tv, item.getPayment_expired_state() == 2 ? R.drawable.redjianbian : R.drawable.bg_gradient_fda505_ffffff);
        }
        //创建时间
        helper.setText(R.id.create_time_tv,item.getCreate_time());
        //更新时间
        helper.setText(R.id.update_time_tv,item.getUpdate_time());
        //审核记录
        helper.setGone(R.id.button_log, false);
        //提交审核
        helper.setGone(R.id.button_up_data, false);
    }
}
