/*
 * Binds each TuiHuoBean entry to a tuihuolist_item row. convert hides four action buttons and then
 * shows the subset chosen by the string approve status. It colors the status text with the item's
 * own color, writes the labelled order fields, and registers all four buttons as child click
 * targets. The host screen then receives their taps through the adapter's item child click
 * listener and tells them apart by view id.
 */
package manage.cylmun.com.ui.caigou.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.caigou.bean.TuiHuoBean;

public class TuiHuoAdapter extends BaseQuickAdapter<TuiHuoBean.DataBeanX.DataBean, BaseViewHolder> {

    public TuiHuoAdapter(List<TuiHuoBean.DataBeanX.DataBean> data) {
        super(R.layout.tuihuolist_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TuiHuoBean.DataBeanX.DataBean item) {
        // All four buttons are hidden before the status check. A recycled row therefore never
        // keeps buttons from its previous item, and a status that matches no branch shows none.
        RoundTextView shenhejindu_rt = (RoundTextView) helper.getView(R.id.shenhejindu_rt);
        shenhejindu_rt.setVisibility(View.GONE);
        RoundTextView shenhejilu_rt = (RoundTextView) helper.getView(R.id.shenhejilu_rt);
        shenhejilu_rt.setVisibility(View.GONE);
        RoundTextView tijiaoshenhe_rt = (RoundTextView) helper.getView(R.id.tijiaoshenhe_rt);
        tijiaoshenhe_rt.setVisibility(View.GONE);
        RoundTextView jujueyuanyin_rt = (RoundTextView) helper.getView(R.id.jujueyuanyin_rt);
        jujueyuanyin_rt.setVisibility(View.GONE);
        // Status is matched by string equality: "0" shows tijiaoshenhe_rt, "2" shows
        // shenhejindu_rt, "1" shows shenhejilu_rt, and "-1" shows tijiaoshenhe_rt and
        // jujueyuanyin_rt. For example, status "-1" leaves exactly two buttons visible. The status
        // must be non-null, since equals is called on it.
        if (item.getApprove_status().equals("0")) {
            shenhejindu_rt.setVisibility(View.GONE);
            shenhejilu_rt.setVisibility(View.GONE);
            tijiaoshenhe_rt.setVisibility(View.VISIBLE);
            jujueyuanyin_rt.setVisibility(View.GONE);
        } else if (item.getApprove_status().equals("2")) {
            shenhejindu_rt.setVisibility(View.VISIBLE);
            shenhejilu_rt.setVisibility(View.GONE);
            tijiaoshenhe_rt.setVisibility(View.GONE);
            jujueyuanyin_rt.setVisibility(View.GONE);
        } else if (item.getApprove_status().equals("1")) {
            shenhejindu_rt.setVisibility(View.GONE);
            shenhejilu_rt.setVisibility(View.VISIBLE);
            tijiaoshenhe_rt.setVisibility(View.GONE);
            jujueyuanyin_rt.setVisibility(View.GONE);
        } else if (item.getApprove_status().equals("-1")) {
            shenhejindu_rt.setVisibility(View.GONE);
            shenhejilu_rt.setVisibility(View.GONE);
            tijiaoshenhe_rt.setVisibility(View.VISIBLE);
            jujueyuanyin_rt.setVisibility(View.VISIBLE);
        }

        helper.setText(R.id.bianhao_tv, "退货单编号：" + item.getReturn_order_no());
        TextView zhuangtai_tv = (TextView) helper.getView(R.id.zhuangtai_tv);
        // approve_status_color must be a string Color.parseColor accepts, such as #RRGGBB;
        // otherwise it throws IllegalArgumentException and the row fails to bind.
        zhuangtai_tv.setTextColor(Color.parseColor(item.getApprove_status_color()));
        zhuangtai_tv.setText(item.getApprove_status_text());
        helper.setText(R.id.guanliandanhao_tv, "关联采购单号：" + item.getPurchase_order_no());
        helper.setText(R.id.gonghuodanwei_tv, "供货单位：" + item.getSupplier_name());
        helper.setText(R.id.tuihuocangku_tv, "退货仓库：" + item.getStorage_name());
        // The count and amount are written bare, while the fields around them get fixed Chinese
        // prefixes.
        helper.setText(R.id.tuihuoshuliang_tv, item.getReturn_num());
        helper.setText(R.id.tuihuojine_tv, item.getReturn_amount());
        helper.setText(R.id.zhidanren_tv, "制单人：" + item.getOperator());
        helper.setText(R.id.zhidanshijian_tv, "制单时间：" + item.getCreate_time());
        helper.setText(R.id.gengxinshijian_tv, "更新时间：" + item.getUpdate_time());
        helper.setText(R.id.tuihuoyuanyin_tv, "退货原因：" + item.getReturn_reason());
        helper.setText(R.id.tuihuochuku_tv, "退货出库量：" + item.getReturn_outbound_num());
        helper.setText(R.id.chukuzhuangtai_tv, "出库状态：" + item.getOutbound_status_text());
        helper.setText(R.id.yingtuikuan_tv, "应退款金额：" + item.getReceivable_amount());

        // A GONE view receives no touches. Although all four ids are registered on every bind,
        // only the buttons made visible above can reach the child click listener.
        helper.addOnClickListener(R.id.shenhejindu_rt);
        helper.addOnClickListener(R.id.shenhejilu_rt);
        helper.addOnClickListener(R.id.tijiaoshenhe_rt);
        helper.addOnClickListener(R.id.jujueyuanyin_rt);

    }
}
