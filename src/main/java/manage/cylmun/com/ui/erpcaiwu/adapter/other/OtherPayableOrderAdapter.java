/*
 * Binds payment-order rows and builds a small strip of action buttons for each item from its two
 * approval states. A tap on a button goes to a callback with the row position and that button's
 * value. The order approval status decides the submit and log buttons. Only when that status is
 * exactly 1 does the payment approval status add its own buttons and status text. Each bind
 * creates a fresh button list, adapter and layout manager, so rows share no button state.
 */
package manage.cylmun.com.ui.erpcaiwu.adapter.other;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.erpcaiwu.adapter.ButtonAdapter2;
import manage.cylmun.com.ui.erpcaiwu.bean.ItemButtonBean;
import manage.cylmun.com.ui.erpcaiwu.bean.OtherPaymentOrderDataBean;

public class OtherPayableOrderAdapter extends BaseQuickAdapter<OtherPaymentOrderDataBean.ItemBean, BaseViewHolder> {

    /**
     * May be null, in which case button taps are ignored.
     */
    private I_OtherPayableOrderAdapter iButtonClick;
    public OtherPayableOrderAdapter(List<OtherPaymentOrderDataBean.ItemBean> data,I_OtherPayableOrderAdapter iButtonClick) {
        super(R.layout.item_other_payable_bill, data);
        this.iButtonClick = iButtonClick;
    }

    @Override
    protected void convert(BaseViewHolder helper, OtherPaymentOrderDataBean.ItemBean item) {
        helper.setText(R.id.other_payment_order_no_tv,"付款订单编号："+item.getOther_payment_order_no());//付款订单编号
        helper.setText(R.id.approve_status_text_tv,item.getApprove_status_text());//确认
        // A non-empty color must be parseable by Color.parseColor; a null or empty one keeps the
        // view's current color.
        if(!TextUtils.isEmpty(item.getApprove_status_color())){
            helper.setTextColor(R.id.approve_status_text_tv, Color.parseColor(item.getApprove_status_color()));
        }
        helper.setText(R.id.title_tv, item.getTitle());//标题
        helper.setText(R.id.supplier_name_tv, item.getSupplier_name());//供应商
        helper.setText(R.id.amount_tv, item.getAmount());//应付款金额
        helper.setGone(R.id.amount_last_layout,false);//剩余应付款
        helper.setText(R.id.payment_expired_tv,item.getPayment_expired());//付款时限
        // State 1 gives bg_gradient_fda505_ffffff and 2 gives redjianbian. Any other value, for
        // example 0 or -1, gives the transparent background.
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
        //申请人
        helper.setGone(R.id.proposer_layout,true);
        helper.setText(R.id.proposer_tv,item.getProposer());
        //经办人
        helper.setText(R.id.operator_tv,item.getOperator());
        //创建时间
        helper.setText(R.id.create_time_tv,item.getCreate_time());
        //更新时间
        helper.setText(R.id.update_time_tv,item.getUpdate_time());
        //标签
        helper.setText(R.id.tags_tv,item.getTags());

        RecyclerView recyclerView = helper.getView(R.id.button_RecyclerView);
        // Horizontal with reverseLayout true, so the first button in the list sits at the right
        // end and later ones extend leftward. Both scroll directions are disabled, so the strip
        // never scrolls.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, true) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        // The list is handed to ButtonAdapter2 before it is filled, which is why
        // notifyDataSetChanged runs only after both switches.
        List<ItemButtonBean> buttons = new ArrayList<>();
        ButtonAdapter2 buttonAdapter = new ButtonAdapter2(buttons);
        recyclerView.setAdapter(buttonAdapter);

        //付款订单审核状态对应的按钮
        int approve_status = item.getApprove_status();
        // Status 0 gives only a submit button, 1 or 2 only a log button, and -1 both. Any other
        // value adds none. Example: -1 yields submit then log, which the reversed layout draws
        // with submit on the right.
        switch (approve_status) {
            case 0:
                buttons.add(new ItemButtonBean("提交审核"));
                break;
            case 1:
            case 2:
                buttons.add(new ItemButtonBean("审核记录"));
                break;
            case -1:
                buttons.add(new ItemButtonBean("提交审核"));
                buttons.add(new ItemButtonBean("审核记录"));
                break;
        }
        //付款审核状态对应的按钮
        int payment_approve_status = item.getPayment_approve_status();
        // Example: order status 1 with payment status -1 gives the list log, payment log, payment
        // submit, in that order. Order status 0 with any payment status adds no payment buttons.
        if (approve_status == 1) {
            switch (payment_approve_status) {
                case 0:
                    buttons.add(new ItemButtonBean("提交付款审核"));
                    break;
                case 1:
                case 2:
                    buttons.add(new ItemButtonBean("付款审核记录"));
                    break;
                case -1:
                    buttons.add(new ItemButtonBean("付款审核记录"));
                    buttons.add(new ItemButtonBean("提交付款审核"));
                    break;
            }
            helper.setText(R.id.pay_approve_tv,item.getPayment_approve_status_text());//付款审核
            if(!TextUtils.isEmpty(item.getPayment_approve_status_color())){
                helper.setTextColor(R.id.pay_approve_tv, Color.parseColor(item.getPayment_approve_status_color()));
            }
        } else {
            // Emptied so a reused row shows no payment-approval text for an item whose order
            // approval status is not 1.
            helper.setText(R.id.pay_approve_tv, "");
        }

        buttonAdapter.notifyDataSetChanged();

        // Captured at bind time; a tap sends this position and the value of the button at the
        // clicked index of this row's own list.
        final int layoutPosition = helper.getLayoutPosition();
        buttonAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (iButtonClick != null) {
                    iButtonClick.onButtonClickListener(layoutPosition, buttons.get(position).getValue());
                }
            }
        });
    }

    /**
     * Implemented by the host to act on a tapped button. itemPosition is the row's layout position
     * when it was bound, and value comes from the tapped ItemButtonBean.
     */
    public interface I_OtherPayableOrderAdapter {
        void onButtonClickListener(int itemPosition, String value);
    }
}
