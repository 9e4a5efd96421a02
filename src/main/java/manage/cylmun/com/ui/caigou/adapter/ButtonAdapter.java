/*
 * Shows a list of buttons whose layout depends on each ButtonItemBean's item type, while every
 * type gets the same title text.
 */
package manage.cylmun.com.ui.caigou.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.caigou.bean.ButtonItemBean;

public class ButtonAdapter extends BaseMultiItemQuickAdapter<ButtonItemBean, BaseViewHolder> {
    public ButtonAdapter(List<ButtonItemBean> data) {
        super(data);
        // Types 0, 1 and 2 select three layouts. Each of them must contain item_title_tv, because
        // convert sets it for every type.
        addItemType(0, R.layout.item_button);
        addItemType(1, R.layout.item_button_1);
        addItemType(2, R.layout.item_button_2);
    }

    @Override
    protected void convert(BaseViewHolder helper, ButtonItemBean item) {
        helper.setText(R.id.item_title_tv, item.getTitle());
    }
}
