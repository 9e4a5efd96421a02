/*
 * Binds purchase-demand orders to caigouorderlist_item rows and picks which action buttons a row
 * shows from its approval status. convert first hides all five buttons, then checks
 * approve_status, then writes the text fields and the coloured status. Last, it registers the five
 * buttons as child-click targets, so their taps reach any OnItemChildClickListener set on this
 * adapter.
 */
package manage.cylmun.com.ui.caigou.adapter;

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
import manage.cylmun.com.ui.caigou.bean.CaigouDingdanBean;

public class CaigouDingdanAdapter  extends BaseQuickAdapter<CaigouDingdanBean.DataBeanX.DataBean, BaseViewHolder> {


    public CaigouDingdanAdapter(@Nullable List<CaigouDingdanBean.DataBeanX.DataBean> data) {
        super(R.layout.caigouorderlist_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CaigouDingdanBean.DataBeanX.DataBean item) {



        // Every button is hidden before the status check because row views are recycled. Without
        // this, a row could keep buttons from an order bound to it earlier. Statuses other than
        // "0", "2" and "-1" leave all five hidden.
        RoundTextView shanchuRt = (RoundTextView) helper.getView(R.id.shanchu_rt);
        shanchuRt.setVisibility(View.GONE);
        RoundTextView shenhejinduRt = (RoundTextView) helper.getView(R.id.shenhejindu_rt);
        shenhejinduRt.setVisibility(View.GONE);

        RoundTextView tijiaoshenheRt = (RoundTextView) helper.getView(R.id.tijiaoshenhe_rt);
        tijiaoshenheRt.setVisibility(View.GONE);
        RoundTextView jujueyuanyinRt = (RoundTextView) helper.getView(R.id.jujueyuanyin_rt);
        jujueyuanyinRt.setVisibility(View.GONE);
        RoundTextView fenxiangRt = (RoundTextView) helper.getView(R.id.fenxiang_rt);
        fenxiangRt.setVisibility(View.GONE);


        //审核状态（待审核，审核中，审核拒绝）
        if(item.getApprove_status().equals("0")){
            // Status "0" shows submit and share. approve_status must be non-null for these equals
            // checks.
            shanchuRt.setVisibility(View.GONE);
            shenhejinduRt.setVisibility(View.GONE);
            tijiaoshenheRt.setVisibility(View.VISIBLE);
            jujueyuanyinRt.setVisibility(View.GONE);
            fenxiangRt.setVisibility(View.VISIBLE);

        }else if(item.getApprove_status().equals("2")){
            // Status "2" shows the progress button and share.
            shanchuRt.setVisibility(View.GONE);
            shenhejinduRt.setVisibility(View.VISIBLE);
            tijiaoshenheRt.setVisibility(View.GONE);
            jujueyuanyinRt.setVisibility(View.GONE);
            fenxiangRt.setVisibility(View.VISIBLE);
        }else if(item.getApprove_status().equals("-1")){
            // Status "-1" shows submit, refusal reason and share together.
            shanchuRt.setVisibility(View.GONE);
            shenhejinduRt.setVisibility(View.GONE);
            tijiaoshenheRt.setVisibility(View.VISIBLE);
            jujueyuanyinRt.setVisibility(View.VISIBLE);
            fenxiangRt.setVisibility(View.VISIBLE);
        }



        helper.setText(R.id.dingdanbianhao_tv, "采购订单编号：" +item.getPurchase_demand_no());

        helper.setText(R.id.gonghuodanwei_tv, "供货单位："+item.getSupplier_name());
        helper.setText(R.id.zhangqi_tv, item.getAccount_period());
        helper.setText(R.id.caigoushuliang_tv, item.getPurchase_num());
        helper.setText(R.id.zongjine_tv, item.getPurchase_total_amount());
        helper.setText(R.id.zhidanren_tv, "制单人："+item.getOperator());
        helper.setText(R.id.zhidanshijian_tv, "制单时间："+item.getCreate_time());
        helper.setText(R.id.gengxinshijian_tv, "更新时间："+item.getUpdate_time());

        helper.setText(R.id.beizhu_tv, "备注："+item.getRemark());

        TextView zhuangtaiTv = helper.getView(R.id.zhuangtai_tv);
        // Unlike the supplier line below, this colour is parsed with no emptiness check, so
        // approve_status_color must be a valid colour string.
        zhuangtaiTv.setTextColor(Color.parseColor(item.getApprove_status_color()));
        zhuangtaiTv.setText(item.getApprove_status_text());
        //供应商确认描述
        helper.setText(R.id.supplier_cofirmed_des,item.getSupplier_cofirmed_des());
        // The supplier-confirmation colour is applied only when it is non-empty; otherwise the
        // view keeps the colour it already has.
        if(!TextUtils.isEmpty(item.getSupplier_cofirmed_color()))
            helper.setTextColor(R.id.supplier_cofirmed_des,Color.parseColor(item.getSupplier_cofirmed_color()));
        // Registration runs on every bind. The listener then receives the tapped view and the row
        // position, which together tell it which button was tapped on which order.
        helper.addOnClickListener(R.id.shanchu_rt);
        helper.addOnClickListener(R.id.shenhejindu_rt);
        helper.addOnClickListener(R.id.tijiaoshenhe_rt);
        helper.addOnClickListener(R.id.jujueyuanyin_rt);
        helper.addOnClickListener(R.id.fenxiang_rt);
    }

}
