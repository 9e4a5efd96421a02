/*
 * Shows each string of its list as a row title in item_hor_time, with no selection or click state.
 */
package manage.cylmun.com.ui.yushouzhuanqu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;

public class HorTimeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HorTimeAdapter(List<String> data) {
        super(R.layout.item_hor_time, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item_title_tv, item);
    }
}
