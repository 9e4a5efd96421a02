/*
 * Binds one order per row into item_index_order_2, which adds order-time and pay-time fields, and
 * uses type to switch between two row variants. With type 0 the row shows a pay-status line,
 * colored by whether the order is paid, and clears the belong-to label. Any other type hides the
 * pay-status line and shows the belong-to label with the order's is_re text and color. The goods
 * area, billing badge and status color follow the same rules as the other order adapters, and taps
 * on order_no_layout go to the item-child click listener.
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

public class IndexOrderAdapter2 extends BaseQuickAdapter<IndexOrderBean.ResBean, BaseViewHolder> {


    /**
     * Fixed by the constructor: 0 selects the pay-status variant and any other value the belong-to
     * variant.
     */
    private int type = 0;

    public IndexOrderAdapter2(List<IndexOrderBean.ResBean> data, int type) {
        super(R.layout.item_index_order_2, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexOrderBean.ResBean item) {
        helper.setText(R.id.item_realname_tv, item.getRealname());
        helper.setText(R.id.item_order_refund_title_tv, item.getOrder_refund_title());
        helper.setText(R.id.item_user_name_tv, item.getUsername());

        helper.setText(R.id.item_ordersn_tv, item.getOrdersn());
        helper.setText(R.id.item_order_time_tv, item.getTime());
        helper.setText(R.id.item_pay_time_tv, item.getPaytime());


        // setGone shows the label when its flag is true, so it is visible only for a non-zero
        // type.
        helper.setGone(R.id.item_belongto_tv, type != 0);
        if (type == 0) {
            //type 0 用户订单   type  不是0 复购订单
            if (item.getPay_status() == 0) {
                helper.setText(R.id.item_pay_status_tv, "未支付");
            } else {
                helper.setText(R.id.item_pay_status_tv, "已支付");
            }
            helper.setText(R.id.item_pay_status_tv, item.getPay_status() == 0 ? "未支付" : "已支付");
            // pay_status 0 counts as unpaid and any other value as paid; for example, 1 gives
            // "已支付" in color_96B587.
            helper.setTextColor(R.id.item_pay_status_tv, mContext.getResources().getColor(item.getPay_status() == 0 ? R.color.color_CF8F8F : R.color.color_96B587));

            // The pay-status layout is shown for type 0 and removed in the other branch. Each
            // branch resets the fields of the other variant, so a recycled row does not mix the
            // two.
            helper.setGone(R.id.item_pay_status_layout,true);
            helper.setText(R.id.item_belongto_tv, "");
        } else {
            helper.setText(R.id.item_pay_status_tv, "");
            helper.setGone(R.id.item_pay_status_layout,false);

            helper.setText(R.id.item_belongto_tv, item.getIs_re_text());
            //是否复购 颜色
            if (!TextUtils.isEmpty(item.getIs_re_color())) {
                helper.setTextColor(R.id.item_belongto_tv, Color.parseColor(item.getIs_re_color()));
            }
        }

        helper.setText(R.id.item_order_price_tv, "订单金额￥" + item.getGoodsprice());
        helper.setText(R.id.item_amount_tv, "应付款￥" + item.getPrice());


        List<IndexOrderBean.GoodsBean> goods = item.getGoods();
        RecyclerView imgRecyclerView = helper.getView(R.id.img_recyclerView);

        // With several goods the thumbnails scroll sideways and a tap opens PhotoShowDialog at
        // that index, so the third thumbnail opens at position 2. With one or none, a
        // non-scrolling GoodsItemInfoAdapter list is used.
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
            // Statuses 1 and 2 share one badge; other values fall to the empty drawable, which
            // replaces any badge from a previous binding.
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
            helper.setTextColor(R.id.item_status_text_tv, Color.parseColor(item.getStatus_color()));
        }
        helper.addOnClickListener(R.id.order_no_layout);
    }
}
