/*
 * Binds each ZhibiaowuliuBean RuleBean into the same spzbrule_item layout used for goods rules,
 * with identical styling. Num, reward and commission fill three text views, and is_ok equal to 1
 * switches the row to the highlighted look. Because the layout is shared, its view ids must stay
 * present for both adapters.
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
import manage.cylmun.com.ui.zhibiao.bean.ZhibiaowuliuBean;

public class ZhibiaowuliuAdapter  extends BaseQuickAdapter<ZhibiaowuliuBean.DataBean.RuleBean, BaseViewHolder> {
    public ZhibiaowuliuAdapter(List<ZhibiaowuliuBean.DataBean.RuleBean> data) {
        super(R.layout.spzbrule_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZhibiaowuliuBean.DataBean.RuleBean item) {
        TextView txtbkfen=helper.getView(R.id.spzbitem_fen);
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
            // The dot is set to GONE here, so it takes no space in the row.
            spzbitemdian.setVisibility(View.GONE);
            spzbrulerela.setBackgroundColor(Color.parseColor("#fbfbfa"));
            txtbkfen.setTextColor(Color.parseColor("#333333"));
            txtbkjine.setTextColor(Color.parseColor("#333333"));
            txtbkticheng.setTextColor(Color.parseColor("#333333"));
        }
    }
}
