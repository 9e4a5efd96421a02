/*
 * Lists outbound stock orders with their status, warehouse, creator, type, related order,
 * quantity, amount and times. Each row also has two action buttons whose clicks go to the
 * adapter's item-child click listener.
 */
package manage.cylmun.com.ui.kucun.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.kucun.bean.ChuKuBean;

public class ChuKuAdapter extends BaseQuickAdapter<ChuKuBean.DataBeanX.DataBean, BaseViewHolder> {

    public ChuKuAdapter(@Nullable List<ChuKuBean.DataBeanX.DataBean> data) {
        super(R.layout.chukulist_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChuKuBean.DataBeanX.DataBean item) {
        RoundTextView shenhejilu_rt = helper.getView(R.id.shenhejilu_rt);
        RoundTextView tijiaoshenhe_rt = helper.getView(R.id.tijiaoshenhe_rt);
        // Both buttons are hidden first because recycled rows keep the visibility set for the
        // previous order. A non-blank process code shows the audit-record button; otherwise the
        // submit-for-audit button is shown. An approve status of -1 then shows both. For example,
        // process code "" with status "-1" first shows only submit, then both.
        shenhejilu_rt.setVisibility(View.GONE);
        tijiaoshenhe_rt.setVisibility(View.GONE);
        if (item.getProcess_code().trim().length() > 0) {
            shenhejilu_rt.setVisibility(View.VISIBLE);
        } else {
            tijiaoshenhe_rt.setVisibility(View.VISIBLE);
        }
        if (item.getApprove_status().trim().equals("-1")) {
            shenhejilu_rt.setVisibility(View.VISIBLE);
            tijiaoshenhe_rt.setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.chukudanhao_tv, "出库单号：" + item.getOutbound_order_no());
        TextView zhuangtai_tv = helper.getView(R.id.zhuangtai_tv);
        // The status color is applied only when one is given. With an empty color the text keeps
        // whatever color the view already had. Color.parseColor expects a form such as #RRGGBB.
        if (!TextUtils.isEmpty(item.getApprove_status_color())) {
            zhuangtai_tv.setTextColor(Color.parseColor(item.getApprove_status_color()));
        }
        zhuangtai_tv.setText(item.getApprove_status_text());
        helper.setText(R.id.chukucangku_tv, "出库仓库：" + item.getStorage_name());
        helper.setText(R.id.zhidanren_tv, "制单人：" + item.getOperator());

        helper.setText(R.id.chukuleixing_tv, "出库类型：" + item.getOutbound_type_text());
        helper.setText(R.id.guanliandanhao_tv, "关联单号：" + item.getRelation_order_no());
        helper.setText(R.id.chukushuliang_tv, "出库数量：" + item.getOutbound_qty());
        helper.setText(R.id.chukujine_tv, "出库金额：" + item.getOutbound_total_amount());
        helper.setText(R.id.zhidanshijian_tv, "制单时间：" + item.getCreate_time());
        helper.setText(R.id.gengxinshijian_tv, "更新时间：" + item.getUpdate_time());
        helper.addOnClickListener(R.id.shenhejilu_rt);
        helper.addOnClickListener(R.id.tijiaoshenhe_rt);

    }
}
