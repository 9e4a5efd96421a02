/*
 * Binds one goods entry per row of goods_item. Glide loads the thumbnail URL into the image view,
 * and the title, the option text prefixed "规格:" and the option price prefixed "￥" fill the text
 * views.
 */
package manage.cylmun.com.ui.gaijia.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.gaijia.bean.GaijiagoodsBean;

public class GoodsAdapter extends BaseQuickAdapter<GaijiagoodsBean.DataBeanX.DataBean, BaseViewHolder> {
    public GoodsAdapter(List<GaijiagoodsBean.DataBeanX.DataBean> data) {
        super(R.layout.goods_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GaijiagoodsBean.DataBeanX.DataBean item) {
        final ImageView goods_img=helper.getView(R.id.goodsitem_img);
        Glide.with(mContext).load(item.getThumb()).into(goods_img);
        helper.setText(R.id.goodsitem_title,item.getTitle());
        helper.setText(R.id.goodsitem_guige,"规格:"+item.getOptions());
        // The price string is shown as the bean returns it, with only the currency sign added.
        helper.setText(R.id.goodsitem_money,"￥"+item.getOption_price());
    }
}
