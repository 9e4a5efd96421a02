/*
 * Lists payment orders with radio-style selection and reports the selected total. selPosition and
 * selAllPosition change the selector list, then redraw every row so convert can set each radio
 * icon from selector membership. They then pass the selector and getPrice's sum to the callback.
 * Selection is limited to approve status 0 or -1, the same statuses for which convert shows the
 * select icon. getIds turns the same selection into a comma-joined id string.
 */
package manage.cylmun.com.ui.erpcaiwu.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.erpcaiwu.bean.FinancePayAbleDetailBean;

/**
 * 付款单详情列表Adapter
 */
public class FinancePayAbleDetailAdapter extends BaseQuickAdapter<FinancePayAbleDetailBean.DataBean.ItemBean, BaseViewHolder> {

    /**
     * Receives the selection after each change; it may be null, and then changes are only kept in
     * selector.
     */
    public I_FinancePayAbleDetailAdapter iCallBack;
    /**
     * Holds the chosen items in the order they were tapped; getSelector and the callback both
     * receive this same list object.
     */
    private List<FinancePayAbleDetailBean.DataBean.ItemBean> selector = new ArrayList<>();

    public interface I_FinancePayAbleDetailAdapter {
        void getValue(List<FinancePayAbleDetailBean.DataBean.ItemBean> list, String price);
    }

    public FinancePayAbleDetailAdapter(@Nullable List<FinancePayAbleDetailBean.DataBean.ItemBean> data, I_FinancePayAbleDetailAdapter mcCallback) {
        super(R.layout.item_finance_pay_able_detail, data);
        this.iCallBack = mcCallback;
    }

    public List<FinancePayAbleDetailBean.DataBean.ItemBean> getSelector() {
        return selector;
    }

    @Override
    protected void convert(BaseViewHolder helper, FinancePayAbleDetailBean.DataBean.ItemBean item) {
        // Membership is tested with List.contains, so it follows ItemBean's equals.
        if (selector.contains(item)) {
            helper.setImageResource(R.id.item_image_select, R.mipmap.icon_radio_button);
        } else {
            helper.setImageResource(R.id.item_image_select, R.mipmap.icon_radio_button_un);
        }

        helper.setText(R.id.payment_order_no, "付款单编号：" + item.getPayment_order_no());
        helper.setText(R.id.approve_status_text, item.getApprove_status_text());
        if (!TextUtils.isEmpty(item.getApprove_status_color())) {
            helper.setTextColor(R.id.approve_status_text, Color.parseColor(item.getApprove_status_color()));
        }
        helper.setText(R.id.payment_status_text, item.getPayment_status_text());
        if (!TextUtils.isEmpty(item.getPayment_status_color())) {
            helper.setTextColor(R.id.payment_status_text, Color.parseColor(item.getPayment_status_color()));
        }
        helper.setText(R.id.amount, "应付款金额：" + item.getAmount());

        // Joins the return-order text and the receivable text with a comma only when both exist:
        // "A" and "B" give "A,B", and an empty first part gives just "B".
        StringBuffer receivable_textStr = new StringBuffer();
        if (!TextUtils.isEmpty(item.getReturn_order_text())) {
            receivable_textStr.append(item.getReturn_order_text());
        }
        if (!TextUtils.isEmpty(item.getReceivable_text())) {
            if (receivable_textStr.length() > 0) {
                receivable_textStr.append(",");
            }
            receivable_textStr.append(item.getReceivable_text());
        }
        helper.setText(R.id.receivable, receivable_textStr.length() > 0 ? receivable_textStr : "");

        helper.setText(R.id.create_time, "生成时间：" + item.getCreate_time());
        // setGone(id, true) shows a view and false hides it as GONE, so the pay time line appears
        // only once a time is set.
        if (TextUtils.isEmpty(item.getPay_time())) {
            helper.setGone(R.id.pay_time, false);
        } else {
            helper.setText(R.id.pay_time, "付款时间：" + item.getPay_time());
            helper.setGone(R.id.pay_time, true);
        }

        // Status 0 and unknown values hide the log and reason and show the select icon. Status 1
        // and 2 show the log and hide selection. Status -1 shows the log, the reason and the
        // select icon.
        switch (item.getApprove_status()) {
            case 0://未提交
                helper.setGone(R.id.item_log, false);
                helper.setGone(R.id.reason, false);
                helper.setGone(R.id.item_image_select, true);
                break;
            case 1://待审批
                helper.setGone(R.id.item_log, true);
                helper.setGone(R.id.reason, false);
                helper.setGone(R.id.item_image_select, false);
                break;
            case 2://已审批
                helper.setGone(R.id.item_log, true);
                helper.setGone(R.id.reason, false);
                helper.setGone(R.id.item_image_select, false);
                break;
            case -1://已驳回
                helper.setGone(R.id.item_log, true);
                helper.setGone(R.id.reason, true);
                helper.setText(R.id.reason, "拒绝原因：" + item.getReason());
                helper.setGone(R.id.item_image_select, true);
                break;
            default:
                helper.setGone(R.id.item_log, false);
                helper.setGone(R.id.reason, false);
                helper.setGone(R.id.item_image_select, true);
        }

        // Clicks on the log and detail views go to the host's item-child click listener, together
        // with this row's position.
        helper.addOnClickListener(R.id.item_log);
        helper.addOnClickListener(R.id.item_detail);
    }

