/*
 * Binds each RuleBean into a spzbrule_item row. The num, reward and commission values fill three
 * text views, and is_ok decides whether the row is drawn in the highlighted style (dot shown, grey
 * background, blue text) or the plain style. The adapter keeps no state beyond its data list.
 */
package manage.cylmun.com.ui.zhibiao.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundRelativeLayout;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.zhibiao.bean.ZhibiaoshangpinBean;

public class ZhibiaoshangpinAdapter extends BaseQuickAdapter<ZhibiaoshangpinBean.DataBean.RuleBean, BaseViewHolder> {
    public ZhibiaoshangpinAdapter(List<ZhibiaoshangpinBean.DataBean.RuleBean> data) {
        super(R.layout.spzbrule_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZhibiaoshangpinBean.DataBean.RuleBean item) {
        TextView txtbkfen=helper.getView(R.id.spzbitem_fen);
        // Each getter's value goes straight into setText with no formatting or prefix.
        txtbkfen.setText(item.getNum());
        TextView txtbkjine=helper.getView(R.id.spzbitem_jiangjin);
        txtbkjine.setText(item.getReward());
        TextView txtbkticheng=helper.getView(R.id.spzbitem_ticheng);
        txtbkticheng.setText(item.getCommission());
        RelativeLayout spzbrulerela=helper.getView(R.id.spzbrule_rela);
        RoundRelativeLayout spzbitemdian=helper.getView(R.id.spzbitem_dian);
        // Highlight the rule the user has reached
        if(item.getIs_ok()==1){
            spzbitemdian.setVisibility(View.VISIBLE);
            spzbrulerela.setBackgroundColor(Color.parseColor("#F5F5F5"));
            txtbkfen.setTextColor(Color.parseColor("#3D6DFF"));
            txtbkjine.setTextColor(Color.parseColor("#3D6DFF"));
            txtbkticheng.setTextColor(Color.parseColor("#3D6DFF"));
        }else{
            // GONE removes the dot from the layout, unlike the INVISIBLE used by the yeji rule
            // rows.
            spzbitemdian.setVisibility(View.GONE);
            spzbrulerela.setBackgroundColor(Color.parseColor("#fbfbfa"));
            txtbkfen.setTextColor(Color.parseColor("#333333"));
            txtbkjine.setTextColor(Color.parseColor("#333333"));
            txtbkticheng.setTextColor(Color.parseColor("#333333"));
        }
    }
}
