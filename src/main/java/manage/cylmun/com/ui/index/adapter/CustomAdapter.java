/*
 * Lists customers with single selection. A row whose name is the literal "全部客户" (all customers)
 * shows only a label; any other row shows avatar, name, phone and a count. The selected item lives
 * in sel: addSel replaces it and redraws every row, and convert shows the check mark on whichever
 * row sel contains.
 */
package manage.cylmun.com.ui.index.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.utils.GlideUtil;
import manage.cylmun.com.ui.index.bean.CustomBean;

public class CustomAdapter extends BaseQuickAdapter<CustomBean.ItemBean, BaseViewHolder> {

    /**
     * Holds at most one item while it is changed only through addSel; matching in convert uses
     * contains, so it relies on ItemBean's equals.
     */
    private List<CustomBean.ItemBean> sel = new ArrayList<>();

    public CustomAdapter(List<CustomBean.ItemBean> data) {
        super(R.layout.item_custom, data);
    }

    /**
     * Returns the live list rather than a copy, so a caller that changes it must refresh the
     * adapter itself before rows update.
     */
    public List<CustomBean.ItemBean> getSel() {
        return sel;
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomBean.ItemBean item) {

        String company_name = item.getCompany_name();

        // The all-customers row is recognised by its name text alone. Its thumb and info block are
        // made invisible rather than gone, so they still keep their space in the row.
        if ("全部客户".equals(company_name)) {

            helper.setText(R.id.all_custom_tv, company_name);
            helper.setGone(R.id.all_custom_tv, true);

            helper.setVisible(R.id.item_custom_thumb, false);
            helper.setVisible(R.id.item_custom_info_layout, false);
        } else {
            // 头像
            ImageView item_custom_thumb = helper.getView(R.id.item_custom_thumb);
            GlideUtil.load3(item_custom_thumb, item.getAvatar());
            // 标题
            helper.setText(R.id.item_custom_title_tv, item.getCompany_name());
            // 电话号码
            helper.setText(R.id.item_custom_phone_tv, item.getMobile());
            // 数量
            int num = item.getNum();
            helper.setText(R.id.number_tv, item.getNum() + "");
            // A count of zero is made invisible rather than gone, so the badge keeps its place in
            // the layout.
            helper.setVisible(R.id.number_tv, num != 0 ? true : false);

            // Rows are recycled, so every view changed in the special branch is reset here;
            // otherwise a reused row could keep the label and lose its details.
            helper.setGone(R.id.all_custom_tv, false);
            helper.setVisible(R.id.item_custom_thumb, true);
            helper.setVisible(R.id.item_custom_info_layout, true);
        }
        // 是否选择当前项
        helper.setVisible(R.id.item_custom_image, sel.contains(item));
    }

    public void addSel(CustomBean.ItemBean selData) {
        // A null argument is ignored and the current selection stays.
        if (selData == null) return;
        // 单选
        sel.clear();
        sel.add(selData);
        notifyDataSetChanged();
    }
}
