/*
 * Shows each ItemBean's value as a one-line text row; ReceivedTodayAdapter uses it for the fixed
 * column of row labels in each product card.
 */
package manage.cylmun.com.ui.jiagezhangfu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.jiagezhangfu.bean.ItemBean;

public class ItemLeftAdapter extends BaseQuickAdapter<ItemBean, BaseViewHolder> {

    public ItemLeftAdapter(List<ItemBean> data) {
        super(R.layout.item_left_title, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemBean item) {
        // Only the value is bound, so every row uses the same item_left_title look.
        helper.setText(R.id.value_tv,item.getValue());
    }
}
