/*
 * Binds one row per user, showing the name and figures read from the nested res object. Two
 * sections depend on the quanxian value passed at construction. Taps on two child views are
 * registered as child clicks and are handled wherever the adapter's child click listener is set.
 */
package manage.cylmun.com.ui.yingshoukuan.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.yingshoukuan.beans.YingshoukuanBean;

//应收款
public class YingshoukuanAdapter extends BaseQuickAdapter<YingshoukuanBean.DataBean, BaseViewHolder> {
   /**
    * Fixed at construction; only the value 1 shows the gated sections below.
    */
   private int quanxian;
    public YingshoukuanAdapter(List<YingshoukuanBean.DataBean> data,int quanxian) {
        super(R.layout.yingshoukuan_item, data);
        this.quanxian=quanxian;
    }

    @Override
    protected void convert(BaseViewHolder helper, final YingshoukuanBean.DataBean item) {
        helper.setText(R.id.username_tv ,item.getAdmin_user_name());
        helper.setText(R.id.dingdanshu_tv,item.getRes().getOrder_total());//订单数
        helper.setText(R.id.dingdanjine_tv,item.getRes().getOrder_total_money());
        helper.setText(R.id.ticheng_tv,item.getRes().getCommission());
        helper.setText(R.id.kehushu_tv,item.getRes().getMember_total());
        {
            // setVisible hides without freeing layout space, so when quanxian is not 1 the section
            // keeps its space and its texts are still filled.
            helper.setVisible(R.id.jinrishoukuan_lin,quanxian==1);
            helper.setText(R.id.ysk_jrsks,item.getRes().getReceived_total());
            helper.setText(R.id.ysk_jrskje,item.getRes().getReceived_total_money());
        }
        {
            helper.setVisible(R.id.line,quanxian==1);
            // The divider is hidden but keeps its space, while setGone removes the margin block
            // from layout entirely unless quanxian is 1.
            helper.setGone(R.id.maolirun_lin,quanxian==1);
            helper.setText(R.id.maolirun_tv,item.getRes().getTotal_costprice());
            // The margin value is shown raw with a percent sign appended, e.g. 12.5 becomes
            // "12.5%".
            helper.setText(R.id.maolirunlv_tv,item.getRes().getProfit_margin()+"%");
        }

        // These views report through the item child click listener, not the item click listener.
        helper.addOnClickListener(R.id.kehushu_rela);
        helper.addOnClickListener(R.id.jinrishoukuan_lin);
    }
}
