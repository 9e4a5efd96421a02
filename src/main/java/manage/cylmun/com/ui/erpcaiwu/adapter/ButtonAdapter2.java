/*
 * Shows each ItemButtonBean's value as the only text of an item_button_3 row; clicks are handled
 * through the base adapter's listeners set by the host.
 */
package manage.cylmun.com.ui.erpcaiwu.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.erpcaiwu.bean.ItemButtonBean;

public class ButtonAdapter2 extends BaseQuickAdapter<ItemButtonBean, BaseViewHolder> {

    public ButtonAdapter2(@Nullable List<ItemButtonBean> data) {
        super(R.layout.item_button_3, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemButtonBean item) {
        // The value is passed straight to setText with no label or formatting.
        helper.setText(R.id.item_value_tv, item.getValue());
    }
}
