/*
 * Binds each WuliugoodsBean to a tianxieorder_item row: an optional refund summary in a colour
 * taken from the item, an optional gift badge, an optional refund text block, then the image,
 * title, option, price and quantity, and a marker shown for status 2. Each optional view is hidden
 * first and shown only when its field has content, so recycled rows do not keep another item's
 * state.
 */
package manage.cylmun.com.ui.wuliu.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.wuliu.bean.WuliugoodsBean;

public class WuliugoodsAdapter extends BaseQuickAdapter<WuliugoodsBean, BaseViewHolder> {

    public WuliugoodsAdapter(List<WuliugoodsBean> data) {
        super(R.layout.tianxieorder_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WuliugoodsBean item) {
        TextView youxiao_tv=helper.getView(R.id.youxiao_tv);
        youxiao_tv.setVisibility(View.GONE);
        // The summary shows only for non-null text that is not blank after trimming. Its colour is
        // applied only when the colour string is non-blank, and that string must be non-null
        // because trim is called on it. Color.parseColor throws IllegalArgumentException on a
        // malformed value; "#FF0000" parses to red.
        if (item.getSingle_refundstate_text_total()!=null){
            if (item.getSingle_refundstate_text_total().trim().length()>0){
                youxiao_tv.setVisibility(View.VISIBLE);
                if (item.getSingle_refundstate_text_color().trim().length()>0){
                    youxiao_tv.setTextColor(Color.parseColor(item.getSingle_refundstate_text_color().trim()));
                }
                youxiao_tv.setText(item.getSingle_refundstate_text_total().trim());
            }else{
                youxiao_tv.setVisibility(View.GONE);
            }
        }else{
            youxiao_tv.setVisibility(View.GONE);
        }
        RoundTextView huodong_rt=helper.getView(R.id.huodong_rt);
        huodong_rt.setVisibility(View.GONE);
        // getGift_style_status must be non-null. "1" shows gift_title on #FFAF26, "2" shows it on
        // #FF7846, and any other value keeps the badge hidden.
        if(item.getGift_style_status().equals("1")){
            huodong_rt.setVisibility(View.VISIBLE);
            huodong_rt.setText(item.getGift_title());
            huodong_rt.getDelegate().setBackgroundColor(Color.parseColor("#FFAF26"));
        }else if(item.getGift_style_status().equals("2")){
            huodong_rt.setVisibility(View.VISIBLE);
            huodong_rt.setText(item.getGift_title());
            huodong_rt.getDelegate().setBackgroundColor(Color.parseColor("#FF7846"));
        }else{
            huodong_rt.setVisibility(View.GONE);
        }
        //单品售后
        RelativeLayout shouhourela=helper.getView(R.id.shouhourela);
        shouhourela.setVisibility(View.GONE);
        // This text is not null-checked, unlike the summary above. Whitespace-only text keeps the
        // block hidden; otherwise the text is shown untrimmed.
        if(item.getSingle_refundstate_text().trim().length()>0){
            shouhourela.setVisibility(View.VISIBLE);
            helper.setText(R.id.shouhouzi_tv,item.getSingle_refundstate_text());
        }else{
            shouhourela.setVisibility(View.GONE);
        }


        ImageView tianxieorderimg=helper.getView(R.id.tianxieorderimg);
        Glide.with(mContext).load(item.getThumb()).into(tianxieorderimg);
        helper.setText(R.id.tianxieordertitle,item.getTitle());
        helper.setText(R.id.tianxieorderguige,item.getOption_title());
        helper.setText(R.id.tianxieordermoney,item.getPrice());
        // The quantity is prefixed with x, so a total of 3 shows x3.
        helper.setText(R.id.tianxieordernum,"x"+item.getTotal());
        RoundTextView tianxieorderzeng=helper.getView(R.id.tianxieorderzeng);
        // tianxieorderzeng is shown only when status equals 2; every other status hides it.
        if(item.getStatus()==2){
            tianxieorderzeng.setVisibility(View.VISIBLE);
        }else{
            tianxieorderzeng.setVisibility(View.GONE);
        }
    }

}
