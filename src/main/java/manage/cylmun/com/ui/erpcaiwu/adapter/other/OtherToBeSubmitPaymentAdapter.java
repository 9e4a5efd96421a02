/*
 * Binds each other-payment order item into one item_other_payable_bill row, filling order number,
 * approval texts with optional server-sent colors, title, supplier, amount, expiry badge,
 * proposer, operator, times and tags. For each row it also builds a small horizontal button list
 * whose entries depend on the item's approve_status and payment_approve_status. Taps on those
 * buttons go to the I_ButtonClickListener given at construction, together with the row's layout
 * position and the tapped button's value. When that listener is null, taps do nothing.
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
import manage.cylmun.com.ui.erpcaiwu.model.I_ButtonClickListener;

/**
 * 其他待提交付款
 */
public class OtherToBeSubmitPaymentAdapter extends BaseQuickAdapter<OtherPaymentOrderDataBean.ItemBean, BaseViewHolder> {

    /**
     * Shared by every row's button list and checked for null on each tap, so passing null to the
     * constructor silently disables the buttons.
     */
    private I_ButtonClickListener iButtonClick;

    public OtherToBeSubmitPaymentAdapter(List<OtherPaymentOrderDataBean.ItemBean> data, I_ButtonClickListener iButtonClick) {
        super(R.layout.item_other_payable_bill, data);
        this.iButtonClick = iButtonClick;
    }


    /**
     * Runs once per bound row; rows are recycled, so every view that one item changes must be set
     * again for the next item, which is why the else and default branches below reset text and
     * background.
     */
    @Override
    protected void convert(BaseViewHolder helper, OtherPaymentOrderDataBean.ItemBean item) {
        helper.setText(R.id.other_payment_order_no_tv, "付款订单编号：" + item.getOther_payment_order_no());
        helper.setText(R.id.approve_status_text_tv, item.getApprove_status_text());
        // Color.parseColor throws IllegalArgumentException on a string it cannot read, so only the
        // empty case is guarded here; a non-empty value must already be a valid color string.
        if (!TextUtils.isEmpty(item.getApprove_status_color())) {
            helper.setTextColor(R.id.approve_status_text_tv, Color.parseColor(item.getApprove_status_color()));
        }
        helper.setText(R.id.title_tv, item.getTitle());
        helper.setText(R.id.supplier_name_tv, item.getSupplier_name());
        helper.setText(R.id.amount_tv, item.getAmount());

        int payment_approve_status = item.getPayment_approve_status();
        // A payment approve status of 0 blanks the text so a recycled row does not keep the
        // previous item's label.
        if (payment_approve_status != 0) {
            helper.setText(R.id.pay_approve_tv, item.getPayment_approve_status_text());
            String payment_approve_status_color = item.getPayment_approve_status_color();
            if (!TextUtils.isEmpty(payment_approve_status_color)) {
                helper.setTextColor(R.id.pay_approve_tv, Color.parseColor(payment_approve_status_color));
            }
        } else {
            helper.setText(R.id.pay_approve_tv, "");
        }
        helper.setGone(R.id.amount_last_layout, false);
        helper.setText(R.id.payment_expired_tv, item.getPayment_expired());

        int payment_expired_state = item.getPayment_expired_state();
        // Expiry state picks the badge background: 1 selects bg_gradient_fda505_ffffff, 2 selects
        // redjianbian, and any other value, including 0, falls back to bg_gradient_00000000.
        switch (payment_expired_state) {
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
        helper.setGone(R.id.proposer_layout, true);
        helper.setText(R.id.proposer_tv, item.getProposer());
        helper.setText(R.id.operator_tv, item.getOperator());

        helper.setText(R.id.create_time_tv, item.getCreate_time());
        helper.setText(R.id.update_time_tv, item.getUpdate_time());
        helper.setText(R.id.tags_tv, item.getTags());

        RecyclerView recyclerView = helper.getView(R.id.button_RecyclerView);
        // Reverse layout (third argument true) places the first button at the far end of the
        // strip, and both scroll methods return false so the strip stays fixed inside the row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, true) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        // A fresh list and adapter are made on every bind; the adapter and the click callback hold
        // this same list, so buttons added after setAdapter still show once notifyDataSetChanged
        // runs.
        List<ItemButtonBean> buttons = new ArrayList<>();
        ButtonAdapter2 buttonAdapter = new ButtonAdapter2(buttons);
        recyclerView.setAdapter(buttonAdapter);
        int approve_status = item.getApprove_status();
        // Buttons exist only when approve_status is 1. Then payment status -1 gives record plus
        // submit, 0 gives submit only, 1 or 2 give record only, and any other value gives an empty
        // strip.
        if (approve_status == 1) {
            switch (payment_approve_status) {
                case -1:
                    buttons.add(new ItemButtonBean("付款审核记录"));
                    buttons.add(new ItemButtonBean("提交付款审核"));
                    break;
                case 0:
                    buttons.add(new ItemButtonBean("提交付款审核"));
                    break;
                case 1:
                case 2:
                    buttons.add(new ItemButtonBean("付款审核记录"));
                    break;
            }
        }
        buttonAdapter.notifyDataSetChanged();
        // Position is captured at bind time, so a tap reports where the row sat when it was last
        // bound.
        int layoutPosition = helper.getLayoutPosition();
        buttonAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (null != iButtonClick) {
                    // position indexes this row's own buttons list, so it always matches an entry
                    // added above.
                    iButtonClick.onButtonClickListener(layoutPosition, buttons.get(position).getValue());
                }
            }
        });
    }
}
