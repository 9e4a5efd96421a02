/*
 * Shows a list of unit names, one row of item_popup_unit each, writing every string unchanged into
 * item_title_tv; the list passed in becomes the adapter's data.
 */
package manage.cylmun.com.ui.kucun.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;

/**
 * The units of a multi-unit SKU, one row each, in InventoryModel.showUnitPopup.
 */
public class UnitPopupAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public UnitPopupAdapter(List<String> data) {
        super(R.layout.item_popup_unit, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item_title_tv, item);
    }
}
