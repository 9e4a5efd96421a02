/*
 * Shows brands, each with an optional count and a check mark, and keeps a single-choice selection.
 * setSingleItem replaces the selection and redraws the list, and convert shows the mark for each
 * row found in the selection list.
 */
package manage.cylmun.com.ui.gonghuoshang.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.gonghuoshang.beans.BrandData;

public class BrandAdapter extends BaseQuickAdapter<BrandData.DataBean, BaseViewHolder> {

    /**
     * Selected brands. setSingleItem leaves exactly one item here, and getSelectData returns this
     * live list itself.
     */
    private List<BrandData.DataBean> selectData = new ArrayList<>();

    public List<BrandData.DataBean> getSelectData() {
        return selectData;
    }

    public BrandAdapter(List<BrandData.DataBean> data) {
        super(R.layout.item_brand, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, BrandData.DataBean item) {
        holder.setText(R.id.item_title_tv, item.getName());
        holder.setVisible(R.id.item_value_tv, !TextUtils.isEmpty(item.getNum()));
        holder.setText(R.id.item_value_tv, item.getNum());
        holder.setVisible(R.id.supplier_image, selectData.contains(item));
    }

    public void setSingleItem(int position) {
        BrandData.DataBean item = getData().get(position);
        selectData.clear();
        selectData.add(item);
        // A full refresh is needed because the previously checked row must also be redrawn to hide
        // its mark.
        notifyDataSetChanged();
    }
}
