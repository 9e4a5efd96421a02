/*
 * Binds draft supplier rows: the name, business-type and account-period badges colored from
 * server-supplied strings, the approval status, the salesperson, the creator and both timestamps.
 * The approval status decides which of the three action buttons (submit for review, review
 * progress, rejection reason) appear, and a tap on any of them reaches the host as a child click.
 */
package manage.cylmun.com.ui.gonghuoshang.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.gonghuoshang.beans.CaoGaoBean;

public class CaogaoAdapter extends BaseQuickAdapter<CaoGaoBean.DataBeanX.DataBean, BaseViewHolder> {
    public CaogaoAdapter(List<CaoGaoBean.DataBeanX.DataBean> data) {
        super(R.layout.caogaolist_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CaoGaoBean.DataBeanX.DataBean item) {
        helper.setText(R.id.gonghuosahng_name,item.getName());

        RoundTextView jingying_tv=helper.getView(R.id.jingying_tv);
        jingying_tv.setText(item.getBusiness_type_text());
        // Color.parseColor throws IllegalArgumentException for text it cannot parse, so every
        // color field bound here must hold a valid color string such as #RRGGBB.
        jingying_tv.getDelegate().setBackgroundColor(Color.parseColor(item.getBusiness_type_color()));

        RoundTextView zhangqi_rt=helper.getView(R.id.zhangqi_rt);
        zhangqi_rt.setText(item.getAccount_period_text());
        zhangqi_rt.getDelegate().setStrokeColor(Color.parseColor(item.getAccount_period_color()));
        zhangqi_rt.setTextColor(Color.parseColor(item.getAccount_period_color()));

        TextView status_tv=helper.getView(R.id.status_tv);
        status_tv.setText(item.getApprove_status_text());
        status_tv.setTextColor(Color.parseColor(item.getApprove_status_color()));

        helper.setText(R.id.yewuyuan_tv,"业务员："+item.getUnion_admin_user_text());
        helper.setText(R.id.chuangjianren_tv,"创建人："+item.getOperator());
        helper.setText(R.id.chuangjiantime_tv,"创建时间："+item.getCreate_time());
        helper.setText(R.id.gengxintime_tv,"更新时间："+item.getUpdate_time());

        // All three buttons are first set to INVISIBLE so a recycled row does not keep the
        // previous item's buttons. A status other than the three checked below leaves them all
        // hidden but still taking up space.
        RoundTextView tijiaoshenhe_rt=helper.getView(R.id.tijiaoshenhe_rt);
        tijiaoshenhe_rt.setVisibility(View.INVISIBLE);

        RoundTextView shenhejindu_rt=helper.getView(R.id.shenhejindu_rt);
        shenhejindu_rt.setVisibility(View.INVISIBLE);

        RoundTextView jujueyuanyin_rt=helper.getView(R.id.jujueyuanyin_rt);
        jujueyuanyin_rt.setVisibility(View.INVISIBLE);
        // Status "0" shows only the submit button, "2" shows only the progress button, and "-1"
        // shows the submit button together with the rejection reason.
        if (item.getApprove_status().equals("0")){
            tijiaoshenhe_rt.setVisibility(View.VISIBLE);
            shenhejindu_rt.setVisibility(View.GONE);
            jujueyuanyin_rt.setVisibility(View.GONE);
        }else if (item.getApprove_status().equals("2")){
            shenhejindu_rt.setVisibility(View.VISIBLE);
            tijiaoshenhe_rt.setVisibility(View.GONE);
            jujueyuanyin_rt.setVisibility(View.GONE);

        }else if (item.getApprove_status().equals("-1")){
            tijiaoshenhe_rt.setVisibility(View.VISIBLE);
            jujueyuanyin_rt.setVisibility(View.VISIBLE);
            shenhejindu_rt.setVisibility(View.GONE);
        }
        // Listeners are registered even on hidden buttons, but an INVISIBLE or GONE view takes no
        // taps, so only the buttons that are shown reach the host.
        helper.addOnClickListener(R.id.tijiaoshenhe_rt);
        helper.addOnClickListener(R.id.jujueyuanyin_rt);
        helper.addOnClickListener(R.id.shenhejindu_rt);

    }
}
