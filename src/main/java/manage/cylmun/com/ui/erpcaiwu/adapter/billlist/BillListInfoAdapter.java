/*
 * Binds bill rows showing number, status with an optional server colour, amount, a combined return
 * and receivable note, creation time, and a radio image that tracks selection. Selection lives in
 * the selector list shared by selPosition, selAllPosition, getPrice and getIds; each change
 * redraws all rows and reports the selected items and their summed amount to an optional callback.
 * Rows with payment_status 1 cannot be selected and have their radio image hidden.
 */
package manage.cylmun.com.ui.erpcaiwu.adapter.billlist;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.erpcaiwu.bean.BIllItemBeans;

public class BillListInfoAdapter extends BaseQuickAdapter<BIllItemBeans, BaseViewHolder> {

    /**
     * Selected beans, matched with contains and remove, so membership follows
     * BIllItemBeans.equals; getSelector hands out this same list object.
     */
    private List<BIllItemBeans> selector = new ArrayList<>();

    public BillListInfoAdapter(List<BIllItemBeans> data) {
        super(R.layout.item_bill_list_info, data);
    }

    public List<BIllItemBeans> getSelector() {
        return selector;
    }

    @Override
    protected void convert(BaseViewHolder helper, BIllItemBeans item) {

        helper.setText(R.id.payment_order_no, "付款单编号：" + item.getPayment_order_no());
        helper.setText(R.id.payment_status_text, item.getPayment_status_text());
        if (!TextUtils.isEmpty(item.getPayment_status_color())) {
            // Color.parseColor throws IllegalArgumentException if the non-empty string is not a
            // colour it can parse.
            helper.setTextColor(R.id.payment_status_text, Color.parseColor(item.getPayment_status_color()));
        }
        helper.setText(R.id.amount, "应付金额：" + item.getAmount());

        // Joins the two texts with a comma only when both exist, e.g. "A" and "B" give "A,B", only
        // "B" gives "B", neither gives "".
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
        helper.setText(R.id.receivable, stringBuffer.length() <= 0 ? "" : stringBuffer);

        helper.setText(R.id.create_time, "生成时间：" + item.getCreate_time());

        // The radio image is chosen from selector on every bind, so it stays correct after rows
        // are recycled.
        if (selector.contains(item)) {
            helper.setImageResource(R.id.image, R.mipmap.icon_radio_button);
        } else {
            helper.setImageResource(R.id.image, R.mipmap.icon_radio_button_un);
        }

        helper.setVisible(R.id.image, item.getPayment_status() != 1);

        helper.addOnClickListener(R.id.action_info);

    }

    public void selPosition(int position, I_BillListInfoAdapter i_billListInfoAdapter) {

        BIllItemBeans obj = getData().get(position);
        if (obj.getPayment_status() == 1) {
            //已付款
            return;
        }
        // A row click toggles membership: a second click on the same unpaid bill removes it again.
        if (selector.contains(obj)) {
            selector.remove(obj);
        } else {
            selector.add(obj);
        }
        // Redraws every row so the radio images match the new selection.
        notifyDataSetChanged();

        String price = getPrice();
        if (i_billListInfoAdapter != null) {
            i_billListInfoAdapter.getValue(selector, price);
        }
    }

    public void selAllPosition(I_BillListInfoAdapter i_billListInfoAdapter) {

        // Works as a toggle: any existing selection, even a partial one, is cleared; only an empty
        // selection selects every unpaid row.
        if (selector.size() > 0) {
            selector.clear();
        } else {
            selector.clear();

            for (BIllItemBeans bIllItemBeans : getData()) {
                if (bIllItemBeans.getPayment_status() != 1) {
                    //未付款中
                    selector.add(bIllItemBeans);
                }
            }
        }

        notifyDataSetChanged();

        String price = getPrice();
        if (i_billListInfoAdapter != null) {
            i_billListInfoAdapter.getValue(selector, price);
        }
    }

    public String getPrice() {
        String price = "0";
        for (BIllItemBeans bIllItemBeans : selector) {
            // Each step re-parses the running total, adds the amount and rounds to 2 places
            // half-up; e.g. amounts "1.005" and "2" give "1.01" then "3.01". Empty amounts count
            // as 0, a non-numeric one throws NumberFormatException, and no selection returns "0".
            price = new BigDecimal(price).add(new BigDecimal(TextUtils.isEmpty(bIllItemBeans.getAmount()) ? "0" : bIllItemBeans.getAmount())).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
        }
        return price;
    }

    public String getIds() {
        StringBuffer stringBuffer = new StringBuffer();
        // Joins the selected ids in selection order with commas and no trailing comma, e.g. ids 5
        // and 9 give "5,9"; no selection gives "".
        for (int s = 0; s < selector.size(); s++) {
            stringBuffer.append(selector.get(s).getId());

            if (s != selector.size() - 1) {
                stringBuffer.append(",");
            }
        }
        return stringBuffer.toString();
    }


    /**
     * Called after each selection change with the selector list itself and the total from
     * getPrice.
     */
    public interface I_BillListInfoAdapter {
        void getValue(List<BIllItemBeans> selector, String price);
    }
}