    /**
     * pos is an index into getData; a tap on a row whose status is not 0 or -1 changes nothing and
     * sends no callback, while a second tap on a selectable row removes it again.
     */
    public void selPosition(int pos) {
        List<FinancePayAbleDetailBean.DataBean.ItemBean> data = getData();
        FinancePayAbleDetailBean.DataBean.ItemBean itemBean = data.get(pos);
        if (itemBean.getApprove_status() == 0 || itemBean.getApprove_status() == -1) {
            if (selector.contains(itemBean)) {
                selector.remove(itemBean);
            } else {
                selector.add(itemBean);
            }
            notifyDataSetChanged();

            String price = getPrice();
            if (iCallBack != null) {
                iCallBack.getValue(selector, price);
            }
        }
    }

    /**
     * Works as a toggle: any selection is cleared, otherwise every row with status 0 or -1 is
     * added. With one of five rows selected, a call clears it; the callback fires either way.
     */
    public void selAllPosition() {
        if (selector.size() > 0) {
            selector.clear();
        } else {
            selector.clear();
            List<FinancePayAbleDetailBean.DataBean.ItemBean> mList = getData();
            for (FinancePayAbleDetailBean.DataBean.ItemBean itemBean : mList) {
                if (itemBean.getApprove_status() == 0 || itemBean.getApprove_status() == -1) {
                    selector.add(itemBean);
                }
            }
        }
        notifyDataSetChanged();

        String price = getPrice();
        if (iCallBack != null) {
            iCallBack.getValue(selector, price);
        }
    }

    /**
     * 总金额
     */
    public String getPrice() {
        // Adds amounts as BigDecimal and rounds half-up to two places after each sum; an empty
        // amount counts as 0 and a non-numeric one throws NumberFormatException. "10.005" then
        // "2.5" gives 10.01 and then "12.51"; an empty selection returns "0".
        String price = "0";
        for (FinancePayAbleDetailBean.DataBean.ItemBean itemBean : selector) {
            price = new BigDecimal(price).add(new BigDecimal(TextUtils.isEmpty(itemBean.getAmount()) ? "0" : itemBean.getAmount())).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
        }
        return price;
    }

    /**
     * 获取选中的付款单ID
     */
    public String getIds() {
        // Ids follow selector order and are joined without a trailing comma: ids 5 and 9 give
        // "5,9", and no selection gives "".
        StringBuffer optionsStr = new StringBuffer();
        for (int i = 0; i < selector.size(); i++) {
            FinancePayAbleDetailBean.DataBean.ItemBean model = selector.get(i);
            optionsStr.append(model.getId());
            if (i != selector.size() - 1) {
                optionsStr.append(",");
            }
        }
        return optionsStr.toString();
    }

}
