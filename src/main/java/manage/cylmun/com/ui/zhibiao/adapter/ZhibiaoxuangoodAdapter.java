/*
 * Binds each SelectBean into a tjgoodspop_item row showing title, option title, price and a
 * thumbnail image.
 */
package manage.cylmun.com.ui.zhibiao.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.zhibiao.bean.ZhibiaoshangpinBean;

public class ZhibiaoxuangoodAdapter  extends BaseQuickAdapter<ZhibiaoshangpinBean.DataBean.SelectBean, BaseViewHolder> {
    public ZhibiaoxuangoodAdapter(List<ZhibiaoshangpinBean.DataBean.SelectBean> data) {
        super(R.layout.tjgoodspop_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper,ZhibiaoshangpinBean.DataBean.SelectBean item) {
        helper.setText(R.id.goodspop_title, item.getTitle());
        // Labels are prefixed by concatenation, so option title "500ml" shows as "规格:500ml" and
        // price 12.5 shows as "￥12.5".
        helper.setText(R.id.goodspop_guige, "规格:" + item.getOption_title());
        helper.setText(R.id.goodspop_money, "￥" + item.getShow_price());
        ImageView imageView=helper.getView(R.id.goodspop_img);
        // Glide loads the thumb asynchronously into the row's ImageView, replacing any load still
        // pending on that recycled view.
        Glide.with(mContext).load(item.getThumb()).into(imageView);
    }
}
