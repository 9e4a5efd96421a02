/*
 * Binds one order per row: order number, a status line colored by status code, the refund title,
 * times, item count and amounts, then a goods area. The goods area shows either a detail block for
 * a single good or a horizontal strip of thumbnails when there are several. Tapping a thumbnail in
 * the strip opens the order detail screen for that row's order, guarded against rapid repeat taps.
 * The nested thumbnail adapter and its layout manager are created anew on every bind.
 */
package manage.cylmun.com.ui.yingshoukuan.adapters;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qiqi.baselibrary.common.router.MyRouter;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.daixaidan.views.ParentRecyclerView;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.order.pages.OrderdetailActivity;
import manage.cylmun.com.ui.yingshoukuan.beans.PLSKDetailBean;

public  class PLSKGoodsAdapter extends BaseQuickAdapter<PLSKDetailBean.DataBean.OrderBean, BaseViewHolder> {
    public PLSKGoodsAdapter(List<PLSKDetailBean.DataBean.OrderBean> data) {
        super(R.layout.plskgoods_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final PLSKDetailBean.DataBean.OrderBean item) {
//      订单号
        helper.setText(R.id.dindganhao_tv, "订单号："+item.getOrdersn());
//          订单状态
        final TextView tv1 = helper.getView(R.id.dingdanzhuangtai);
        // The comma is appended only when the refund title is non-empty. The title itself goes to
        // its own view below, so the two views read together as "status name," followed by the
        // refund title.
        StringBuffer sb1 = new StringBuffer();
        sb1.append(item.getStatus_name());
        if(item.getOrder_refund_title().length()>0){
            sb1.append(",");
        }
        tv1.setText(sb1.toString());
        // Status codes above 1 are shown in green and 1 or below in orange; for example status 2
        // gives #29CA55 and status 0 gives #FDA505.
        if(item.getStatus()>1){
            tv1.setTextColor(Color.parseColor("#29CA55"));
        }else{
            tv1.setTextColor(Color.parseColor("#FDA505"));
        }
        helper.setText(R.id.order_refund_title_tv,item.getOrder_refund_title());
//        下单时间
        helper.setText(R.id.xiadanshijian_tv, "下单时间："+item.getCreatetime());


//        预约时间
        helper.setText(R.id.yuyueshijian_tv, "预约时间："+item.getDelidate());
//        商品数量
        helper.setText(R.id.orderitem_shangpinshu, "共"+item.getTotal()+"件商品，");
        // Both amounts are concatenated exactly as the bean returns them, with no number
        // formatting.
        helper.setText(R.id.orderitem_money, "订单总额："+item.getPrice()+"，应付款："+item.getReal_price());
        final LinearLayout dan = helper.getView(R.id.orderitem_dange_lin);
        final LinearLayout duo = (LinearLayout) helper.getView(R.id.orderitem_duoge_lin);
        final ParentRecyclerView recyclerview = (ParentRecyclerView) helper.getView(R.id.img_recy);
        // Both goods containers are hidden first so a recycled view holder never keeps the layout
        // of a previous order; with null or empty goods they both stay hidden.
        dan.setVisibility(View.GONE);
        duo.setVisibility(View.GONE);
        if(item.getGoods()!=null&&item.getGoods().size()>0){
            // Exactly one good fills the single-item block from element 0; two or more goods
            // switch to the thumbnail strip.
            if(item.getGoods().size()==1){
//                 显示单个
                dan.setVisibility(View.VISIBLE);
                duo.setVisibility(View.GONE);
                ImageView img = (ImageView) helper.getView(R.id.orderitem_dange_img);
                Glide.with(mContext).load(item.getGoods().get(0).getThumb()).into(img);
                helper.setText(R.id.orderitem_dange_title,item.getGoods().get(0).getTitle());
                helper.setText(R.id.orderitem_dange_guige,"规格:"+item.getGoods().get(0).getOptionname());
                helper.setText(R.id.orderitem_dange_money,"￥"+item.getGoods().get(0).getPrice());
                helper.setText(R.id.orderitem_dange_num,"x"+item.getGoods().get(0).getTotal());
            }else{
                //                显示多个
                dan.setVisibility(View.GONE);
                duo.setVisibility(View.VISIBLE);
                // Only thumbnail URLs are collected, in the same order as the goods list, so strip
                // position i matches goods element i.
                List<String> data =new ArrayList<>();
                List<PLSKDetailBean.DataBean.OrderBean.GoodsBean> goods = item.getGoods();
                for (int i = 0; i < goods.size(); i++) {
                        data.add(goods.get(i).getThumb());

                }
                OrderImageAdapter adapter=new OrderImageAdapter(data);
                // The anonymous subclass forces canScrollHorizontally to true for the strip.
                LinearLayoutManager linearLayoutManager2= new LinearLayoutManager(mContext){
                    @Override
                    public boolean canScrollHorizontally() {
                        return true;
                    }
                };
                linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerview.setLayoutManager(linearLayoutManager2);
                recyclerview.setAdapter(adapter);
                // The listener captures the final item, so every thumbnail opens the same order
                // whatever position is tapped.
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // When isFastClick reports a repeat tap, the tap is dropped and no
                        // navigation happens.
                        if (FinanceModel.isFastClick()) return;
                        MyRouter.getInstance().withString("ordersn", item.getOrdersn()).navigation(mContext, OrderdetailActivity.class, false);
                    }
                });


            }
        }
    }
}
