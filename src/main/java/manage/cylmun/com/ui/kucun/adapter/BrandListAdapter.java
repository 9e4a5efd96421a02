/*
 * Lists brands and shows a check mark on each brand held in selData. addSel empties that list and
 * puts in just the given brand before redrawing, so it leaves one brand marked.
 */
package manage.cylmun.com.ui.kucun.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.kucun.bean.BrandData;

public class BrandListAdapter extends BaseQuickAdapter<BrandData.ItemBean, BaseViewHolder> {
    private List<BrandData.ItemBean> selData = new ArrayList<>();

    public BrandListAdapter(@Nullable List<BrandData.ItemBean> data) {
        super(R.layout.item_select_brand, data);
    }

    /**
     * Returns the live selection list, not a copy, so changes the caller makes to it change which
     * rows show the mark.
     */
    public List<BrandData.ItemBean> getSelData() {
        return selData;
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandData.ItemBean item) {
        helper.setText(R.id.title_tv, item.getName());
        helper.setVisible(R.id.sel_img, selData.contains(item));
    }

    public void addSel(BrandData.ItemBean itemBean) {
        if (itemBean == null) {
            return;
        }
        selData.clear();
        selData.add(itemBean);
        notifyDataSetChanged();
    }
}
