/*
 * Fills each goods row from a SelectBean: title, option, price text and a thumbnail loaded by
 * Glide.
 */
package manage.cylmun.com.ui.tongji.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.tongji.bean.TongjigoodsBean;

/**
 * Goods to pick from in the statistics goods popup.
 */
public class TjgoodspopAdapter extends BaseQuickAdapter<TongjigoodsBean.DataBean.SelectBean, BaseViewHolder> {
    public TjgoodspopAdapter(List<TongjigoodsBean.DataBean.SelectBean> data) {
        super(R.layout.tjgoodspop_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TongjigoodsBean.DataBean.SelectBean item) {
        helper.setText(R.id.goodspop_title, item.getTitle());
        // This is plain string joining, so a null option_title shows as the label followed by the
        // word null; the same holds for show_price below.
        helper.setText(R.id.goodspop_guige, "规格:" + item.getOption_title());
        helper.setText(R.id.goodspop_money, "￥" + item.getShow_price());
        ImageView imageView = helper.getView(R.id.goodspop_img);
        // The image loads asynchronously through Glide, tied to the adapter's context, with thumb
        // as the source.
        Glide.with(mContext).load(item.getThumb()).into(imageView);
    }
}
