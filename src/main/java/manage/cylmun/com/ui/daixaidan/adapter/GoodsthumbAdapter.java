/*
 * Binds each order goods item to a goodsthumbitem row by loading its thumbnail URL into the image
 * view with Glide.
 */
package manage.cylmun.com.ui.daixaidan.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.daixaidan.beans.CarOrderBean;

/****
 * 订单商品图片
 */
public class GoodsthumbAdapter extends BaseQuickAdapter<CarOrderBean.DataBean.GoodsBean, BaseViewHolder> {


    public GoodsthumbAdapter(final List<CarOrderBean.DataBean.GoodsBean> data) {
        super(R.layout.goodsthumbitem, data);

    }

    @Override
    protected void convert(final BaseViewHolder helper, final CarOrderBean.DataBean.GoodsBean item) {

        ImageView imageView = helper.getView(R.id.goodsthumb_img);

        // mContext is the context BaseQuickAdapter provides, so Glide ties the request to that
        // context's lifecycle.
        Glide.with(mContext).load(item.getThumb()).into(imageView);

    }

}
