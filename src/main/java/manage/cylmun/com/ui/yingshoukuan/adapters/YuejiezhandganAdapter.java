/*
 * Binds one row per user with unsettled order count and amount, customer count, cost price, margin
 * and the value from getCommission_r. Only the margin block depends on the quanxian value given at
 * construction. Taps on the customer-count area are reported as child clicks.
 */
package manage.cylmun.com.ui.yingshoukuan.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.yingshoukuan.beans.YuejiezhangdanBean;

//月结账单
public class YuejiezhandganAdapter extends BaseQuickAdapter<YuejiezhangdanBean.DataBean, BaseViewHolder> {
    /**
     * Fixed at construction and read only by the margin block.
     */
    private int quanxian;
    public YuejiezhandganAdapter(List<YuejiezhangdanBean.DataBean> data,int quanxian) {
        super(R.layout.yuejiezhangdan_item, data);
        this.quanxian=quanxian;
    }

    @Override
    protected void convert(BaseViewHolder helper, final YuejiezhangdanBean.DataBean item) {
        helper.setText(R.id.username_tv ,item.getAdmin_user_name());
        helper.setText(R.id.weijieqingshuliang_tv,item.getRes().getOrder_total_w());
        // setGone shows the block for quanxian 1 and removes it from layout otherwise; its texts
        // are filled either way.
        helper.setGone(R.id.maolirun_lin,quanxian==1);
        helper.setText(R.id.maolirun_tv,item.getRes().getTotal_costprice());
        helper.setText(R.id.kehushu_tv,item.getRes().getMember_total());
        helper.setText(R.id.weijieqingjine_tv,item.getRes().getOrder_total_money_w());
        // The margin is shown raw with "%" appended.
        helper.setText(R.id.maolirunlv_tv,item.getRes().getProfit_margin()+"%");
        helper.setText(R.id.yugusunshi_tv,item.getRes().getCommission_r());
        // Reported through the adapter's item child click listener.
        helper.addOnClickListener(R.id.kehushu_rela);
    }
}
