/*
 * Binds one order per row into item_index_order and always shows the goods as a non-scrolling
 * GoodsItemInfoAdapter list, whatever the number of goods, instead of a thumbnail strip. It also
 * sets the billing badge and status color, always hides the belong-to label, and reports taps on
 * order_no_layout through the item-child click listener.
 */
package manage.cylmun.com.ui.index.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.index.bean.IndexOrderBean;

public class IndexOrderAdapter3 extends BaseQuickAdapter<IndexOrderBean.ResBean, BaseViewHolder> {

    public IndexOrderAdapter3(List<IndexOrderBean.ResBean> data) {
        super(R.layout.item_index_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexOrderBean.ResBean item) {
        helper.setText(R.id.item_realname_tv, item.getRealname());
        helper.setText(R.id.item_time_tv, item.getTime());

        helper.setText(R.id.item_user_name_tv, item.getUsername());
        helper.setText(R.id.item_order_refund_title_tv, item.getOrder_refund_title());
        helper.setText(R.id.item_ordersn_tv, item.getOrdersn());

        helper.setText(R.id.item_order_price_tv, "订单金额￥" + item.getGoodsprice());
        helper.setText(R.id.item_amount_tv, "应付款￥" + item.getPrice());

        List<IndexOrderBean.GoodsBean> goods = item.getGoods();
        RecyclerView imgRecyclerView = helper.getView(R.id.img_recyclerView);

        // The layout manager and adapter are replaced on every bind. Neither scroll direction is
        // allowed, so the nested list only lays out its rows and the outer list keeps the
        // scrolling.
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


        ImageView itemImg = helper.getView(R.id.item_type_img);
        // Only status 1 gets the second badge here; status 2 and any other value other than 0 get
        // the empty drawable.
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
                itemImg.setImageResource(R.drawable.bg_gradient_00000000);
                break;
        }

        //  订单状态
        helper.setText(R.id.item_status_text_tv, item.getStatus_text());
        //根据状态文字改变状态文字颜色
        if (!TextUtils.isEmpty(item.getStatus_color())) {
            // An empty status color leaves the text color as it was.
            helper.setTextColor(R.id.item_status_text_tv, Color.parseColor(item.getStatus_color()));
        }

        // The label is set GONE on every row, whatever the order's fields hold.
        helper.setGone(R.id.item_belongto_tv, false);
        helper.addOnClickListener(R.id.order_no_layout);
    }
}
