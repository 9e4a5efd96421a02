/*
 * Inflates item_linqi_info once for each string in the list without binding any data. Each row
 * shows the layout's own content, and the list size alone sets the row count.
 */
package manage.cylmun.com.ui.kucun.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;

public class LinQiInfoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public LinQiInfoAdapter(List<String> list) {
        super(R.layout.item_linqi_info, list);

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
