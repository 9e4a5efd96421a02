/*
 * Binds each goods line to a row with an image, title, spec, money and quantity, plus optional
 * badges. The refund-state text decides both the shouhou_rt badge and the shouhourela block. The
 * gift style code picks a colored huodong badge, and the gift flag shows the zeng mark. Taps on
 * shouhou_rt are passed to the host through the adapter's child click listener.
 */
package manage.cylmun.com.ui.order.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.order.bean.GoodsBean;

public class TianxieOrderAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {
    public TianxieOrderAdapter(List<GoodsBean> data) {
        super(R.layout.tianxieorder_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        RoundTextView shouhou_rt=helper.getView(R.id.shouhou_rt);
        shouhou_rt.setVisibility(View.GONE);
        // A refund-state text of "维权成功" is shown on the badge as "查看退款"; any other non-empty text
        // is shown as it is.
        if (item.getSingle_refundstate_text().length()>0){
            shouhou_rt.setVisibility(View.VISIBLE);
            if (item.getSingle_refundstate_text().equals("维权成功")){
                shouhou_rt.setText("查看退款");
            }else{
                shouhou_rt.setText(item.getSingle_refundstate_text());
            }

        }else{
            shouhou_rt.setVisibility(View.GONE);
        }

        RoundTextView huodongRt=helper.getView(R.id.huodong_rt);
        huodongRt.setVisibility(View.GONE);
        // Style "1" puts #FFAF26 behind the gift title and style "2" puts #FF7846; any other value
        // hides the badge.
        if (item.getGift_style_status().equals("1")){
            huodongRt.setVisibility(View.VISIBLE);
            huodongRt.setText(item.getGift_title());
            huodongRt.getDelegate().setBackgroundColor(Color.parseColor("#FFAF26"));
        }else if(item.getGift_style_status().equals("2")){
            huodongRt.setVisibility(View.VISIBLE);
            huodongRt.setText(item.getGift_title());
            huodongRt.getDelegate().setBackgroundColor(Color.parseColor("#FF7846"));
        }else{
            huodongRt.setVisibility(View.GONE);
        }

        RelativeLayout shouhouRela=helper.getView(R.id.shouhourela);
        shouhouRela.setVisibility(View.GONE);
        // This check trims the text first, but the badge check above does not. A text of " " shows
        // the badge with a blank label while this block stays hidden.
        if (item.getSingle_refundstate_text().trim().length()>0){
            shouhouRela.setVisibility(View.VISIBLE);
            helper.setText(R.id.shouhouzi_tv,item.getSingle_refundstate_text());
        }else{
            shouhouRela.setVisibility(View.GONE);
        }

        ImageView img=helper.getView(R.id.tianxieorderimg);

        Glide.with(mContext).load(item.getUrlimg()).into(img);



        helper.setText(R.id.tianxieordertitle,item.getTitle());
        helper.setText(R.id.tianxieorderguige,"规格:"+item.getGuige());
        helper.setText(R.id.tianxieordermoney,item.getMoney());
        helper.setText(R.id.tianxieordernum,"x"+item.getNum());

        RoundTextView zeng=helper.getView(R.id.tianxieorderzeng);
        // Only a gift value of exactly 1 shows the zeng mark.
        if (item.getGift()==1){
            zeng.setVisibility(View.VISIBLE);
        }else{
            zeng.setVisibility(View.GONE);
        }
        // Lets the host's OnItemChildClickListener receive taps on shouhou_rt; the adapter itself
        // does nothing on click.
        helper.addOnClickListener(R.id.shouhou_rt);


    }
}
