/*
 * Binds arrival-record rows. The supplier fields come from each item's nested supplier object,
 * with the business type and account period shown as colored badges. The item's own purchase and
 * arrival quantities and amounts, and its latest arrival time, are shown as labeled text.
 */
package manage.cylmun.com.ui.gonghuoshang.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.gonghuoshang.beans.DaohuojiluBean;

public class DaohuojiluAdapter extends BaseQuickAdapter<DaohuojiluBean.DataBeanX.DataBean, BaseViewHolder> {
    public DaohuojiluAdapter(List<DaohuojiluBean.DataBeanX.DataBean> data) {
        super(R.layout.daohuojilulist_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DaohuojiluBean.DataBeanX.DataBean item) {
        helper.setText(R.id.gonghuosahng_name,item.getSupplier().getName());
        RoundTextView jingying_tv=helper.getView(R.id.jingying_tv);
        jingying_tv.setText(item.getSupplier().getBusiness_type_text());
        // The badge background is parsed from the supplier's color string, and a value
        // Color.parseColor cannot parse makes it throw.
        jingying_tv.getDelegate().setBackgroundColor(Color.parseColor(item.getSupplier().getBusiness_type_color()));

        RoundTextView zhangqi_rt=helper.getView(R.id.zhangqi_rt);
        zhangqi_rt.setText(item.getSupplier().getAccount_period_text());
        // One account-period color sets both the badge outline and its text.
        zhangqi_rt.getDelegate().setStrokeColor(Color.parseColor(item.getSupplier().getAccount_period_color()));
        zhangqi_rt.setTextColor(Color.parseColor(item.getSupplier().getAccount_period_color()));
        helper.setText(R.id.yewuyuan_tv,"归属业务员："+item.getSupplier().getUnion_admin_user_text());
        helper.setText(R.id.caigoushuliang_tv,"采购数量："+item.getPurchase_num());
        helper.setText(R.id.caigoujine_tv,"采购金额："+item.getPurchase_amount());
        helper.setText(R.id.daohuoshuliang_tv,"到货数量："+item.getInbound_num());
        helper.setText(R.id.daohuojine_tv,"到货金额："+item.getInbound_amount());
        helper.setText(R.id.daohuoshijian_tv,"最近到货时间："+item.getLast_inbound_time());
    }
}
