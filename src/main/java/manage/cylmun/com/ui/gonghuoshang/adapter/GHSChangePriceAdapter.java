/*
 * Lists suppliers for a price change; each row shows the supplier name above a nested list of that
 * supplier's units drawn by GHSPriceItemAdapter.
 */
package manage.cylmun.com.ui.gonghuoshang.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.gonghuoshang.beans.GonghuogoodsBean;

public class GHSChangePriceAdapter extends BaseQuickAdapter<GonghuogoodsBean.SupplierproductBean, BaseViewHolder> {
    public GHSChangePriceAdapter(List<GonghuogoodsBean.SupplierproductBean> data) {
        super(R.layout.item_ghs_change_price,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GonghuogoodsBean.SupplierproductBean item) {
        helper.setText(R.id.supplier_name_tv,item.getSupplier_name());
        RecyclerView item_recyclerView=helper.getView(R.id.item_recyclerView);
        // The nested layout manager refuses scrolling in both directions, so all unit rows are
        // laid out inside the card and only the outer list scrolls.
        LinearLayoutManager manager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        item_recyclerView.setLayoutManager(manager);
        // A fresh child adapter on each bind keeps a recycled card from showing another supplier's
        // units.
        item_recyclerView.setAdapter(new GHSPriceItemAdapter(item.getUnit()));
    }
}
