/*
 * Renders each stock-in record into rukulist_item: a set of labelled text fields, an approval
 * status tinted with a colour sent by the server, and two action buttons. Whether each button
 * shows depends on the inbound type, the process code and the approval status. Taps on the buttons
 * go through BaseQuickAdapter's child-click mechanism to whatever listener the host screen
 * registers.
 */
package manage.cylmun.com.ui.kucun.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.kucun.bean.RuKuBean;

public class RuKuAdapter extends BaseQuickAdapter<RuKuBean.DataBeanX.DataBean,BaseViewHolder> {

    public RuKuAdapter(List<RuKuBean.DataBeanX.DataBean> data) {
        super(R.layout.rukulist_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RuKuBean.DataBeanX.DataBean item) {

        RoundTextView sehejilu_tv=helper.getView(R.id.shenhejilu_rt);
        RoundTextView submit_rt=helper.getView(R.id.tijiaoshenhe_rt);
        TextView status_tv = helper.getView(R.id.zhuangtai_tv);

        // Both buttons stay hidden unless the inbound type is 2. Within type 2, a non-blank
        // process code shows only the records button, and a blank one shows only the submit
        // button.
        if (item.getInbound_type() != 2){
            sehejilu_tv.setVisibility(View.GONE);
            submit_rt.setVisibility(View.GONE);
        } else {
                if (item.getProcess_code().trim().length()>0){
                    sehejilu_tv.setVisibility(View.VISIBLE);
                    submit_rt.setVisibility(View.GONE);
                } else {
                    sehejilu_tv.setVisibility(View.GONE);
                    submit_rt.setVisibility(View.VISIBLE);
                }
            // This check runs after the process-code branch and overrides it. For example, with
            // type 2, process code "" and status "-1", the branch first shows submit only, and
            // then both buttons end up visible.
            if (item.getApprove_status().trim().equals("-1")){
                sehejilu_tv.setVisibility(View.VISIBLE);
                submit_rt.setVisibility(View.VISIBLE);
            }
        }

        helper.setText(R.id.rukudanhao_tv,"入库单号："+item.getInbound_no());
        // The colour is parsed only when one is present. Color.parseColor throws
        // IllegalArgumentException on a string it cannot parse, such as one without a leading '#'.
        if (!TextUtils.isEmpty(item.getApprove_status_color())) {
            status_tv.setTextColor(Color.parseColor(item.getApprove_status_color()));
        }
        status_tv.setText(item.getApprove_status_text());
        helper.setText(R.id.shouhuocangku_tv,"收货仓库："+item.getStorage_name());
        helper.setText(R.id.zhidanren_tv,"制单人："+item.getOperator());
        helper.setText(R.id.rukuleixing_tv,"入库类型："+item.getInbound_type_text());
        helper.setText(R.id.gonghuodanwei_tv,"供货单位："+item.getSupplier_name());
        helper.setText(R.id.rukushuliang_tv,"入库数量："+item.getInbound_num());
        helper.setText(R.id.rukujine_tv,"入库金额："+item.getInbound_amount());
        helper.setText(R.id.zhidanshijian_tv,"制单时间："+item.getCreate_time());
        // Registering both IDs lets the host's item-child click listener tell the records button
        // apart from the submit button by view ID.
        helper.addOnClickListener(R.id.shenhejilu_rt).addOnClickListener(R.id.tijiaoshenhe_rt);

    }


}
