/*
 * Renders one product line of an order: thumbnail through GlideUtil.load3, title, price prefixed
 * with "￥", option name and quantity prefixed with "x". It holds no state and OrderInfoAdapter
 * creates one per order row.
 */
package manage.cylmun.com.ui.yushouzhuanqu.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.utils.GlideUtil;
import manage.cylmun.com.ui.yushouzhuanqu.bean.OrderInfoBean;

public class GoodsItemAdapter extends BaseQuickAdapter<OrderInfoBean.ProductBean, BaseViewHolder> {
    public GoodsItemAdapter(List<OrderInfoBean.ProductBean> data) {
        super(R.layout.item_goods_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderInfoBean.ProductBean item) {
        GlideUtil.load3((ImageView) helper.getView(R.id.item_goods_thumb), item.getThumb());
        helper.setText(R.id.goods_title_tv, item.getTitle());
        // For example an order price of 12.5 and a total of 3 show "￥12.5" and "x3".
        helper.setText(R.id.goods_price_tv, "￥" + item.getOrder_price());
        helper.setText(R.id.goods_unit_tv, item.getOptionname());
        helper.setText(R.id.goods_number_tv, "x" + item.getTotal());
    }
}
