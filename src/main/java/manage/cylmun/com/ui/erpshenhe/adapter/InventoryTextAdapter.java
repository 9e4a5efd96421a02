/*
 * Lists stock per storage location: each InventoryTextBean becomes one item_inventory_text row
 * showing its storage id and stock value. SHGoodsItemAdapter builds it for inventory rows from the
 * bean list held in that row's object value.
 */
package manage.cylmun.com.ui.erpshenhe.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.erpshenhe.bean.SHGoodsDataBean;

public class InventoryTextAdapter extends BaseQuickAdapter<SHGoodsDataBean.InventoryTextBean, BaseViewHolder> {

    public InventoryTextAdapter(List<SHGoodsDataBean.InventoryTextBean> data) {
        super(R.layout.item_inventory_text, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SHGoodsDataBean.InventoryTextBean item) {

        helper.setText(R.id.item_storage_tv,item.getStorage_id());
        helper.setText(R.id.item_stock_tv,item.getStock());

    }
}
