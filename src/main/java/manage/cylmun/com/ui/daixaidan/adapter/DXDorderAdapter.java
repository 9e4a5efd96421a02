/*
 * Binds one order card from a DxdOrderBean list entry. status and period_status control the cancel
 * button. shoukuanzhezhao controls a collection overlay with close, share and poster buttons.
 * order_refund_type and refundstate_status control a refund button or refund text. batch_status
 * and state control the collect button and footer text. The goods count chooses between a
 * single-item block and a row of up to four thumbnails. Each bind hides the optional views first
 * and shows only those the entry calls for, because holders are reused. Buttons are reported as
 * child clicks, except the order-number copy, which this adapter handles itself through the
 * clipboard.
 */
package manage.cylmun.com.ui.daixaidan.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;
import com.qiqi.baselibrary.utils.ToastUtil;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.daixaidan.beans.DxdOrderBean;

public class DXDorderAdapter extends BaseQuickAdapter<DxdOrderBean.DataBean.ListBean, BaseViewHolder> {
    public DXDorderAdapter( List<DxdOrderBean.DataBean.ListBean> data) {
        super(R.layout.dxdorderlist_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DxdOrderBean.DataBean.ListBean item) {
        RoundTextView quxiao=helper.getView(R.id.quxiao_rt);

        // Cancel shows only when status and period_status are both 0.
        quxiao.setVisibility(View.GONE);
        if(item.getStatus()==0&&
                item.getPeriod_status()==0){
            quxiao.setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.orderlist_leixing,item.getMember_type_name());

        RoundRelativeLayout dxditem_rela=helper.getView(R.id.dxdorder_item);
        RoundRelativeLayout zhiekou_rela=helper.getView(R.id.shoukuanzhezhao);
        // The overlay and its three buttons start hidden. The shoukuanzhezhao check below sets all
        // four again.
        zhiekou_rela.setVisibility(View.GONE);
        ImageView zhiekouguanbi=helper.getView(R.id.close_zhezhaoimg);//关闭按钮
        zhiekouguanbi.setVisibility(View.GONE);
        RoundTextView sharefriend=helper.getView(R.id.share_haoyou);//分享好友
        sharefriend.setVisibility(View.GONE);
        RoundTextView zhiekouhaibao=helper.getView(R.id.shoukuanhaibao);//收款海报
        zhiekouhaibao.setVisibility(View.GONE);


        // The cast requires the overlay's parent to be a RelativeLayout. The overlay spans the row
        // as the card does and is pinned to the card's top and bottom edges, so it takes the size
        // this card is laid out at, on a new holder as on a recycled one.
        RelativeLayout.LayoutParams layoutParams =(RelativeLayout.LayoutParams ) zhiekou_rela.getLayoutParams();
        layoutParams.addRule(RelativeLayout.ALIGN_TOP, dxditem_rela.getId());
        layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, dxditem_rela.getId());
        zhiekou_rela.setLayoutParams(layoutParams);

        // Only "1" shows the overlay and its buttons. shoukuanzhezhao must be non-null.
        if(item.getShoukuanzhezhao().equals("1")){//显示遮罩
            zhiekou_rela.setVisibility(View.VISIBLE);
            zhiekouguanbi.setVisibility(View.VISIBLE);
            sharefriend.setVisibility(View.VISIBLE);
            zhiekouhaibao.setVisibility(View.VISIBLE);
        }else{
            zhiekou_rela.setVisibility(View.GONE);
            zhiekouguanbi.setVisibility(View.GONE);
            sharefriend.setVisibility(View.GONE);
            zhiekouhaibao.setVisibility(View.GONE);
        }


       TextView tuikuantv=helper.getView(R.id.tui_tv);//退款
        RoundTextView tuikuanrt=helper.getView(R.id.tui_rt);

        tuikuantv.setVisibility(View.GONE);
        tuikuanrt.setVisibility(View.GONE);
        // A type of 1 shows a button labelled with order_refund_title. A type of 2 shows the same
        // title as plain text. Any other value shows neither.
        if(item.getOrder_refund_type()==1){//退款按钮
            tuikuantv.setVisibility(View.GONE);
            tuikuanrt.setVisibility(View.VISIBLE);

            tuikuanrt.setText(item.getOrder_refund_title());
            RoundViewDelegate delegate= tuikuanrt.getDelegate();
            // A refund status of 1 or 2 picks the fill colour. Other values leave the fill colour
            // as it was.
            if(item.getRefundstate_status()==1){
                delegate.setBackgroundColor(Color.parseColor("#fda505"));
            }else if(item.getRefundstate_status()==2){
                delegate.setBackgroundColor(Color.parseColor("#ff2b2b"));
            }

        }else  if(item.getOrder_refund_type()==2){//文字提示
            tuikuantv.setVisibility(View.VISIBLE);
            tuikuanrt.setVisibility(View.GONE);
            tuikuantv.setText(item.getOrder_refund_title());
        }else{
            tuikuantv.setVisibility(View.GONE);
            tuikuanrt.setVisibility(View.GONE);
        }




        RoundTextView zhuangtai=helper.getView(R.id.order_status_rt);
        zhuangtai.setText(item.getPeriod());
        // period_color goes through Color.parseColor, so it must be a colour string such as
        // "#3d6dff". A malformed value throws.
        zhuangtai.getDelegate().setBackgroundColor(Color.parseColor(item.getPeriod_color()));



        RoundTextView jishishoukuan=helper.getView(R.id.lijishoukuan_rt);
        jishishoukuan.setVisibility(View.GONE);

        // This delegate is fetched once and reused by the state branches below to set fill and
        // stroke.
        RoundViewDelegate delegate= jishishoukuan.getDelegate();

       TextView dibu=helper.getView(R.id.piliang_tv);
        dibu.setVisibility(View.GONE);
        // Only the footer-text part of this choice lasts. Each branch of the state check below
        // sets the button's visibility again. For example, batch_status "1" with state "0" shows
        // both the footer text and the button.
        if(item.getBatch_status().trim().equals("0")){//按钮
            jishishoukuan.setVisibility(View.VISIBLE);
            dibu.setVisibility(View.GONE);
        }else if(item.getBatch_status().trim().equals("1")){//文字提示
            jishishoukuan.setVisibility(View.GONE);
            dibu.setVisibility(View.VISIBLE);
        }

        // A state of "0" styles the button as filled blue, and "1" styles it as white with a blue
        // outline and blue text. Both branches set the text, fill, stroke and text colour, so
        // nothing carries over from a reused holder. Any other state hides the button.
        if(item.getState().equals("0")){//立即收款按钮
            jishishoukuan.setVisibility(View.VISIBLE);
            jishishoukuan.setText("立即收款");
            delegate.setBackgroundColor(Color.parseColor("#3d6dff"));
            delegate.setStrokeColor(Color.parseColor("#3D6DFF"));
            jishishoukuan.setTextColor(Color.parseColor("#ffffff"));

        }else if(item.getState().equals("1")){//分享查看
            jishishoukuan.setVisibility(View.VISIBLE);
            jishishoukuan.setText("分享查看");
            delegate.setBackgroundColor(Color.parseColor("#ffffff"));
            delegate.setStrokeColor(Color.parseColor("#3D6DFF"));
            jishishoukuan.setTextColor(Color.parseColor("#3D6DFF"));
        }else{
            jishishoukuan.setVisibility(View.GONE);
        }



        helper.setText(R.id.orderlist_name,item.getCustom());
        helper.setText(R.id.orderlist_no,item.getOrdersn());
        helper.setText(R.id.orderlist_zhidanren,item.getProducer());
        helper.setText(R.id.orderlist_paystatus,item.getPay_type_name());

        LinearLayout fuzhiorderno=helper.getView(R.id.fuzhiimg);//复制订单编号
        // The listener is replaced on every bind and captures the item being bound, so a reused
        // holder copies the ordersn of the entry it now shows.
        fuzhiorderno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                //参数一：标签,可为空
                //参数二：要复制到剪贴板的文本
                ClipData clipData = ClipData.newPlainText(null, item.getOrdersn());
                cmb.setPrimaryClip(clipData);
                // A toast confirms the copy to the user.
                ToastUtil.s("复制成功");
            }
        });

        helper.setText(R.id.orderlist_yewuyuan,item.getUsername());
        helper.setText(R.id.orderlist_time,item.getCreatetime());

        LinearLayout dange=helper.getView(R.id.orderitem_dange_lin);
        LinearLayout duoge=helper.getView(R.id.orderitem_duoge_lin);
        // Exactly one goods entry shows the detailed block with image, title, spec, unit price and
        // quantity. Any other count takes the thumbnail branch. getGoods must be non-null. With an
        // empty list none of the size checks below match, so the four thumbnails are left
        // untouched on this bind.
        if(item.getGoods().size()==1){//单个订单
            dange.setVisibility(View.VISIBLE);
            duoge.setVisibility(View.GONE);

            ImageView img=helper.getView(R.id.orderitem_dange_img);
            Glide.with(mContext).load(item.getGoods().get(0).getThumb()).into(img);
            helper.setText(R.id.orderitem_dange_title,item.getGoods().get(0).getTitle());
            helper.setText(R.id.orderitem_dange_guige,"规格:"+item.getGoods().get(0).getOptionname());
            helper.setText(R.id.orderitem_dange_money,"￥"+item.getGoods().get(0).getOne_price());
            helper.setText(R.id.orderitem_dange_num,"x"+item.getGoods().get(0).getTotal());

        }else{//多个订单
            dange.setVisibility(View.GONE);
            duoge.setVisibility(View.VISIBLE);

            ImageView img1=helper.getView(R.id.orderitem_duoge_img1);
            ImageView img2=helper.getView(R.id.orderitem_duoge_img2);
            ImageView img3=helper.getView(R.id.orderitem_duoge_img3);
            ImageView img4=helper.getView(R.id.orderitem_duoge_img4);

            // Two goods show two thumbnails and three show three. More than three show only the
            // first four, and later goods get no thumbnail.
            if(item.getGoods().size()==2){
                img1.setVisibility(View.VISIBLE);
                img2.setVisibility(View.VISIBLE);
                img3.setVisibility(View.GONE);
                img4.setVisibility(View.GONE);

                Glide.with(mContext).load(item.getGoods().get(0).getThumb()).into(img1);
                Glide.with(mContext).load(item.getGoods().get(1).getThumb()).into(img2);
            }
            if(item.getGoods().size()==3){
                img1.setVisibility(View.VISIBLE);
                img2.setVisibility(View.VISIBLE);
                img3.setVisibility(View.VISIBLE);
                img4.setVisibility(View.GONE);

                Glide.with(mContext).load(item.getGoods().get(0).getThumb()).into(img1);
                Glide.with(mContext).load(item.getGoods().get(1).getThumb()).into(img2);
                Glide.with(mContext).load(item.getGoods().get(2).getThumb()).into(img3);
            }
            if(item.getGoods().size()>3){
                img1.setVisibility(View.VISIBLE);
                img2.setVisibility(View.VISIBLE);
                img3.setVisibility(View.VISIBLE);
                img4.setVisibility(View.VISIBLE);

                Glide.with(mContext).load(item.getGoods().get(0).getThumb()).into(img1);
                Glide.with(mContext).load(item.getGoods().get(1).getThumb()).into(img2);
                Glide.with(mContext).load(item.getGoods().get(2).getThumb()).into(img3);
                Glide.with(mContext).load(item.getGoods().get(3).getThumb()).into(img4);
            }


        }

        // pprice is labelled as the order amount and price as the amount payable. For example,
        // pprice 120 and price 100 give "订单金额¥120," and "应付款¥100".
        helper.setText(R.id.orderitem_dingdanmoney,"订单金额¥"+item.getPprice()+",");
        helper.setText(R.id.orderitem_shimoney,"应付款¥"+item.getPrice());
        helper.setText(R.id.orderitem_zhuangtai,item.getStatus_name());
       TextView status=helper.getView(R.id.orderitem_zhuangtai);
       // A null status_color leaves the text colour as it was. Any other value must parse as a
       // colour.
       if(item.getStatus_color()!=null){
           status.setTextColor(Color.parseColor(item.getStatus_color()));
       }


        // The collect, close, share, poster and cancel buttons are left to the host's child-click
        // listener.
        helper.addOnClickListener(R.id.lijishoukuan_rt);
        helper.addOnClickListener(R.id.close_zhezhaoimg);
        helper.addOnClickListener(R.id.share_haoyou);
        helper.addOnClickListener(R.id.shoukuanhaibao);
        helper.addOnClickListener(R.id.quxiao_rt);
    }

}
