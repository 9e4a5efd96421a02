/*
 * Binds the goods lines of an IndexOrderBean to item_index_goods_info. Glide loads the thumbnail
 * and the texts are formatted: price gets a yen prefix and quantity an "x" prefix, so a total of 3
 * shows "x3".
 */
package manage.cylmun.com.ui.index.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.index.bean.IndexOrderBean;

public class GoodsItemInfoAdapter extends BaseQuickAdapter<IndexOrderBean.GoodsBean, BaseViewHolder> {

    public GoodsItemInfoAdapter(List<IndexOrderBean.GoodsBean> data) {
        super(R.layout.item_index_goods_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexOrderBean.GoodsBean item) {
        // 图片
        ImageView goods_thumb = helper.getView(R.id.item_goods_thumb);
        // Glide is tied to mContext's lifecycle, and loading into a recycled ImageView replaces
        // that view's earlier request.
        Glide.with(mContext).load(item.getThumb()).into(goods_thumb);
        // 标题
        helper.setText(R.id.goods_title_tv, item.getTitle());
        // 价格
        helper.setText(R.id.goods_price_tv, "￥" + item.getPrice());
        // 单位
        helper.setText(R.id.goods_unit_tv, item.getOptionname());
        // 数量
        helper.setText(R.id.goods_number_tv, "x" + item.getTotal());
    }
}
