/*
 * Shows one card per product being priced: thumbnail, name, purchase quantity, actual stock and
 * safe stock, each followed by the purchase unit. Under these sits a nested list of supplier
 * quotes from item.getInfo(), bound by PriceComparisonItemAdapter. The nested list is rebuilt on
 * every bind and cannot scroll on its own, so the outer list handles all scrolling.
 */
package manage.cylmun.com.ui.erpshenhe.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.erpshenhe.bean.PriceDataBean;

public class PriceComparisonAdapter extends BaseQuickAdapter<PriceDataBean, BaseViewHolder> {
	public PriceComparisonAdapter(List<PriceDataBean> data) {
		super(R.layout.item_price_comparison,data);
	}

	@Override
	protected void convert(BaseViewHolder helper, PriceDataBean item) {

		ImageView thumb = helper.getView(R.id.thumb);
		Glide.with(mContext).load(item.getThumb()).into(thumb);

		helper.setText(R.id.product_name,item.getProduct_name());
		helper.setText(R.id.purchase_num,"采购数量："+item.getPurchase_num());
		// The same purchase unit is written beside each of the three quantities, in item_unit_tv_1
		// to item_unit_tv_3.
		helper.setText(R.id.item_unit_tv_1,item.getPurchase_unit());
		helper.setText(R.id.available,"实际库存："+item.getAvailable());
		helper.setText(R.id.item_unit_tv_2,item.getPurchase_unit());
		helper.setText(R.id.safe_stock,"安全库存："+item.getSafe_stock());
		helper.setText(R.id.item_unit_tv_3,item.getPurchase_unit());

		RecyclerView itemRecyclerView = helper.getView(R.id.item_recyclerView);
		// Both scroll directions are disabled so the inner list does not take touch gestures from
		// the outer list.
		itemRecyclerView.setLayoutManager(new LinearLayoutManager(mContext){
			@Override
			public boolean canScrollVertically() {
				// 设置recyclerView不可上下滚动
				return false;
			}
			@Override
			public boolean canScrollHorizontally() {
				return false;
			}
		});

		// A new adapter is made on each bind, so a recycled holder shows only the current
		// product's quotes.
		PriceComparisonItemAdapter adapter = new PriceComparisonItemAdapter(item.getInfo());
		itemRecyclerView.setAdapter(adapter);

	}
}
