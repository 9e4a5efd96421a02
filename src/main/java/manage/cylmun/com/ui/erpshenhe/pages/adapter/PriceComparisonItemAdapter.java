/*
 * Shows one supplier's price entry inside a product row. It fills the name and user fields, shows
 * the state image only when the state equals 1, and formats the unit price.
 */
package manage.cylmun.com.ui.erpshenhe.pages.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.erpshenhe.pages.bean.PriceDataBean;

/**
 * 供应商价格明细
 */
public class PriceComparisonItemAdapter extends BaseQuickAdapter<PriceDataBean.InfoBean, BaseViewHolder> {

    public PriceComparisonItemAdapter(List<PriceDataBean.InfoBean> list) {
        super(R.layout.item_price_comparison_2, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, PriceDataBean.InfoBean bean) {

        // With this adapter family's setGone, true means visible, so the image shows when state is
        // 1 and is hidden for any other value.
        holder.setGone(R.id.state_image, bean.getState()==1);
        holder.setText(R.id.supplier_name,bean.getSupplier_name());
        holder.setText(R.id.union_admin_user,bean.getUnion_admin_user());

        // Builds the text "￥" + price + "/" + unit; for example, a price of 12.5 and a unit of box
        // give "￥12.5/box".
        StringBuffer info_stb = new StringBuffer("￥");
        info_stb.append(bean.getPurchase_unit_price()).append("/").append(bean.getPurchase_unit());

        holder.setText(R.id.purchase_unit_info,info_stb);


    }
}
