/*
 * Lists plain strings as one text row each. Each row has one clickable child view that the host
 * handles.
 */
package manage.cylmun.com.ui.daixaidan.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;

public class SearchlishiAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SearchlishiAdapter(List<String> data) {
        super(R.layout.searchlishi_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.search_lishi, item);
        // Only the click is registered here. Removing the entry from the list is left to the
        // host's child-click handler.
        helper.addOnClickListener(R.id.delete_img);



    }
}
