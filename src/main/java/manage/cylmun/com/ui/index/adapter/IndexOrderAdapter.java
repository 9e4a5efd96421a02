/*
 * Binds one order per row into item_index_order and adds a type switch that controls a belong-to
 * label. convert fills the text fields and prices, then chooses between a thumbnail strip and a
 * detail list for the goods. It sets the billing badge and status color, then shows or clears the
 * label according to type. The type is fixed at construction, and the one-argument constructor
 * leaves it at 0. Taps on order_no_layout reach the host through the item-child click listener.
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

public class IndexOrderAdapter extends BaseQuickAdapter<IndexOrderBean.ResBean, BaseViewHolder> {

    /**
     * 0 hides the belong-to label; any other value shows it with the order's is_re text and color.
     * It is set once by the constructor and read on every bind.
     */
    private int type;

    public IndexOrderAdapter(List<IndexOrderBean.ResBean> data) {
        super(R.layout.item_index_order, data);
    }

    public IndexOrderAdapter(List<IndexOrderBean.ResBean> data, int type) {
        super(R.layout.item_index_order, data);
        this.type = type;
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
        // More than one goods item gives a horizontal thumbnail strip that opens PhotoShowDialog
        // at the tapped index; one or none gives a non-scrolling GoodsItemInfoAdapter list. The
        // manager and adapter are reset on every bind because the row may be recycled from the
        // other branch.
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
                    new PhotoShowDialog(mContext, images, position, false).show();
                }
            });
        } else {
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
            // Statuses 1 and 2 share the same badge. Anything other than 0, 1 or 2 gets the empty
            // drawable, which also clears a badge from the row's previous binding.
            case 2:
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
            // Color.parseColor takes strings such as "#FF5500"; an empty color leaves the current
            // text color untouched.
            helper.setTextColor(R.id.item_status_text_tv, Color.parseColor(item.getStatus_color()));
        }

        // setGone(id, true) makes the view visible and false makes it GONE, so the label shows
        // only when type is not 0.
        helper.setGone(R.id.item_belongto_tv, ((type == 0) == false));
        if (type != 0) {
            helper.setText(R.id.item_belongto_tv, item.getIs_re_text());
            //是否复购 颜色
            if (!TextUtils.isEmpty(item.getIs_re_color())) {
                helper.setTextColor(R.id.item_belongto_tv, Color.parseColor(item.getIs_re_color()));
            }
        } else {
            // For type 0 the label's text and color are reset, so the hidden view does not keep
            // values from a row bound earlier.
            helper.setText(R.id.item_belongto_tv, "");
            helper.setTextColor(R.id.item_belongto_tv, mContext.getResources().getColor(R.color.color_828282));
        }
        helper.addOnClickListener(R.id.order_no_layout);
    }
}
