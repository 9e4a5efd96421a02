/*
 * Puts each prepared string into dailytv_item's text view. DailyAdapter supplies ready
 * "title:content" lines, so no formatting happens here.
 */
package manage.cylmun.com.ui.enclosure.daily.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;

public class DailytvAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DailytvAdapter(List<String> data) {
        super(R.layout.dailytv_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.dailytv_tv,item);
    }
}
