/*
 * Draws one order per row: buyer, time, business, refund title, order number and the two amounts
 * as text, a status label with an optional color, and a status image chosen by billing status.
 * Each row embeds a non-scrolling vertical list of the order's products rendered by
 * GoodsItemAdapter. Taps on the order number area go to the base adapter's child click listener.
 */
package manage.cylmun.com.ui.yushouzhuanqu.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.yushouzhuanqu.bean.OrderInfoBean;

public class OrderInfoAdapter extends BaseQuickAdapter<OrderInfoBean.ItemBean, BaseViewHolder> {

    public OrderInfoAdapter(List<OrderInfoBean.ItemBean> data) {
        super(R.layout.item_index_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderInfoBean.ItemBean item) {
        helper.setText(R.id.item_realname_tv, item.getRealname());
        helper.setText(R.id.item_time_tv, item.getCreatetime());
        helper.setText(R.id.item_user_name_tv, item.getBusiness_name());
        helper.setText(R.id.item_order_refund_title_tv, item.getOrder_refund_title());
        helper.setText(R.id.item_ordersn_tv, item.getOrdersn());
        helper.setText(R.id.item_order_price_tv, "订单金额￥" + item.getRealprice());
        helper.setText(R.id.item_amount_tv, "应付款￥" + item.getReality_price());

        List<OrderInfoBean.ProductBean> product = item.getProduct();

        RecyclerView imgRecyclerView = helper.getView(R.id.img_recyclerView);
        // Both scroll directions are disabled so the nested product list leaves scrolling to the
        // outer list; a new manager and adapter are set on each bind, replacing those of the
        // recycled row.
        imgRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });

        GoodsItemAdapter imgAdapter = new GoodsItemAdapter(product);
        imgRecyclerView.setAdapter(imgAdapter);

        ImageView typeImg = helper.getView(R.id.item_type_img);
        // Status 0 and statuses 1 or 2 get two different tip images; any other value gets a
        // transparent gradient drawable, which also clears an image left from a recycled row.
        switch (item.getBilling_status()) {
            case 0:
                typeImg.setImageResource(R.mipmap.pingtaitip);
                break;
            case 1:
            case 2:
                typeImg.setImageResource(R.mipmap.daixiadantip);
                break;
            default:
                typeImg.setImageResource(R.drawable.bg_gradient_00000000);
                break;
        }

        helper.setText(R.id.item_status_text_tv, item.getStatus_name());

        // An empty color keeps the view's current color; otherwise the string must be one
        // Color.parseColor accepts, such as "#FF6600", or it throws.
        if (!TextUtils.isEmpty(item.getStatus_color())) {
            helper.setTextColor(R.id.item_status_text_tv, Color.parseColor(item.getStatus_color()));
        }

        // Registers the order number area for the adapter's item child click callback.
        helper.addOnClickListener(R.id.order_no_layout);
    }
}
