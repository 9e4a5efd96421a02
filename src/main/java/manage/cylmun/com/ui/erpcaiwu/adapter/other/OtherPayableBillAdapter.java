/*
 * Binds payable rows on item_other_payable_bill with fixed payment-side labels, amounts, tags and
 * proposer, and shows the remaining-amount block. The status color, deadline highlight and
 * timestamps follow the same rules as the payable mode of the switchable adapter. No buttons or
 * click handling are set up here.
 */
package manage.cylmun.com.ui.erpcaiwu.adapter.other;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.erpcaiwu.bean.OtherPaymentOrderDataBean;

public class OtherPayableBillAdapter extends BaseQuickAdapter<OtherPaymentOrderDataBean.ItemBean, BaseViewHolder> {

    public OtherPayableBillAdapter(List<OtherPaymentOrderDataBean.ItemBean> data) {
        super(R.layout.item_other_payable_bill, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OtherPaymentOrderDataBean.ItemBean item) {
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
        // setVisible switches between visible and invisible, so this block always keeps its space.
        // The other adapters on this layout remove it with setGone instead.
        helper.setVisible(R.id.amount_last_layout,true);//显示应付金额

        //确认
        helper.setText(R.id.approve_status_text_tv,item.getStatus_text());
        // Only a non-empty color is applied, and it must parse with Color.parseColor; otherwise
        // the view keeps its current color.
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

        // Status 2 always gets the transparent background. Any other status shows redjianbian when
        // the deadline state is 2, and bg_gradient_fda505_ffffff for any other state such as 0 or
        // 1.
        if (item.getStatus() == 2) {
            helper.setBackgroundRes(R.id.payment_expired_tv, R.drawable.bg_gradient_00000000);
        } else {
            helper.setBackgroundRes(R.id.payment_expired_tv, item.getPayment_expired_state() == 2 ? R.drawable.redjianbian : R.drawable.bg_gradient_fda505_ffffff);
        }
        //创建时间
        helper.setText(R.id.create_time_tv,item.getCreate_time());
        //更新时间
        helper.setText(R.id.update_time_tv,item.getUpdate_time());



    }
}
