/*
 * Shows each OptionsPickerItemBean option as an item_pay_type row holding only its title text,
 * with no click handling set inside the adapter.
 */
package manage.cylmun.com.ui.erpcaiwu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.erpcaiwu.bean.OptionsPickerItemBean;

public class PayTypeAdapter extends BaseQuickAdapter<OptionsPickerItemBean, BaseViewHolder> {

    public PayTypeAdapter(List<OptionsPickerItemBean> data) {
        super(R.layout.item_pay_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OptionsPickerItemBean item) {
        helper.setText(R.id.item_value, item.getTitle());
    }

}
