/*
 * Binds each ZhibiaoyejiBean RuleBean into a yjzbrule_item row, filling the spzbitem_jine,
 * commission and reward text views from num, commission and reward. It then styles the row by
 * is_ok: highlighted with a visible dot, grey background and blue text, or plain otherwise.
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
import manage.cylmun.com.ui.zhibiao.bean.ZhibiaoyejiBean;

public class ZhibiaoyejiAdapter extends BaseQuickAdapter<ZhibiaoyejiBean.DataBean.RuleBean, BaseViewHolder> {
    public ZhibiaoyejiAdapter(List<ZhibiaoyejiBean.DataBean.RuleBean> data) {
        super(R.layout.yjzbrule_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZhibiaoyejiBean.DataBean.RuleBean item) {
        // The variable named txtbkfen here holds the spzbitem_jine view, not spzbitem_fen as in
        // the goods adapter.
        TextView txtbkfen=helper.getView(R.id.spzbitem_jine);
        txtbkfen.setText(item.getNum());
        TextView txtbkticheng=helper.getView(R.id.spzbitem_ticheng);
        txtbkticheng.setText(item.getCommission());
        TextView txtbkjine=helper.getView(R.id.spzbitem_jiangjin);
        txtbkjine.setText(item.getReward());
        RelativeLayout spzbrulerela=helper.getView(R.id.spzbrule_rela);
        RoundRelativeLayout spzbitemdian=helper.getView(R.id.spzbitem_dian);
        // Highlight the rule the user has reached
        if(item.getIs_ok()==1){
            spzbitemdian.setVisibility(View.VISIBLE);
            spzbrulerela.setBackgroundColor(Color.parseColor("#F5F5F5"));
            txtbkfen.setTextColor(Color.parseColor("#3D6DFF"));
            txtbkticheng.setTextColor(Color.parseColor("#3D6DFF"));
            txtbkjine.setTextColor(Color.parseColor("#3D6DFF"));
        }else{
            // INVISIBLE keeps the dot's space in the layout, so the row's text does not shift
            // between reached and unreached rules.
            spzbitemdian.setVisibility(View.INVISIBLE);
            spzbrulerela.setBackgroundColor(Color.parseColor("#fbfbfa"));
            txtbkfen.setTextColor(Color.parseColor("#333333"));
            txtbkticheng.setTextColor(Color.parseColor("#333333"));
            txtbkjine.setTextColor(Color.parseColor("#333333"));
        }
    }
}
