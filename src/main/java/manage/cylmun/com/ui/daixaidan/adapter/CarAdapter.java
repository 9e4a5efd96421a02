/*
 * Binds each cart entry to a carlist_item row. The selected flag picks the row background and
 * which of two check icons shows. price_type picks one of two price badges. The stock flag
 * switches the row between its normal controls and an out-of-stock overlay. Each bind resets the
 * badges and stock views to a default before applying the entry's values, because BaseQuickAdapter
 * reuses holders across positions. Taps on the select area, the plus and minus buttons and the
 * quantity text are reported as child clicks, so the host handles selection and quantity changes
 * while this adapter only displays them.
 */
package manage.cylmun.com.ui.daixaidan.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.daixaidan.beans.CarlistBean;

public class CarAdapter extends BaseQuickAdapter<CarlistBean.DataBean.ListBean, BaseViewHolder> {
    public CarAdapter(List<CarlistBean.DataBean.ListBean> data) {
        super(R.layout.carlist_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarlistBean.DataBean.ListBean item) {
        RelativeLayout item_rela=helper.getView(R.id.carlist_rela);
        ImageView caryes=helper.getView(R.id.car_yes);
        ImageView carno=helper.getView(R.id.car_no);
        // Only "1" and "0" are handled. equals is called on the value itself, so selected must be
        // non-null.
        if (item.getSelected().equals("1")){
            item_rela.setBackgroundColor(Color.parseColor("#FAFAFA"));//选中
            caryes.setVisibility(View.VISIBLE);
            carno.setVisibility(View.GONE);
        }else if (item.getSelected().equals("0")){
            item_rela.setBackgroundColor(Color.parseColor("#ffffff"));
            caryes.setVisibility(View.GONE);
            carno.setVisibility(View.VISIBLE);
        }

        RequestOptions options=RequestOptions.bitmapTransform(new RoundedCorners(20));
        options.override(300,300);
        ImageView img=helper.getView(R.id.kindyou_img);
        // The zhanwei mipmap shows while the thumbnail loads. The options add rounded corners with
        // a 20 px radius.
        Glide.with(mContext).load(item.getThumb()).placeholder(R.mipmap.zhanwei).apply(options).into(img);
        helper.setText(R.id.kindyou_title,item.getTitle());



        ImageView zhuanxiang=helper.getView(R.id.goodsdetail_zhuanxiang);
        ImageView qudao=helper.getView(R.id.qudaozhuanxaingjia);
        qudao.setVisibility(View.GONE);
        // Both badges start hidden. A null price_type, or any value other than "0" or "4", leaves
        // them hidden.
        zhuanxiang.setVisibility(View.GONE);

        if (item.getPrice_type()!=null){
            String status=item.getPrice_type();
            if (status.equals("0")){
                qudao.setVisibility(View.GONE);
                zhuanxiang.setVisibility(View.VISIBLE);
            }
            if (status.equals("4")){
                qudao.setVisibility(View.VISIBLE);
                zhuanxiang.setVisibility(View.GONE);
            }
        }


        helper.setText(R.id.secondkindyou_guige,"规格:"+item.getOptiontitle());
        helper.setText(R.id.goodsdetail_money,"￥"+item.getMemberprice());


        LinearLayout xuanzecar=helper.getView(R.id.xuanze_car);
        RelativeLayout buhuozhezhao=helper.getView(R.id.buhuozhezhao);
        LinearLayout jiaban=helper.getView(R.id.jiaban);
        // These defaults show no overlay and show the select and quantity controls. A null stock
        // flag ends in this state.
        buhuozhezhao.setVisibility(View.GONE);
        xuanzecar.setVisibility(View.VISIBLE);
        jiaban.setVisibility(View.VISIBLE);
        if (item.getHasStock()!=null){
            String zhuangtai=item.getHasStock();

            // Only "on" counts as in stock. Any other non-null value shows the overlay and makes
            // the select control INVISIBLE, so it keeps its space. The quantity controls go GONE
            // and give up their space.
            if (zhuangtai.equals("on")){
                buhuozhezhao.setVisibility(View.GONE);
                xuanzecar.setVisibility(View.VISIBLE);
                jiaban.setVisibility(View.VISIBLE);
            }else{
                buhuozhezhao.setVisibility(View.VISIBLE);
                xuanzecar.setVisibility(View.INVISIBLE);
                jiaban.setVisibility(View.GONE);
            }
        }

        // Appending "" turns the count into text. An int passed to setText would be taken as a
        // string resource id instead.
        helper.setText(R.id.guigenum,item.getCart_number()+"");






        helper.addOnClickListener(R.id.xuanze_car);
        helper.addOnClickListener(R.id.guigejia);
        helper.addOnClickListener(R.id.guigejian);
        helper.addOnClickListener(R.id.guigenum);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
