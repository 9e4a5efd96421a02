/*
 * Shows each string of the given list, in order, as the title of one item_switch cell, and keeps
 * no selection or click state of its own.
 */
package manage.cylmun.com.ui.erpcaiwu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;

public class SwitchGridAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SwitchGridAdapter(List<String> data){
        super(R.layout.item_switch,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item_title_tv,item);
    }


}
