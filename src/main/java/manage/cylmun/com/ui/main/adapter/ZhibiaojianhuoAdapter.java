package manage.cylmun.com.ui.main.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundRelativeLayout;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.main.bean.ZhibiaojianhuoBean;

/**
 * Shows tiered reward rules, each row with a score, a reward and a commission. A rule whose is_ok
 * equals 1 is marked as reached: its dot is shown, the background turns light grey and all three
 * figures turn blue. Every other value gets no dot, an off-white background and dark grey text.
 */
public class ZhibiaojianhuoAdapter extends BaseQuickAdapter<ZhibiaojianhuoBean.DataBean.RuleBean, BaseViewHolder> {
    public ZhibiaojianhuoAdapter(List<ZhibiaojianhuoBean.DataBean.RuleBean> data) {
        super(R.layout.spzbrule_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZhibiaojianhuoBean.DataBean.RuleBean item) {
        TextView spzbitem_fen = (TextView) helper.getView(R.id.spzbitem_fen);
        spzbitem_fen.setText(item.getNum());
        TextView spzbitem_jiangjin = (TextView) helper.getView(R.id.spzbitem_jiangjin);
        spzbitem_jiangjin.setText(item.getReward());
        TextView spzbitem_ticheng = (TextView) helper.getView(R.id.spzbitem_ticheng);
        spzbitem_ticheng.setText(item.getCommission());

        RelativeLayout rl = (RelativeLayout) helper.getView(R.id.spzbrule_rela);
        RoundRelativeLayout spzbitem_dian = (RoundRelativeLayout) helper.getView(R.id.spzbitem_dian);

        // Only the exact value 1 counts as reached; 0, 2 or any other value falls to the
        // unhighlighted branch.
        if (item.getIs_ok() == 1) {
            spzbitem_dian.setVisibility(View.VISIBLE);
            rl.setBackgroundColor(Color.parseColor("#F5F5F5"));
            spzbitem_fen.setTextColor(Color.parseColor("#3D6DFF"));
            spzbitem_jiangjin.setTextColor(Color.parseColor("#3D6DFF"));
            spzbitem_ticheng.setTextColor(Color.parseColor("#3D6DFF"));
        }else{
            // Every property set in the other branch is reset here so a recycled row never keeps
            // the previous rule's highlight.
            spzbitem_dian.setVisibility(View.GONE);
            rl.setBackgroundColor(Color.parseColor("#fbfbfa"));
            spzbitem_fen.setTextColor(Color.parseColor("#333333"));
            spzbitem_jiangjin.setTextColor(Color.parseColor("#333333"));
            spzbitem_ticheng.setTextColor(Color.parseColor("#333333"));
        }
    }
}
