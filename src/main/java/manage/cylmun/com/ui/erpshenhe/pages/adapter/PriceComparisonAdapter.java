/*
 * Shows the rows of a price comparison list, one row per PriceDataBean. Each row loads a thumbnail
 * with Glide and fills labelled stock and purchase fields. It also fills an inner, non-scrolling
 * list with that product's supplier entries through PriceComparisonItemAdapter.
 */
package manage.cylmun.com.ui.erpshenhe.pages.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.erpshenhe.pages.bean.PriceDataBean;

/**
 * 价格和详情
 */
public class PriceComparisonAdapter extends BaseQuickAdapter<PriceDataBean, BaseViewHolder> {

    /**
     * Every row is inflated from the same layout; the list passed in becomes the adapter's data.
     */
    public PriceComparisonAdapter(List<PriceDataBean> list) {
        super(R.layout.item_price_comparison, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, PriceDataBean bean) {

        ImageView image = holder.getView(R.id.thumb);
        // Loads the thumb address into the row's image, tied to the adapter's context.
        Glide.with(mContext).load(bean.getThumb()).into(image);

        holder.setText(R.id.product_name,bean.getProduct_name());
        // Each value has a fixed label put before it; a null value shows as the text "null" after
        // the label.
        holder.setText(R.id.purchase_unit,"采购单位："+bean.getPurchase_unit());
        holder.setText(R.id.purchase_num,"采购数量："+bean.getPurchase_num());
        holder.setText(R.id.available,"实际库存："+bean.getAvailable());
        holder.setText(R.id.safe_stock,"安全库存："+bean.getSafe_stock());

        RecyclerView recyclerView = holder.getView(R.id.item_recyclerView);
        // Scrolling in both directions is turned off, so the inner list lays out in full and the
        // outer list handles scrolling.
        LinearLayoutManager manager = new LinearLayoutManager(mContext) {

            @Override
            public boolean canScrollVertically() {
                //禁用滚动  改为false
                return false;
            }
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };

        // A new layout manager is created on every bind, so a recycled row never keeps the
        // previous product's manager.
        recyclerView.setLayoutManager(manager);

        // A new inner adapter over this bean's info list replaces whatever a recycled row showed
        // before.
        PriceComparisonItemAdapter adapter = new PriceComparisonItemAdapter(bean.getInfo());
        recyclerView.setAdapter(adapter);

    }
}
