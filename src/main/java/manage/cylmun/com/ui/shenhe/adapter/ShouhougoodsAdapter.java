/*
 * Binds after-sales order goods rows: a thumbnail loaded with Glide, title, option label prefixed
 * "规格:", price prefixed with a yuan sign and quantity prefixed "x".
 */
package manage.cylmun.com.ui.shenhe.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.shenhe.bean.ShouhoudetailBean;

public class ShouhougoodsAdapter extends BaseQuickAdapter<ShouhoudetailBean.DataBean.OrderGoodsBean, BaseViewHolder> {

    public ShouhougoodsAdapter(List<ShouhoudetailBean.DataBean.OrderGoodsBean> data) {
        super(R.layout.shouhougoods_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShouhoudetailBean.DataBean.OrderGoodsBean item) {
        RoundedImageView goods_img = helper.getView(R.id.goods_img);
        // Glide is tied to the adapter's context and loads the thumb URL into the rounded image
        // view, replacing whatever image the recycled row showed.
        Glide.with(mContext).load(item.getThumb()).into(goods_img);
        helper.setText(R.id.goods_title,item.getTitle());
        helper.setText(R.id.goods_guige,"规格:" + item.getOption_title());
        helper.setText(R.id.goods_money,"￥" + item.getPrice());
        helper.setText(R.id.goods_num,"x" + item.getTotal());
    }
}
