/*
 * Fills one goods line of an order from a CarOrderBean goods entry. The line shows the thumbnail,
 * the title, and a spec line only when one exists. It also shows the market price struck through,
 * an order-price row only when that price is above zero, the quantity, and at most one of two
 * badges chosen by the vip field. No child clicks are registered, so the rows are display-only.
 */
package manage.cylmun.com.ui.daixaidan.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.daixaidan.beans.CarOrderBean;

public class CarOrderAdapter extends BaseQuickAdapter<CarOrderBean.DataBean.GoodsBean, BaseViewHolder> {
    public CarOrderAdapter(List<CarOrderBean.DataBean.GoodsBean> data) {
        super(R.layout.carorderitem, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarOrderBean.DataBean.GoodsBean item) {
        ImageView imageView=helper.getView(R.id.tianxieorderimg);
        TextView tv=helper.getView(R.id.tianxieordermoney);
        // setFlags replaces all of the paint's flags with strike-through alone, so any other flags
        // on that paint are cleared.
        tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        Glide.with(mContext).load(item.getThumb()).into(imageView);
        helper.setText(R.id.tianxieordertitle,item.getTitle());

        TextView tianxie_guige=helper.getView(R.id.tianxieorderguige);
        // A blank or whitespace-only spec makes the line INVISIBLE, so it keeps its height.
        // optiontitle must be non-null.
        if(item.getOptiontitle().trim().length()>0){
            tianxie_guige.setVisibility(View.VISIBLE);
            helper.setText(R.id.tianxieorderguige,"规格:"+item.getOptiontitle());
        }else{
            tianxie_guige.setVisibility(View.INVISIBLE);
        }


        // The market price is shown as given, with no currency sign added.
        helper.setText(R.id.tianxieordermoney,item.getMarketprice());

        LinearLayout orderpricelin=helper.getView(R.id.carmoney_lin);
        // orderprice must parse as a number. "12.50" shows the row, while "0" or "-1" hides it. A
        // null or non-numeric value throws.
        if(Double.parseDouble(item.getOrderprice())>0){
            orderpricelin.setVisibility(View.VISIBLE);
            helper.setText(R.id.tianxieorder_money,item.getOrderprice());
        }else{
            orderpricelin.setVisibility(View.GONE);
        }
        // A total of 3 is shown as "x3".
        helper.setText(R.id.tianxieordernum,"x"+item.getTotal());

        ImageView zhuanxiangimg=helper.getView(R.id.tianxieorder_zhuanxiang);
        ImageView qudaoimg=helper.getView(R.id.tianxieorder_qudao);
        // Only "member" and "vip" show an icon. Any other value hides both icons.
        if(item.getVip().equals("member")){
            zhuanxiangimg.setVisibility(View.VISIBLE);
            qudaoimg.setVisibility(View.GONE);
        }else if(item.getVip().equals("vip")){
            zhuanxiangimg.setVisibility(View.GONE);
            qudaoimg.setVisibility(View.VISIBLE);
        }else{
            zhuanxiangimg.setVisibility(View.GONE);
            qudaoimg.setVisibility(View.GONE);
        }

    }
}
