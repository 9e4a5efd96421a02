/*
 * Binds order records to jinrishoukuan_item rows: customer, order number, creator, salesperson,
 * time, amounts, profit fields, payment terms and payment type. Goods are laid out in one of two
 * ways: a single-item block with title, spec, price and quantity, or a strip of up to four
 * thumbnails for orders with more goods. A copy control puts the order number on the system
 * clipboard. quanxian, fixed at construction, shows or hides the profit block, and the due-time
 * text decides whether a highlight image appears.
 */
package manage.cylmun.com.ui.yingshoukuan.adapters;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qiqi.baselibrary.utils.ToastUtil;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.yingshoukuan.beans.JinrishoukuanBean;

public class JinrishoukuanAdapter extends BaseQuickAdapter<JinrishoukuanBean.DataBean.ListBean, BaseViewHolder> {

    public JinrishoukuanAdapter(List<JinrishoukuanBean.DataBean.ListBean> data,int quanxian) {
        super(R.layout.jinrishoukuan_item, data);
        this.quanxian = quanxian;
    }
    /**
     * Assigned by the constructor after this initializer has run; a value of 1 makes the
     * maolirun_lin block visible.
     */
    int quanxian = 0;

    @Override
    protected void convert(BaseViewHolder helper, JinrishoukuanBean.DataBean.ListBean item) {

        LinearLayout view = helper.getView(R.id.maolirun_lin);
        view.setVisibility(View.GONE);
        if (quanxian==1)
        {
            view.setVisibility(View.VISIBLE);
        }else {
            view.setVisibility(View.GONE);
        }

        helper.setText(R.id.orderlist_name, item.getCustom());
        helper.setText(R.id.orderlist_no, item.getOrdersn());
        helper.setText(R.id.orderlist_zhidanren, item.getProducer());
        // Each bind attaches a new listener that captures this row's item, so a recycled row
        // copies the order number it currently shows.
        LinearLayout llMsg = helper.getView(R.id.fuzhiimg);
        llMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //获得剪贴板管理器
                ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText(null, item.getOrdersn());
                // 将ClipData内容放到系统剪贴板里。
                cmb.setPrimaryClip(mClipData);
                ToastUtil.s("复制成功");
            }
        });

        helper.setText(R.id.orderlist_yewuyuan, item.getUsername());
        helper.setText(R.id.orderlist_time, item.getCreatetime());

        LinearLayout llOrderitem_dange_lin = helper.getView(R.id.orderitem_dange_lin);
        LinearLayout llOrderitem_duoge_lin = helper.getView(R.id.orderitem_duoge_lin);
        // A null or empty goods list changes neither layout. One item uses the single-item block,
        // and two or more use the image strip.
        if (item.getOrder_goods() != null && item.getOrder_goods().size() > 0) {
            if (item.getOrder_goods().size() == 1) {
                llOrderitem_dange_lin.setVisibility(View.VISIBLE);
                llOrderitem_duoge_lin.setVisibility(View.GONE);

                ImageView imgOrderitem_dange_img = helper.getView(R.id.orderitem_dange_img);
                // Glide loads the first item's thumbnail asynchronously into the view, using the
                // adapter's inherited mContext.
                Glide.with(mContext).load(item.getOrder_goods().get(0).getThumb()).into(imgOrderitem_dange_img);

                helper.setText(R.id.orderitem_dange_title, item.getOrder_goods().get(0).getTitle());
                helper.setText(R.id.orderitem_dange_guige, "规格:" + item.getOrder_goods().get(0).getOptionname());
                helper.setText(R.id.orderitem_dange_money, "￥" + item.getOrder_goods().get(0).getPrice());
                helper.setText(R.id.orderitem_dange_num, "x" + item.getOrder_goods().get(0).getTotal());

            } else {
                llOrderitem_dange_lin.setVisibility(View.GONE);
                llOrderitem_duoge_lin.setVisibility(View.VISIBLE);
                ImageView orderitem_duoge_img1 = helper.getView(R.id.orderitem_duoge_img1);
                ImageView orderitem_duoge_img2 = helper.getView(R.id.orderitem_duoge_img2);
                ImageView orderitem_duoge_img3 = helper.getView(R.id.orderitem_duoge_img3);
                ImageView orderitem_duoge_img4 = helper.getView(R.id.orderitem_duoge_img4);

                // The three checks set how many image slots stay visible. Two goods show slots 1
                // and 2, three show slots 1 to 3, and any count above three, such as seven, shows
                // only the first four thumbnails.
                if (item.getOrder_goods().size() == 2) {
                    orderitem_duoge_img1.setVisibility(View.VISIBLE);
                    orderitem_duoge_img2.setVisibility(View.VISIBLE);
                    orderitem_duoge_img3.setVisibility(View.GONE);
                    orderitem_duoge_img4.setVisibility(View.GONE);
                    Glide.with(mContext).load(item.getOrder_goods().get(0).getThumb()).into(orderitem_duoge_img1);
                    Glide.with(mContext).load(item.getOrder_goods().get(1).getThumb()).into(orderitem_duoge_img2);
                }
                if (item.getOrder_goods().size() == 3) {
                    orderitem_duoge_img1.setVisibility(View.VISIBLE);
                    orderitem_duoge_img2.setVisibility(View.VISIBLE);
                    orderitem_duoge_img3.setVisibility(View.VISIBLE);
                    orderitem_duoge_img4.setVisibility(View.GONE);
                    Glide.with(mContext).load(item.getOrder_goods().get(0).getThumb()).into(orderitem_duoge_img1);
                    Glide.with(mContext).load(item.getOrder_goods().get(1).getThumb()).into(orderitem_duoge_img2);
                    Glide.with(mContext).load(item.getOrder_goods().get(2).getThumb()).into(orderitem_duoge_img3);
                }
                if (item.getOrder_goods().size() > 3) {
                    orderitem_duoge_img1.setVisibility(View.VISIBLE);
                    orderitem_duoge_img2.setVisibility(View.VISIBLE);
                    orderitem_duoge_img3.setVisibility(View.VISIBLE);
                    orderitem_duoge_img4.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(item.getOrder_goods().get(0).getThumb()).into(orderitem_duoge_img1);
                    Glide.with(mContext).load(item.getOrder_goods().get(1).getThumb()).into(orderitem_duoge_img2);
                    Glide.with(mContext).load(item.getOrder_goods().get(2).getThumb()).into(orderitem_duoge_img3);
                    Glide.with(mContext).load(item.getOrder_goods().get(3).getThumb()).into(orderitem_duoge_img4);
                }

            }
        }
        // The order amount ends with a comma before the payable amount; for example pprice 100 and
        // price 80 give "订单金额¥100," and "应付款¥80".
        helper.setText(R.id.orderitem_dingdanmoney, "订单金额¥" + item.getPprice() + ",");
        helper.setText(R.id.orderitem_shimoney, "应付款¥" + item.getPrice());
        // When all_sub_price is null the profit text is not written here, but the margin line
        // below is written on every bind with "%" appended.
        if (item.getProfits().getAll_sub_price() != null) {
            helper.setText(R.id.orderlist_maolirun, item.getProfits().getAll_sub_price());
        }
        helper.setText(R.id.orderlist_maolirunlv, item.getProfits().getGross_profit_margin() + "%");
        helper.setText(R.id.orderlist_zhangqi, item.getPeriod());
        helper.setText(R.id.orderlist_zhifufangshi, item.getPay_type_name());


        // Hidden first, then set again by the due-time check below.
        ImageView jianbianse_img = helper.getView(R.id.jianbianse_img);
        jianbianse_img.setVisibility(View.GONE);

        TextView orderlist_shoukuanshixian = helper.getView(R.id.orderlist_shoukuanshixian);
        // The due-time color is taken from the record only when present; parseColor expects text
        // such as "#RRGGBB".
        if (item.getPeriod_time_color() != null) {
            orderlist_shoukuanshixian.setTextColor(Color.parseColor(item.getPeriod_time_color()));
        }

        helper.setText(R.id.orderlist_shoukuanshixian, item.getPeriod_time());
        // Any due-time text containing "超出" shows jianbianse_img, and other text hides it;
        // contains is called on getPeriod_time, so that value must not be null.
        if (item.getPeriod_time().contains("超出")) {
            jianbianse_img.setVisibility(View.VISIBLE);
        } else {
            jianbianse_img.setVisibility(View.GONE);
        }

    }
}
