/*
 * Binds payment or receipt order rows on item_other_pay, with the direction fixed by the
 * constructor flag. Payment mode fills the order number, labels, tags and proposer; receipt mode
 * fills the receipt-side ones and hides the proposer. Shared fields follow. The order approval
 * status then decides which of the two fixed action buttons are visible. Taps on them go through
 * the base adapter's child-click listener, not a callback field.
 */
package manage.cylmun.com.ui.erpcaiwu.adapter.other;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.erpcaiwu.bean.OtherPaymentOrderDataBean;

public class OtherPaymentOrderAdapter extends BaseQuickAdapter<OtherPaymentOrderDataBean.ItemBean, BaseViewHolder> {
    private boolean type;//true是付款，false是收款
    /**
     * The flag is stored once and read on every bind to choose the branch.
     */
    public OtherPaymentOrderAdapter(List<OtherPaymentOrderDataBean.ItemBean> data,boolean type) {
        super(R.layout.item_other_pay, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, OtherPaymentOrderDataBean.ItemBean item) {
        if (type){
            helper.setText(R.id.other_payment_order_no_tv,"付款订单编号："+item.getOther_payment_order_no());
            helper.setText(R.id.amount_title_tv,"应付款金额：");
            //标签
            helper.setText(R.id.tags_tv, item.getTags());
            helper.setText(R.id.payment_expired_title_tv,"付款时限：");
            //申请人
            helper.setGone(R.id.proposer_layout,true);
            helper.setText(R.id.proposer_tv,item.getProposer());
        }else{
            helper.setText(R.id.other_payment_order_no_tv,"收款订单编号："+item.getOther_receivable_order_no());
            helper.setText(R.id.amount_title_tv,"应收款金额：");
            //标签
            helper.setText(R.id.tags_tv, item.getTags_text());
            helper.setText(R.id.payment_expired_title_tv,"收款时限：");
            //申请人
            helper.setGone(R.id.proposer_layout,false);
            // Cleared as well as hidden, so receipt rows carry no proposer text.
            helper.setText(R.id.proposer_tv,"");
        }

        //确认
        helper.setText(R.id.approve_status_text_tv,item.getApprove_status_text());
        // A null or empty color keeps the view's current color; otherwise the value must parse
        // with Color.parseColor.
        if(!TextUtils.isEmpty(item.getApprove_status_color())){
            helper.setTextColor(R.id.approve_status_text_tv, Color.parseColor(item.getApprove_status_color()));
        }
        //标题
        helper.setText(R.id.title_tv, item.getTitle());
        //供应商
        helper.setText(R.id.supplier_name_tv, item.getSupplier_name());
        //应付款金额
        helper.setText(R.id.amount_tv, item.getAmount());
        //付款时限
        helper.setText(R.id.payment_expired_tv,item.getPayment_expired());
        //经办人
        helper.setText(R.id.operator_tv,item.getOperator());

        // State 1 gives bg_gradient_fda505_ffffff and 2 gives redjianbian. Anything else, such as
        // 0, gives the transparent background.
        switch (item.getPayment_expired_state()) {
            case 1:
                helper.setBackgroundRes(R.id.payment_expired_tv, R.drawable.bg_gradient_fda505_ffffff);
                break;
            case 2:
                helper.setBackgroundRes(R.id.payment_expired_tv, R.drawable.redjianbian);
                break;
            default:
                helper.setBackgroundRes(R.id.payment_expired_tv, R.drawable.bg_gradient_00000000);
                break;
        }

        //创建时间
        helper.setText(R.id.create_time_tv,item.getCreate_time());
        //更新时间
        helper.setText(R.id.update_time_tv,item.getUpdate_time());

        // Status 0 shows only submit, 1 or 2 only the log button, and -1 both. The switch handles
        // only these four values.
        switch (item.getApprove_status()) {
            case 0:
                helper.setGone(R.id.button_log, false);
                helper.setGone(R.id.button_up_data, true);
                break;
            case 1:
            case 2:
                helper.setGone(R.id.button_log, true);
                helper.setGone(R.id.button_up_data, false);
                break;
            case -1:
                helper.setGone(R.id.button_log, true);
                helper.setGone(R.id.button_up_data, true);
                break;
        }

        // Registers both buttons as child views, so a tap reaches the adapter's item-child click
        // listener with the tapped view's id.
        helper.addOnClickListener(R.id.button_log);//审核记录
        helper.addOnClickListener(R.id.button_up_data);//提交审核

        // Removed from the layout in both directions, so only the total amount appears.
        helper.setGone(R.id.amount_last_layout, false);//剩余应付

    }
}
