/*
 * Renders each GoodsInfoBean as one text cell of item_goods_info_2, which the price record
 * adapters use to fill their three-column goods grids.
 */
package manage.cylmun.com.ui.gaijia.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.daixaidan.beans.GoodsInfoBean;

public class GoodsInfoItemAdapter2 extends BaseQuickAdapter<GoodsInfoBean, BaseViewHolder> {

    public GoodsInfoItemAdapter2(List<GoodsInfoBean> data) {
        super(R.layout.item_goods_info_2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsInfoBean item) {
        helper.setText(R.id.title_tv, item.title);
        // item.color is applied as a ready ARGB int, not a resource id, so callers resolve it
        // first with getTextColor or Color.parseColor.
        helper.setTextColor(R.id.title_tv, item.color);
    }
}
