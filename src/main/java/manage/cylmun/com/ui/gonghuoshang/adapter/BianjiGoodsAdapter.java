/*
 * Binds each edited goods row: a Glide-loaded thumbnail, the name, the last purchase price with
 * its unit, the purchase quantity and amount, monthly sales and the profit margin, plus a nested
 * list of the item's units drawn by UnitAdapter. Taps on the unlink and edit icons are registered
 * as child clicks, so the hosting screen handles them through the adapter's item-child click
 * listener.
 */
package manage.cylmun.com.ui.gonghuoshang.adapter;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.gonghuoshang.beans.BianjiGoodsBean;
import manage.cylmun.com.ui.gonghuoshang.beans.GonghuogoodsBean;

public class BianjiGoodsAdapter extends BaseQuickAdapter<BianjiGoodsBean.DataBean, BaseViewHolder> {
    public BianjiGoodsAdapter(List<BianjiGoodsBean.DataBean> data) {
        super(R.layout.bianjigoodslist_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BianjiGoodsBean.DataBean item) {
        RoundedImageView img=helper.getView(R.id.thumb);
        Glide.with(mContext).load(item.getThumb()).into(img);
        helper.setText(R.id.name_tv,item.getName());
        // The price and its unit sit in separate views, and the slash is added only when a unit
        // exists. For example, price 12.5 with unit 箱 reads "12.5 /" next to 箱, while an empty
        // unit leaves just "12.5".
        StringBuffer text=new StringBuffer();
        text.append(item.getLast_purchase_price());
        if (!TextUtils.isEmpty(item.getLast_purchase_price_unit())){
            text.append(" /");
        }
        helper.setText(R.id.last_purchase_price_tv,"最近采购单价："+text.toString());
        helper.setText(R.id.last_purchase_price_unit_tv,item.getLast_purchase_price_unit());
        helper.setText(R.id.supplier_product_purchase_num_tv,"采购数量："+item.getSupplier_product_purchase_num());
        helper.setText(R.id.supplier_product_purchase_num_unit_tv,item.getPurchase_unit_name());
        helper.setText(R.id.supplier_product_purchase_amount_tv,"采购金额："+item.getSupplier_product_purchase_amount());
        helper.setText(R.id.month_sale_tv,"月销："+item.getMonth_sale());
        helper.setText(R.id.month_sale_unit_tv,item.getPurchase_unit_name());
        helper.setText(R.id.profit_margin_tv,"利润率："+item.getProfit_margin());
        List<GonghuogoodsBean.UnitBean> unit = item.getUnit();
        RecyclerView item_recyclerView = helper.getView(R.id.item_recyclerView);
        // Scrolling is turned off in both directions so the nested unit list lays out all its rows
        // inside the card and only the outer list scrolls.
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
        // A new UnitAdapter is built on every bind, so a recycled row shows the current item's
        // units.
        item_recyclerView.setAdapter(new UnitAdapter(unit));
        helper.addOnClickListener(R.id.quxiaoguanlian_img);
        helper.addOnClickListener(R.id.edit_image);
    }
}
