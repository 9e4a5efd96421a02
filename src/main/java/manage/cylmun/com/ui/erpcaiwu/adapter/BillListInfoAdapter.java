/*
 * Renders bill items as rows and keeps a multi-selection in selector. convert draws each row and
 * sets its radio icon from selector. selPosition toggles one row and selAllPosition clears or
 * fills the selection. Both then redraw the list and pass the selection and its total to the
 * caller's callback. getPrice sums the selected amounts with BigDecimal, getIds joins their ids,
 * and items whose payment_status is 1 are never added.
 */
package manage.cylmun.com.ui.erpcaiwu.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.erpcaiwu.bean.BIllListDetailBean;

public class BillListInfoAdapter extends BaseQuickAdapter<BIllListDetailBean.DataBean.ItemBean, BaseViewHolder> {

    /**
     * Membership goes through ItemBean.equals, which compares payment order numbers; getSelector
     * hands out this same list, so changes a caller makes to it affect the adapter.
     */
    private List<BIllListDetailBean.DataBean.ItemBean> selector = new ArrayList<>();

    public BillListInfoAdapter(@Nullable List<BIllListDetailBean.DataBean.ItemBean> data) {
        super(R.layout.item_bill_list_info, data);
    }

    public List<BIllListDetailBean.DataBean.ItemBean> getSelector() {
        return selector;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BIllListDetailBean.DataBean.ItemBean item) {
        helper.setText(R.id.payment_order_no, "付款单编号：" + item.getPayment_order_no());
        helper.setText(R.id.payment_status_text, item.getPayment_status_text());
        // The colour is applied only when present; Color.parseColor throws
        // IllegalArgumentException on a string it cannot parse.
        if (!TextUtils.isEmpty(item.getPayment_status_color()))
            helper.setTextColor(R.id.payment_status_text, Color.parseColor(item.getPayment_status_color()));
        helper.setText(R.id.amount, "应付金额：" + item.getAmount());

        // Joins the two texts with a comma only when both exist: "A" and "B" give "A,B", and only
        // "B" gives "B".
        StringBuffer stringBuffer = new StringBuffer();
        if (!TextUtils.isEmpty(item.getReturn_order_text())) {
            stringBuffer.append(item.getReturn_order_text());
        }
        if (!TextUtils.isEmpty(item.getReceivable_text())) {
            if (stringBuffer.length() > 0) {
                stringBuffer.append(",");
            }
            stringBuffer.append(item.getReceivable_text());
        }
        helper.setText(R.id.receivable, stringBuffer.length() > 0 ? stringBuffer : "");

        helper.setText(R.id.create_time, "生成时间：" + item.getCreate_time());
        if (selector.contains(item))
            helper.setImageResource(R.id.image, R.mipmap.icon_radio_button);
        else helper.setImageResource(R.id.image, R.mipmap.icon_radio_button_un);
        helper.setVisible(R.id.image, item.getPayment_status() != 1);
        helper.addOnClickListener(R.id.action_info);

    }

    public void selPosition(int position, I_BillListInfoAdapter i_billListInfoAdapter) {
        BIllListDetailBean.DataBean.ItemBean item = getData().get(position);
        if (item.getPayment_status() == 1)
            return;
        if (selector.contains(item))
            selector.remove(item);
        else selector.add(item);
        notifyDataSetChanged();
        String price = getPrice();
        if (i_billListInfoAdapter != null)
            i_billListInfoAdapter.getValue(selector, price);
    }

    public void selAllPosition(I_BillListInfoAdapter i_billListInfoAdapter) {
        // Works as a toggle: any current selection, even a partial one, is cleared, and only an
        // empty selection is filled with every row not in status 1.
        if (selector.size() > 0) {
            selector.clear();
        } else {
            selector.clear();
            for (BIllListDetailBean.DataBean.ItemBean itemBean : getData()) {
                if (itemBean.getPayment_status() != 1)
                    selector.add(itemBean);
            }
        }
        notifyDataSetChanged();
        String price = getPrice();
        if (i_billListInfoAdapter != null)
            i_billListInfoAdapter.getValue(selector, price);
    }

    public String getPrice() {
        // Starts at "0", so an empty selection yields "0", not "0.00". Rounding happens at each
        // step: amounts "10.005" and "2" give "10.01", then "12.01".
        String price = "0";
        for (BIllListDetailBean.DataBean.ItemBean itemBean : selector) {
            price = new BigDecimal(price).add(new BigDecimal(itemBean.getAmount())).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
        }
        return price;
    }

    public String getIds() {
        StringBuffer ids = new StringBuffer();
        // Ids follow selection order with commas only between them, e.g. "3,7"; an empty selection
        // returns an empty string.
        for (int i = 0; i < selector.size(); i++) {
            ids.append(selector.get(i).getId());
            if (i != selector.size() - 1)
                ids.append(",");
        }
        return ids.toString();
    }

    public interface I_BillListInfoAdapter {
        void getValue(List<BIllListDetailBean.DataBean.ItemBean> selects, String sumMoney);
    }
}
