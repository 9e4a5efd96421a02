/*
 * Binds ReturnOrderBean items to the item_return_order row layout and keeps a separate selection
 * list. addSelData replaces that selection with the single item it is given and then redraws every
 * row.
 */
package manage.cylmun.com.ui.kucun.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.kucun.bean.ReturnOrderBean;

public class ReturnOrderAdapter extends BaseQuickAdapter<ReturnOrderBean, BaseViewHolder> {
    private List<ReturnOrderBean> selList = new ArrayList<>();
    public ReturnOrderAdapter(List<ReturnOrderBean> data) {
        super(R.layout.item_return_order, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, ReturnOrderBean item) {

    }

    /**
     * A null argument is ignored and leaves the current selection untouched. Any other call clears
     * the list first, so it holds at most one item.
     */
    public void addSelData(ReturnOrderBean data) {
        if (data == null) {
            return;
        }
        selList.clear();
        selList.add(data);
        // Refreshes the whole list rather than a single position, because any row may now show a
        // different selection state.
        notifyDataSetChanged();
    }
}
