/*
 * Lists presale goods: each row shows the thumbnail, title, stock, sales and the product's base
 * unit, plus a nested list of purchase units built by initUnit. The inner UnitAdapter renders each
 * purchase unit as a conversion to that base unit. Taps on the more image go to the base adapter's
 * child click listener.
 */
package manage.cylmun.com.ui.yushouzhuanqu.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.yushouzhuanqu.bean.YuShouBean;

public class PresaleAdapter extends BaseQuickAdapter<YuShouBean.ItemBean, BaseViewHolder> {

    public PresaleAdapter(List<YuShouBean.ItemBean> data) {
        super(R.layout.item_presale, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, YuShouBean.ItemBean item) {
        ImageView thumb = helper.getView(R.id.item_thumb);
        Glide.with(mContext)
                .load(item.getThumb())
                .into(thumb);
        helper.setText(R.id.item_goods_title_tv, item.getTitle());
        // Stock fills both the inventory and presale counts; every unit label comes from
        // item.getProduct(), so a null product throws here.
        helper.setText(R.id.item_inventory_tv, item.getStock());
        helper.setText(R.id.item_inventory_unit_tv, item.getProduct().getUnit());

        initUnit(helper, item);

        helper.setText(R.id.item_presale_num_tv, item.getStock());
        helper.setText(R.id.item_presale_unit_tv, item.getProduct().getUnit());

        helper.setText(R.id.item_sale_num_tv, item.getSales());
        helper.setText(R.id.item_sale_unit_tv, item.getProduct().getUnit());

        helper.addOnClickListener(R.id.item_more_img);
    }

    private void initUnit(BaseViewHolder helper, YuShouBean.ItemBean item) {
        List<YuShouBean.Purchase_unit> purchase_unit = item.getPurchase_unit();

        RecyclerView unitRecyclerView = helper.getView(R.id.unit_recyclerView);

        // Scrolling is disabled in both directions so the unit list sits inside the row without
        // scrolling on its own; a fresh manager and adapter replace the recycled row's on every
        // bind.
        unitRecyclerView.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        unitRecyclerView.setAdapter(new UnitAdapter(purchase_unit, item.getProduct().getUnit()));
    }

    /**
     * Non-static inner adapter; min_unit is the product's base unit passed in by initUnit.
     */
    class UnitAdapter extends BaseQuickAdapter<YuShouBean.Purchase_unit, BaseViewHolder> {

        private String min_unit;

        public UnitAdapter(List<YuShouBean.Purchase_unit> data, String min_unit) {
            super(R.layout.item_unit_presale, data);
            this.min_unit = min_unit;
        }

        @Override
        protected void convert(BaseViewHolder helper, YuShouBean.Purchase_unit item) {
            // Each row reads as a conversion, e.g. a unit named case with pcs 24 shows "1*",
            // "case", "24*" and then min_unit.
            helper.setText(R.id.item_left_pcs_tv, "1*");
            helper.setText(R.id.item_left_unit_tv, item.getName());
            helper.setText(R.id.item_right_pcs_tv, item.getPcs() + "*");
            helper.setText(R.id.item_right_unit_tv, min_unit);
        }
    }
}
