/*
 * Shows box-based commission rules, each row with a score and a commission. Rows whose is_ok
 * equals 1 get a visible dot, a light grey background and blue text. Any other value gets no dot,
 * an off-white background and dark grey text.
 */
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
import manage.cylmun.com.ui.zhibiao.bean.ZhibiaowuliuBean;

public class ZhibiaowuliuxiangAdapter extends BaseQuickAdapter<ZhibiaowuliuBean.DataBean.RuleBoxBean, BaseViewHolder> {
    public ZhibiaowuliuxiangAdapter(List<ZhibiaowuliuBean.DataBean.RuleBoxBean> data) {
        super(R.layout.xiangspzbrule_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZhibiaowuliuBean.DataBean.RuleBoxBean item) {
        TextView spzbitem_fen = (TextView) helper.getView(R.id.spzbitem_fen);
        spzbitem_fen.setText(item.getNum());
        TextView spzbitem_ticheng = (TextView) helper.getView(R.id.spzbitem_ticheng);
        spzbitem_ticheng.setText(item.getCommission());

        RelativeLayout rl = (RelativeLayout) helper.getView(R.id.spzbrule_rela);
        RoundRelativeLayout spzbitem_dian = (RoundRelativeLayout) helper.getView(R.id.spzbitem_dian);

        // Only an is_ok of exactly 1 highlights the row; every other value uses the plain style.
        if (item.getIs_ok() == 1) {
            spzbitem_dian.setVisibility(View.VISIBLE);
            rl.setBackgroundColor(Color.parseColor("#F5F5F5"));
            spzbitem_fen.setTextColor(Color.parseColor("#3D6DFF"));
            spzbitem_ticheng.setTextColor(Color.parseColor("#3D6DFF"));
        }else{
            // Each property is reset in this branch too, since recycled rows would otherwise keep
            // an earlier highlight.
            spzbitem_dian.setVisibility(View.GONE);
            rl.setBackgroundColor(Color.parseColor("#fbfbfa"));
            spzbitem_fen.setTextColor(Color.parseColor("#333333"));
            spzbitem_ticheng.setTextColor(Color.parseColor("#333333"));
        }
    }
}
