/*
 * Binds an order's goods lines from DxdGoodsBean entries and shows each line's after-sale state.
 * One adapter-wide status_text, set through setstatus_text, decides whether the after-sale button
 * may appear at all. Each bean's refund text then drives both that button and a separate status
 * strip. Taps on the join-cart and after-sale buttons are reported as child clicks for the host to
 * handle.
 */
package manage.cylmun.com.ui.daixaidan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.daixaidan.beans.DxdGoodsBean;

public class DXDgoodsAdapter extends BaseQuickAdapter<DxdGoodsBean, BaseViewHolder> {
    /**
     * Empty by default, which lets the after-sale button appear. Any non-blank value hides it on
     * every row.
     */
    String status_text="";
    public DXDgoodsAdapter(List<DxdGoodsBean> data) {
        super(R.layout.dxdgoods_item, data);
    }
    /**
     * Stores the text and rebinds all rows, because the value applies to every row at once. A null
     * argument would make convert throw at trim.
     */
    public void setstatus_text(String str){
        status_text=str;
        notifyDataSetChanged();

    }
    @Override
    protected void convert(BaseViewHolder helper, DxdGoodsBean item) {
        RoundTextView shouhou=helper.getView(R.id.shouhou_rt);
        shouhou.setVisibility(View.GONE);
        if(status_text.trim().length()>0){
            shouhou.setVisibility(View.GONE);
        }else{//shouhou
            // The button shows only when the refund text is non-blank. "维权成功" is replaced by a
            // fixed label, and any other text is shown as is. The refund text must be non-null.
            if(item.getSingle_refundstate_text().trim().length()>0){
                shouhou.setVisibility(View.VISIBLE);
                if(item.getSingle_refundstate_text().equals("维权成功")){
                    helper.setText(R.id.shouhou_rt,"查看退款");
                }else{
                    helper.setText(R.id.shouhou_rt,item.getSingle_refundstate_text());
                }

            }else{
                shouhou.setVisibility(View.GONE);
            }
        }




        RelativeLayout shouhouempty=helper.getView(R.id.shouhourela);
        shouhouempty.setVisibility(View.GONE);
        // The strip ignores status_text. It shows whenever the refund text is non-blank, even when
        // the button above is hidden.
        if(item.getSingle_refundstate_text().trim().length()>0){
            shouhouempty.setVisibility(View.VISIBLE);
            helper.setText(R.id.shouhouzi_tv,item.getSingle_refundstate_text());
        }else{
            shouhouempty.setVisibility(View.GONE);
        }


        ImageView imageView=helper.getView(R.id.tianxieorderimg);
        Glide.with(mContext).load(item.getUrlimg()).into(imageView);
        helper.setText(R.id.tianxieordertitle,item.getTitle());
        helper.setText(R.id.tianxieorderguige,"规格:"+item.getGuige());
        helper.setText(R.id.tianxieordermoney,item.getMoney());
        // A num of 2 is shown as "x2".
        helper.setText(R.id.tianxieordernum,"x"+item.getNum());
        RoundTextView zeng=helper.getView(R.id.tianxieorderzeng);
        // Only a gift value of 1 shows the gift tag.
        if(item.getGift()==1){
            zeng.setVisibility(View.VISIBLE);
        }else{
            zeng.setVisibility(View.GONE);
        }

        helper.addOnClickListener(R.id.joincar_rt);
        helper.addOnClickListener(R.id.shouhou_rt);
    }
}
