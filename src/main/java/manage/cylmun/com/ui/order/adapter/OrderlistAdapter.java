/*
 * Binds each order to a card with a billing icon, a refund badge, text fields, a goods preview,
 * totals and a colored status. Most parts are chosen by string or int codes on the entry. Each
 * group of views is reset to hidden before the one that applies is shown, because rows are reused.
 * The goods preview switches between a detailed one-item layout and a layout of up to four
 * thumbnails. Tapping the fuzhiimg area puts the order number on the system clipboard.
 */
package manage.cylmun.com.ui.order.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.qiqi.baselibrary.utils.ToastUtil;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.order.bean.OrderlistBean;

public class OrderlistAdapter extends BaseQuickAdapter<OrderlistBean.DataBean.ResBean, BaseViewHolder> {
    public OrderlistAdapter(List<OrderlistBean.DataBean.ResBean> data) {
        super(R.layout.orderlist_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderlistBean.DataBean.ResBean item) {
        ImageView tipImg=helper.getView(R.id.dingdantip_img);
        // Only "1" and "0" set an icon; any other value leaves the view's current image in place.
        if (item.getBilling_status().equals("1")){
            tipImg.setImageResource(R.mipmap.daixiadantip);
        }else if(item.getBilling_status().equals("0")){
            tipImg.setImageResource(R.mipmap.pingtaitip);
        }
        RoundTextView zhengdanRt=helper.getView(R.id.zhengdan_rt);
        // Both refund views start hidden. Type "1" shows the rounded badge, type "2" shows the
        // plain text, and any other type shows neither.
        zhengdanRt.setVisibility(View.GONE);
        TextView danjiaTv=helper.getView(R.id.dange_tv);
        danjiaTv.setVisibility(View.GONE);
        if (item.getOrder_refund_type().equals("1")){
            zhengdanRt.setVisibility(View.VISIBLE);
            danjiaTv.setVisibility(View.GONE);
            zhengdanRt.setText(item.getOrder_refund_title());
            // The badge color follows refundstate_status: "1" gives #FDA505 and "2" gives #FF2B2B.
            // Other values keep the current background.
            if (item.getRefundstate_status().equals("1")){
                zhengdanRt.getDelegate().setBackgroundColor(Color.parseColor("#FDA505"));
            }

            if (item.getRefundstate_status().equals("2")){
                zhengdanRt.getDelegate().setBackgroundColor(Color.parseColor("#FF2B2B"));
            }

        }else if(item.getOrder_refund_type().equals("2")){
            zhengdanRt.setVisibility(View.GONE);
            danjiaTv.setVisibility(View.VISIBLE);
            danjiaTv.setText(item.getOrder_refund_title());
        }else{
            zhengdanRt.setVisibility(View.GONE);
            danjiaTv.setVisibility(View.GONE);
        }


        helper.setText(R.id.orderlist_name,item.getRealname());
        helper.setText(R.id.orderlist_xianlu,item.getRoute_name());
        helper.setText(R.id.orderlist_phone,item.getP_mobile());
        helper.setText(R.id.orderlist_no,item.getOrdersn());
        LinearLayout fuzhiimg=helper.getView(R.id.fuzhiimg);
        // A new listener is set on each bind and captures this row's item, so a reused row copies
        // the order number it now shows.
        fuzhiimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager cm = (ClipboardManager)mContext.getSystemService(mContext.CLIPBOARD_SERVICE);
                // The clip carries a null label and the plain ordersn text; the toast confirms the
                // copy.
                ClipData mClipData = ClipData.newPlainText(null, item.getOrdersn());
                cm.setPrimaryClip(mClipData);
                ToastUtil.s("复制成功");
            }
        });
        helper.setText(R.id.orderlist_yewuyuan,item.getYu_name());
        helper.setText(R.id.orderlist_peisong,item.getDelivery_clerk_username());
        helper.setText(R.id.orderlist_time,item.getTime());

        LinearLayout dangeLin=helper.getView(R.id.orderitem_dange_lin);
        LinearLayout duogeLin=helper.getView(R.id.orderitem_duoge_lin);

        // Exactly one item uses the detailed single layout with thumb, title, option name, price
        // and count. Zero items, or two or more, use the thumbnail layout.
        if (item.getGoods().size()==1){
            dangeLin.setVisibility(View.VISIBLE);
            duogeLin.setVisibility(View.GONE);
            ImageView dangeImg=helper.getView(R.id.orderitem_dange_img);
            Glide.with(mContext).load(item.getGoods().get(0).getThumb()).into(dangeImg);
            helper.setText(R.id.orderitem_dange_title,item.getGoods().get(0).getTitle());
            helper.setText(R.id.orderitem_dange_guige,item.getGoods().get(0).getOptionname());
            helper.setText(R.id.orderitem_dange_money,"￥"+item.getGoods().get(0).getPrice());
            helper.setText(R.id.orderitem_dange_num,"x"+item.getGoods().get(0).getTotal());
        }else{
            dangeLin.setVisibility(View.GONE);
            duogeLin.setVisibility(View.VISIBLE);
            ImageView duogeImg1=helper.getView(R.id.orderitem_duoge_img1);
            ImageView duogeImg2=helper.getView(R.id.orderitem_duoge_img2);
            ImageView duogeImg3=helper.getView(R.id.orderitem_duoge_img3);
            ImageView duogeImg4=helper.getView(R.id.orderitem_duoge_img4);

            // The number of thumbnails follows the count: 2 shows two, 3 shows three, and more
            // than 3 shows only the first four. With an empty goods list none of these branches
            // runs, so the four images keep their current visibility and content.
            if (item.getGoods().size()==2){
                duogeImg1.setVisibility(View.VISIBLE);
                duogeImg2.setVisibility(View.VISIBLE);
                duogeImg3.setVisibility(View.GONE);
                duogeImg4.setVisibility(View.GONE);
                Glide.with(mContext).load(item.getGoods().get(0).getThumb()).into(duogeImg1);
                Glide.with(mContext).load(item.getGoods().get(1).getThumb()).into(duogeImg2);
            }

            if (item.getGoods().size()==3){
                duogeImg1.setVisibility(View.VISIBLE);
                duogeImg2.setVisibility(View.VISIBLE);
                duogeImg3.setVisibility(View.VISIBLE);
                duogeImg4.setVisibility(View.GONE);
                Glide.with(mContext).load(item.getGoods().get(0).getThumb()).into(duogeImg1);
                Glide.with(mContext).load(item.getGoods().get(1).getThumb()).into(duogeImg2);
                Glide.with(mContext).load(item.getGoods().get(2).getThumb()).into(duogeImg3);
            }

            if (item.getGoods().size()>3){
                duogeImg1.setVisibility(View.VISIBLE);
                duogeImg2.setVisibility(View.VISIBLE);
                duogeImg3.setVisibility(View.VISIBLE);
                duogeImg4.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(item.getGoods().get(0).getThumb()).into(duogeImg1);
                Glide.with(mContext).load(item.getGoods().get(1).getThumb()).into(duogeImg2);
                Glide.with(mContext).load(item.getGoods().get(2).getThumb()).into(duogeImg3);
                Glide.with(mContext).load(item.getGoods().get(3).getThumb()).into(duogeImg4);
            }
        }

        // The total and the paid amount are shown as they are received, after a currency sign. The
        // total ends with a comma so the two read as one phrase.
        helper.setText(R.id.orderitem_zongmoney,"总价¥"+item.getGoodsprice()+",");
        helper.setText(R.id.orderitem_shimoney,"实付款¥"+item.getPrice());
        helper.setText(R.id.orderitem_zhuangtai,item.getStatus_name());
        TextView zhuangtai=helper.getView(R.id.orderitem_zhuangtai);
        // Status colors are 0 #ef3d50, 1 #3D6DFF, 2 #FF8C00, 3 #29CA55 and -1 #000000. Any other
        // status keeps the current text color, while status_name still sets the text.
        if (item.getStatus()==0){
            zhuangtai.setTextColor(Color.parseColor("#ef3d50"));
        }

        if (item.getStatus()==1){
            zhuangtai.setTextColor(Color.parseColor("#3D6DFF"));
        }

        if (item.getStatus()==2){
            zhuangtai.setTextColor(Color.parseColor("#FF8C00"));
        }

        if (item.getStatus()==3){
            zhuangtai.setTextColor(Color.parseColor("#29CA55"));
        }

        if (item.getStatus()==-1){
            zhuangtai.setTextColor(Color.parseColor("#000000"));
        }





    }
}
