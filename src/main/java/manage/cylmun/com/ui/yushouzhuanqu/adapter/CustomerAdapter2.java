/*
 * Lists customers as a single-choice list: convert draws each row and shows a check image only for
 * the item held in sel, while addSel replaces that selection with one item and redraws. A row
 * whose company name is "全部客户" is drawn as a plain text line without avatar or contact details.
 */
package manage.cylmun.com.ui.yushouzhuanqu.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.yushouzhuanqu.bean.CustomerBean;

public class CustomerAdapter2 extends BaseQuickAdapter<CustomerBean.CustomerItemBean, BaseViewHolder> {

    /**
     * Holds at most one item, since addSel clears it before adding; getSel returns this same list,
     * not a copy.
     */
    private List<CustomerBean.CustomerItemBean> sel = new ArrayList<>();

    public CustomerAdapter2(List<CustomerBean.CustomerItemBean> data) {
        super(R.layout.item_customer2, data);
    }

    public List<CustomerBean.CustomerItemBean> getSel() {
        return sel;
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerBean.CustomerItemBean item) {
        ImageView thumb = helper.getView(R.id.item_custom_thumb);
        String company_name = item.getCompany_name();
        // The special entry is matched by exact name; every other row gets the avatar, name, phone
        // and count layout.
        if ("全部客户".equals(company_name)) {
            thumb.setVisibility(View.GONE);
            helper.setVisible(R.id.item_custom_info_layout, false);
            helper.setText(R.id.all_custom_tv, company_name);
            helper.setVisible(R.id.all_custom_tv, true);
        } else {
            thumb.setVisibility(View.VISIBLE);
            helper.setVisible(R.id.item_custom_info_layout, true);
            helper.setText(R.id.all_custom_tv, company_name);
            helper.setGone(R.id.all_custom_tv, false);

            Glide.with(mContext)
                    .load(item.getAvatar())
                    .into(thumb);
            helper.setText(R.id.item_custom_title_tv, company_name);
            helper.setText(R.id.item_custom_phone_tv, item.getMobile());

            int num = item.getNum();
            helper.setText(R.id.number_tv, String.valueOf(num));
            // The count badge is hidden when num is 0, e.g. num 3 shows "3".
            helper.setVisible(R.id.number_tv, num != 0);
        }
        // Rows are recycled, so the check image is set either way; contains relies on the bean's
        // equals.
        if (sel.contains(item)) {
            helper.setVisible(R.id.item_custom_image, true);
        } else {
            helper.setVisible(R.id.item_custom_image, false);
        }
    }

    public void addSel(CustomerBean.CustomerItemBean selData) {
        if (selData == null) return;
        sel.clear();
        sel.add(selData);
        notifyDataSetChanged();
    }
}
