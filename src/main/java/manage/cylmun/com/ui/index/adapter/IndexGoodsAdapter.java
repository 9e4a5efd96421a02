/*
 * Binds one order summary per row into the item_index_order layout. For each order, convert writes
 * the buyer, time, order number and the two price lines. It then fills the nested img_recyclerView
 * with either a sideways thumbnail strip or a per-goods detail list, picks a badge from the
 * billing status, and colors the status text with the color string carried by the order. Taps on
 * order_no_layout go to the adapter's item-child click listener, so the host screen handles them.
 */
package manage.cylmun.com.ui.index.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.erpcaiwu.adapter.ImagesAdapter2;
import manage.cylmun.com.ui.index.bean.IndexOrderBean;
import manage.cylmun.com.ui.visit.view.PhotoShowDialog;

public class IndexGoodsAdapter extends BaseQuickAdapter<IndexOrderBean.ResBean, BaseViewHolder> {


    public IndexGoodsAdapter(List<IndexOrderBean.ResBean> data) {
        super(R.layout.item_index_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexOrderBean.ResBean item) {
        helper.setText(R.id.item_realname_tv, item.getRealname());
        helper.setText(R.id.item_time_tv, item.getTime());

        helper.setText(R.id.item_user_name_tv, item.getUsername());
        helper.setText(R.id.item_order_refund_title_tv, item.getOrder_refund_title());
        helper.setText(R.id.item_ordersn_tv, item.getOrdersn());

        // Both amounts are shown as received, with a fixed label and yuan sign in front; for
        // example, goodsprice 120.5 gives "订单金额￥120.5".
        helper.setText(R.id.item_order_price_tv, "订单金额￥" + item.getGoodsprice());
        helper.setText(R.id.item_amount_tv, "应付款￥" + item.getPrice());

        List<IndexOrderBean.GoodsBean> goods = item.getGoods();
        RecyclerView imgRecyclerView = helper.getView(R.id.img_recyclerView);
        // With more than one goods item the thumbnails go into a sideways strip; with one or none,
        // GoodsItemInfoAdapter lists the goods instead. Both branches set a new layout manager and
        // adapter because the row view is recycled and may still hold the other branch's setup.
        // goods must not be null here.
        if (goods.size() > 1) {
            List<String> images = new ArrayList<>();
            for (IndexOrderBean.GoodsBean good_s_ : goods) {
                images.add(good_s_.getThumb());
            }

            LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            imgRecyclerView.setLayoutManager(manager);
            ImagesAdapter2 adapter = new ImagesAdapter2(images, mContext);
            imgRecyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The dialog gets the whole thumbnail list and the tapped index, so with three
                    // goods a tap on the second thumbnail opens the viewer at position 1.
                    new PhotoShowDialog(mContext, images, position, false).show();
                }
            });
        } else {
            // Both scroll directions are turned off, so the nested list only lays out its rows and
            // leaves scrolling to the outer list.
            imgRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }

                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            imgRecyclerView.setAdapter(new GoodsItemInfoAdapter(goods));
        }


        ImageView itemImg = helper.getView(R.id.item_type_img);
        switch (item.getBilling_status()) {
            case 0:
                //平台单
                itemImg.setImageResource(R.mipmap.pingtaitip);
                break;
            case 1:
                //货代单标记  客服转派
                itemImg.setImageResource(R.mipmap.daixiadantip);
                break;
            default:
                // Any other status gets this drawable instead of a badge, which also replaces a
                // badge left over from the row's previous binding.
                itemImg.setImageResource(R.drawable.bg_gradient_00000000);
                break;
        }

        //  订单状态
        helper.setText(R.id.item_status_text_tv, item.getStatus_text());
        //根据状态文字改变状态文字颜色
        if (!TextUtils.isEmpty(item.getStatus_color())) {
            helper.setTextColor(R.id.item_status_text_tv, Color.parseColor(item.getStatus_color()));
        }
        helper.addOnClickListener(R.id.order_no_layout);
    }
}
