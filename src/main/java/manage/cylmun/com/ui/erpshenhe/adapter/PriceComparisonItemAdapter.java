/*
 * Binds one supplier quote row: supplier name, associated user, price and unit, a state marker
 * when state is 1, and an up or down trend icon chosen by d_text.
 */
package manage.cylmun.com.ui.erpshenhe.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.erpshenhe.bean.PriceDataBean;

public class PriceComparisonItemAdapter extends BaseQuickAdapter<PriceDataBean.InfoBean, BaseViewHolder>{
	public PriceComparisonItemAdapter(List<PriceDataBean.InfoBean> data) {
		super(R.layout.item_price_comparison_2,data);
	}

	@Override
	protected void convert(BaseViewHolder helper, PriceDataBean.InfoBean item) {

		// setVisible hides with INVISIBLE, so the marker's space stays reserved when state is not
		// 1.
		helper.setVisible(R.id.state_image,item.getState() == 1);
		helper.setText(R.id.supplier_name,item.getSupplier_name());
		helper.setText(R.id.union_admin_user,item.getUnion_admin_user());
		// Price and unit sit in separate views. For a price of 12.5 this view shows "￥12.5/", and
		// the unit text follows in purchase_unit.
		helper.setText(R.id.purchase_unit_info,new StringBuffer("￥").append(item.getPurchase_unit_price_new()).append("/"));
		helper.setText(R.id.purchase_unit,item.getPurchase_unit());
		// A value of 1 selects the up icon and 2 the down icon; any other value hides the image
		// with INVISIBLE.
		switch (item.getD_text()){
			case 1:
				helper.setImageResource(R.id.item_image,R.mipmap.icon_sup_up);
				helper.setVisible(R.id.item_image,true);
				break;
			case 2:
				helper.setImageResource(R.id.item_image,R.mipmap.icon_sup_down);
				helper.setVisible(R.id.item_image,true);
				break;
			default:
				helper.setVisible(R.id.item_image,false);
				break;
		}

	}
}
