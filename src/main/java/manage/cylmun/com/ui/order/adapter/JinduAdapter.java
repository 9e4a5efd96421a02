/*
 * Binds each progress step to a row made of the jindu_img image, two bars (zuo_view and you_view)
 * and a title. Each bar is sized to about a tenth of the screen width. The zuo_view bar is hidden
 * on the first row and the you_view bar on the last. The complate flag chooses between the white
 * jinduxuan look and the #FE876F jinduno look.
 */
package manage.cylmun.com.ui.order.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qiqi.baselibrary.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.order.bean.OrderDetailBean;

/**
 * 进度列表适配器
 */
public class JinduAdapter extends BaseQuickAdapter<OrderDetailBean.DataBean.StBean, BaseViewHolder> {

    /**
     * This is the same list passed to the base adapter; its size marks the last step.
     */
    List<OrderDetailBean.DataBean.StBean> data = new ArrayList<>();

    public JinduAdapter(List<OrderDetailBean.DataBean.StBean> data) {
        super(R.layout.jindulist_item, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailBean.DataBean.StBean item) {
        View zuoView = helper.getView(R.id.zuo_view);
        ImageView jinduimg = helper.getView(R.id.jindu_img);
        View youView = helper.getView(R.id.you_view);
        TextView jinduTv = helper.getView(R.id.jindu_tv);
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) zuoView.getLayoutParams();
        // The width is a tenth of the screen minus a margin. On a 1080 px screen where dip2px(5)
        // gives 15, the bar is 108 - 15 = 93 px; you_view subtracts 6 dp instead of 5.
        layoutParams1.width = ScreenUtil.getScreenWidth(mContext)/10 - ScreenUtil.dip2px(mContext, 5);
        layoutParams1.height = ScreenUtil.dip2px(mContext,3.5f);
        zuoView.setLayoutParams(layoutParams1);


        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) youView.getLayoutParams();
        layoutParams2.width = ScreenUtil.getScreenWidth(mContext)/10 - ScreenUtil.dip2px(mContext, 6);
        layoutParams2.height = ScreenUtil.dip2px(mContext,3.5f);
        youView.setLayoutParams(layoutParams2);


        //首条隐藏左侧连线，末条隐藏右侧连线
        zuoView.setVisibility(View.INVISIBLE);
        // INVISIBLE rather than GONE keeps each bar's width, so the image sits at the same offset
        // in every row. In a single-step list both bars end up hidden.
        youView.setVisibility(View.INVISIBLE);
        if (helper.getLayoutPosition() == 0) {
            zuoView.setVisibility(View.INVISIBLE);
        } else {
            zuoView.setVisibility(View.VISIBLE);
        }

        if (helper.getLayoutPosition() == data.size() - 1) {
            youView.setVisibility(View.INVISIBLE);
        } else {
            youView.setVisibility(View.VISIBLE);
        }
        jinduTv.setText(item.getTitle());
        // Only the exact string "1" counts here; any other value, including "0", uses the #FE876F
        // colors and the jinduno image.
        if (item.getComplate().equals("1")) {
            zuoView.setBackgroundColor(Color.parseColor("#ffffff"));
            jinduimg.setImageResource(R.mipmap.jinduxuan);
            youView.setBackgroundColor(Color.parseColor("#ffffff"));
            jinduTv.setTextColor(Color.parseColor("#ffffff"));
        } else {
            zuoView.setBackgroundColor(Color.parseColor("#FE876F"));
            jinduimg.setImageResource(R.mipmap.jinduno);
            youView.setBackgroundColor(Color.parseColor("#FE876F"));
            jinduTv.setTextColor(Color.parseColor("#FE876F"));
        }

    }
}
