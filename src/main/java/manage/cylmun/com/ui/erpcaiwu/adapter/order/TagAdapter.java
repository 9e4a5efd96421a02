/*
 * Binds each string of the given list as the text of item_value_tv, with no click handling and no
 * other views touched.
 */
package manage.cylmun.com.ui.erpcaiwu.adapter.order;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;

/**
 * One tag chip per string, in the chip layout of OtherTagsAdapter.
 */
public class TagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TagAdapter(List<String> data) {
        super(R.layout.item_other_tags_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item_value_tv, item);
    }
}
