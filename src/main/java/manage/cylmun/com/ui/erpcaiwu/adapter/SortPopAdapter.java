/*
 * Lists sort options, marking the selected index with an image and drawing a divider under every
 * row but the last.
 */
package manage.cylmun.com.ui.erpcaiwu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.erpcaiwu.bean.SortItemBean;

public class SortPopAdapter extends BaseQuickAdapter<SortItemBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first option is marked before any setSel call.
     */
    private int sel = 0;
    public SortPopAdapter(List<SortItemBean> data) {
        super(R.layout.item_popup_sort_data, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SortItemBean item) {
        helper.setText(R.id.item_sort_title, item.getTitle());

        int pos = helper.getLayoutPosition();
        helper.setVisible(R.id.item_sort_image,sel == pos);
        // With 3 items only position 2 hides its divider; setVisible keeps the hidden view's
        // space.
        helper.setVisible(R.id.item_sort_line,getData().size()-1 != pos);
    }

    public void setSel(int pos){
        this.sel = pos;
        notifyDataSetChanged();
    }
}
