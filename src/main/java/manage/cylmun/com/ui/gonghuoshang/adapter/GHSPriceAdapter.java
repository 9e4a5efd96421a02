/*
 * Lists suppliers with pricing data, filling four text views per row with the supplier name,
 * supply quotation, purchase quantity and purchase amount, each shown bare without a label.
 */
package manage.cylmun.com.ui.gonghuoshang.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.gonghuoshang.beans.GonghuogoodsBean;

public class GHSPriceAdapter extends BaseQuickAdapter<GonghuogoodsBean.SupplierproductBean, BaseViewHolder> {
    public GHSPriceAdapter(List<GonghuogoodsBean.SupplierproductBean> data) {
        super(R.layout.gonghuopricelist_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GonghuogoodsBean.SupplierproductBean item) {
        helper.setText(R.id.supplier_name_tv,item.getSupplier_name());
        // The quantity view gets the supply quotation, the amount view gets the purchase quantity,
        // and the margin view gets the purchase amount.
        helper.setText(R.id.supplier_product_purchase_num_tv,item.getSupply_quotation());
        helper.setText(R.id.supplier_product_purchase_amount_tv,item.getSupplier_product_purchase_num());
        helper.setText(R.id.gross_profit_margin_tv,item.getSupplier_product_purchase_amount());
    }
}
