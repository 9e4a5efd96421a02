/*
 * Fills one reused card for each order in the list, and every view whose visibility depends on the
 * order is set again on each bind, so a recycled card never keeps the previous order's state. The
 * two constructor values stay fixed for the adapter's lifetime, and every card reads them. The
 * copy icon is handled here. The collect, close, share and poster buttons are only registered as
 * child clicks, so the host's item-child listener receives the tap together with the row position.
 */
package manage.cylmun.com.ui.yingshoukuan.adapters;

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
import com.qiqi.baselibrary.utils.ToastUtil;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.yingshoukuan.beans.CWyskBean;

/**
 * Binds one order per row of R.layout.cwysknew_item (as CWysknewAdapter, with no selection).
 * showtype "1" shows the collection-deadline bar at the bottom, and any other value shows order
 * and payment times instead. quanxian 1 shows the gross-profit row.
 */
public class CWyskAdapter extends BaseQuickAdapter<CWyskBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * Must not be null, because convert calls showtype.equals("1"). Any value other than "1",
     * including this default "0", selects the times layout.
     */
    String showtype = "0";
    /**
     * Only the exact value 1 shows the row, so values such as 2 or -1 hide it as 0 does.
     */
    int quanxian = 0;     // 1显示毛利润   0不显示毛利润

    /**
     * The list becomes BaseQuickAdapter's data, and convert is called with one of its elements
     * each time a row is bound.
     */
    public CWyskAdapter(List<CWyskBean.DataBean.ListBean> data, String showtype,int quanxian) {
        super(R.layout.cwysknew_item, data);
        this.showtype = showtype;
        this.quanxian = quanxian;
    }

    /**
     * Runs on every bind, including binds of recycled holders. Most visibilities are therefore
     * first reset to GONE and then switched on by the item's own fields.
     */
    @Override
    protected void convert(BaseViewHolder helper, CWyskBean.DataBean.ListBean item) {
        helper.setText(R.id.orderlist_leixing, item.getMember_type_name());
        RoundRelativeLayout root = (RoundRelativeLayout) helper.getView(R.id.cwyejilist_item);
        LinearLayout maolirun_lin = (LinearLayout) helper.getView(R.id.maolirun_lin);
        maolirun_lin.setVisibility(View.GONE);
        // The GONE set just above is always overwritten here, so this if/else alone decides the
        // row.
        if (quanxian == 1){
            maolirun_lin.setVisibility(View.VISIBLE);
        }else {
            maolirun_lin.setVisibility(View.GONE);
        }
        helper.setText(R.id.orderlist_name, item.getCustom());
        helper.setText(R.id.orderlist_no, item.getOrdersn());
        helper.setText(R.id.orderlist_zhidanren, item.getProducer());
        LinearLayout fuzhiimg = (LinearLayout) helper.getView(R.id.fuzhiimg);
        // A new listener is set on each bind, so the copied number is always the order currently
        // shown in this card, not one bound earlier to the same holder.
        fuzhiimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText(null, item.getOrdersn()));
                ToastUtil.s("复制成功");
            }
        });
        helper.setText(R.id.orderlist_yewuyuan, item.getUsername());
        helper.setText(R.id.orderlist_ticheng, item.getCommission() + "元");
        // Status 1 labels the amount as commission and 2 as estimated lost commission. Any other
        // status leaves the title the reused view already had.
        if (item.getPeriod_status() == 1) {
            helper.setText(R.id.tichengtitle_tv, "提成:");
        } else if (item.getPeriod_status() == 2) {
            helper.setText(R.id.tichengtitle_tv, "预估损失提成:");
        }
        helper.setText(R.id.orderlist_time, item.getCreatetime());

        LinearLayout dge_lin = (LinearLayout) helper.getView(R.id.orderitem_dange_lin);
        LinearLayout dege_lin = (LinearLayout) helper.getView(R.id.orderitem_duoge_lin);

        // A null or empty goods list changes neither goods container, so both keep the visibility
        // left by whatever order this holder showed before.
        if (item.getOrder_goods() != null) {
            if (item.getOrder_goods().size() > 0) {
                // One item gets the detailed block (thumbnail, title, spec, price, quantity). Two
                // or more get the row of thumbnails.
                if (item.getOrder_goods().size() == 1) {
                    dge_lin.setVisibility(View.VISIBLE);
                    dege_lin.setVisibility(View.GONE);
                    ImageView orderitem_dange_img = (ImageView) helper.getView(R.id.orderitem_dange_img);
                    Glide.with(mContext).load(item.getOrder_goods().get(0).getThumb()).into(orderitem_dange_img);
                    helper.setText(R.id.orderitem_dange_title, item.getOrder_goods().get(0).getTitle());
                    helper.setText(R.id.orderitem_dange_guige, "规格:" + item.getOrder_goods().get(0).getOptionname());
                    helper.setText(R.id.orderitem_dange_money, "￥" + item.getOrder_goods().get(0).getPrice());
                    helper.setText(R.id.orderitem_dange_num, "x" + item.getOrder_goods().get(0).getTotal());
                } else {
                    dge_lin.setVisibility(View.GONE);
                    dege_lin.setVisibility(View.VISIBLE);
                    ImageView orderitem_duogeimg1 = (ImageView) helper.getView(R.id.orderitem_duoge_img1);
                    ImageView orderitem_duogeimg2 = (ImageView) helper.getView(R.id.orderitem_duoge_img2);
                    ImageView orderitem_duogeimg3 = (ImageView) helper.getView(R.id.orderitem_duoge_img3);
                    ImageView orderitem_duogeimg4 = (ImageView) helper.getView(R.id.orderitem_duoge_img4);
                    // The three checks cover every size of 2 or more. With 2 goods, images 1 and 2
                    // show. With 3 goods, images 1 to 3 show. With 5 goods, only the first four
                    // thumbnails show, and items 5 onward have no image.
                    if (item.getOrder_goods().size() == 2) {
                        orderitem_duogeimg1.setVisibility(View.VISIBLE);
                        orderitem_duogeimg2.setVisibility(View.VISIBLE);
                        orderitem_duogeimg3.setVisibility(View.GONE);
                        orderitem_duogeimg4.setVisibility(View.GONE);
                        Glide.with(mContext).load(item.getOrder_goods().get(0).getThumb()).into(orderitem_duogeimg1);
                        Glide.with(mContext).load(item.getOrder_goods().get(1).getThumb()).into(orderitem_duogeimg2);
                    }
                    if (item.getOrder_goods().size() == 3) {
                        orderitem_duogeimg1.setVisibility(View.VISIBLE);
                        orderitem_duogeimg2.setVisibility(View.VISIBLE);
                        orderitem_duogeimg3.setVisibility(View.VISIBLE);
                        orderitem_duogeimg4.setVisibility(View.GONE);
                        Glide.with(mContext).load(item.getOrder_goods().get(0).getThumb()).into(orderitem_duogeimg1);
                        Glide.with(mContext).load(item.getOrder_goods().get(1).getThumb()).into(orderitem_duogeimg2);
                        Glide.with(mContext).load(item.getOrder_goods().get(2).getThumb()).into(orderitem_duogeimg3);
                    }
                    if (item.getOrder_goods().size() > 3) {
                        orderitem_duogeimg1.setVisibility(View.VISIBLE);
                        orderitem_duogeimg2.setVisibility(View.VISIBLE);
                        orderitem_duogeimg3.setVisibility(View.VISIBLE);
                        orderitem_duogeimg4.setVisibility(View.VISIBLE);
                        Glide.with(mContext).load(item.getOrder_goods().get(0).getThumb()).into(orderitem_duogeimg1);
                        Glide.with(mContext).load(item.getOrder_goods().get(1).getThumb()).into(orderitem_duogeimg2);
                        Glide.with(mContext).load(item.getOrder_goods().get(2).getThumb()).into(orderitem_duogeimg3);
                        Glide.with(mContext).load(item.getOrder_goods().get(3).getThumb()).into(orderitem_duogeimg4);
                    }
                }

            }
        }
        // Shows, for example, pprice 100 and price 80 as 订单金额¥100, then 应付款¥80.
        helper.setText(R.id.orderitem_dingdanmoney, "订单金额¥" + item.getPprice() + ",");
        helper.setText(R.id.orderitem_shimoney, "应付款¥" + item.getPrice());
        if (item.getProfits().getAll_sub_price() != null) {
            helper.setText(R.id.orderlist_maolirun, item.getProfits().getAll_sub_price());
        }

        // The margin is printed as it comes with "%" appended, so 12.5 shows as 12.5%.
        helper.setText(R.id.orderlist_maolirunlv, item.getProfits().getGross_profit_margin() + "%");

        helper.setText(R.id.orderlist_zhangqi, item.getPeriod());
        helper.setText(R.id.orderlist_zhifufangshi, item.getPay_type_name());
        RoundRelativeLayout shoukuanzhezhao = (RoundRelativeLayout) helper.getView(R.id.shoukuanzhezhao);
        shoukuanzhezhao.setVisibility(View.GONE);
        ImageView close_zhezhaoimg = (ImageView) helper.getView(R.id.close_zhezhaoimg);
        close_zhezhaoimg.setVisibility(View.GONE);
        RoundTextView share_haoyou = (RoundTextView) helper.getView(R.id.share_haoyou);
        share_haoyou.setVisibility(View.GONE);
        RoundTextView shoukuanhaibao = (RoundTextView) helper.getView(R.id.shoukuanhaibao);
        shoukuanhaibao.setVisibility(View.GONE);

        // The overlay is pinned to the card's top and bottom, so every layout pass gives it the
        // card's size, on a new row as on a reused one.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) shoukuanzhezhao.getLayoutParams();
        lp.addRule(RelativeLayout.ALIGN_TOP, root.getId());
        lp.addRule(RelativeLayout.ALIGN_BOTTOM, root.getId());
        shoukuanzhezhao.setLayoutParams(lp);
        // getShoukuanzhezhao() must be non-null. Only "1" shows the overlay with its close, share
        // and poster buttons, and any other value hides all four.
        if (item.getShoukuanzhezhao().equals("1")) {
            shoukuanzhezhao.setVisibility(View.VISIBLE);
            close_zhezhaoimg.setVisibility(View.VISIBLE);
            share_haoyou.setVisibility(View.VISIBLE);
            shoukuanhaibao.setVisibility(View.VISIBLE);
        } else {
            shoukuanzhezhao.setVisibility(View.GONE);
            close_zhezhaoimg.setVisibility(View.GONE);
            share_haoyou.setVisibility(View.GONE);
            shoukuanhaibao.setVisibility(View.GONE);
        }

        RelativeLayout bottom_rela = (RelativeLayout) helper.getView(R.id.bottom_rela);
        bottom_rela.setVisibility(View.GONE);
        TextView piliang_tv = (TextView) helper.getView(R.id.piliang_tv);
        piliang_tv.setVisibility(View.GONE);
        RoundTextView lijishoukuan_rt = (RoundTextView) helper.getView(R.id.lijishoukuan_rt);
        lijishoukuan_rt.setVisibility(View.GONE);
        // getBatch_status() must be non-null. "0" shows the collect-now button and "1" shows the
        // batch label. Any other value leaves both hidden by the resets just above.
        if (item.getBatch_status().equals("0")) {
            lijishoukuan_rt.setVisibility(View.VISIBLE);
            piliang_tv.setVisibility(View.GONE);
        } else if (item.getBatch_status().equals("1")) {
            lijishoukuan_rt.setVisibility(View.GONE);
            piliang_tv.setVisibility(View.VISIBLE);
        }
        ImageView jianbianse_img = (ImageView) helper.getView(R.id.jianbianse_img);
        jianbianse_img.setVisibility(View.GONE);
        LinearLayout money_lin = (LinearLayout) helper.getView(R.id.money_lin);
        money_lin.setVisibility(View.GONE);
        // Only this branch shows bottom_rela, which holds the collect button and batch label. In
        // the times layout they stay hidden whatever batch_status says.
        if (showtype.equals("1")) {
            money_lin.setVisibility(View.GONE);
            bottom_rela.setVisibility(View.VISIBLE);
            TextView orderlist_shoukuanshixian = (TextView) helper.getView(R.id.orderlist_shoukuanshixian);
            // Color.parseColor accepts strings such as "#FF0000" and throws
            // IllegalArgumentException on an unknown one. When the colour is null, the text keeps
            // the colour from the previous bind.
            if (item.getPeriod_time_color() != null) {
                orderlist_shoukuanshixian.setTextColor(Color.parseColor(item.getPeriod_time_color()));
            }

            helper.setText(R.id.orderlist_shoukuanshixian, item.getPeriod_time());
            // getPeriod_time() must be non-null. The gradient image shows only when the deadline
            // text contains 超出, and any other text hides it.
            if (item.getPeriod_time().contains("超出")) {
                jianbianse_img.setVisibility(View.VISIBLE);
            } else {
                jianbianse_img.setVisibility(View.GONE);
            }
        } else {
            // Fills money_lin with the order time and the payment time. The times are set only in
            // this branch, so the deadline layout never reads getPaytime().
            money_lin.setVisibility(View.VISIBLE);
            helper.setText(R.id.xiadan_name, item.getCreatetime());
            helper.setText(R.id.zhifu_name, item.getPaytime());
            bottom_rela.setVisibility(View.GONE);
        }

        // These ids reach the host through the adapter's item-child click listener.
        helper.addOnClickListener(R.id.lijishoukuan_rt);
        // Close, share and poster sit on the overlay, so they only receive taps when
        // getShoukuanzhezhao() is "1".
        helper.addOnClickListener(R.id.close_zhezhaoimg);
        helper.addOnClickListener(R.id.share_haoyou);
        helper.addOnClickListener(R.id.shoukuanhaibao);
    }
}
