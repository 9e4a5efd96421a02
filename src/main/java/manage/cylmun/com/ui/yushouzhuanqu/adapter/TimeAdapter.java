/*
 * Lets the user multi-select time strings: convert marks selected values, and addItem, addAllItem
 * and addItems change selData, redraw, then tell the optional I_TimeAdapter listener whether
 * everything is selected.
 */
package manage.cylmun.com.ui.yushouzhuanqu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;

public class TimeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private List<String> selData = new ArrayList<>();
    private I_TimeAdapter i_timeAdapter;

    public TimeAdapter(List<String> data, I_TimeAdapter i_timeAdapter) {
        super(R.layout.item_presale_time, data);
        this.i_timeAdapter = i_timeAdapter;
    }

    public List<String> getSelData() {
        return selData;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.time_value_tv, item);
        helper.setVisible(R.id.select_img, selData.contains(item));
    }

    public void addItem(int position) {
        String value = getData().get(position);
        if (selData.contains(value)) {
            selData.remove(value);
        } else {
            selData.add(value);
        }

        notifyDataSetChanged();
        if (i_timeAdapter != null) {
            // All-selected is decided by comparing counts, e.g. 3 selected of 3 items reports
            // true; selection uses string equality, so equal strings in the data toggle together.
            i_timeAdapter.isAllSelect(selData.size() == getData().size());
        }
    }

    public void addAllItem() {
        // Works as a toggle: anything short of a full selection becomes full, and a full one is
        // cleared.
        if (selData.size() != getData().size()) {
            selData.clear();
            selData.addAll(getData());
        } else {
            selData.clear();
        }
        notifyDataSetChanged();
        if (i_timeAdapter != null) {
            i_timeAdapter.isAllSelect(selData.size() == getData().size());
        }
    }

    public void addItems(List<String> selTimes) {
        selData.clear();
        // A null or empty list means select everything, not nothing.
        if (selTimes == null || selTimes.size() == 0) {
            selData.addAll(getData());
        } else {
            selData.addAll(selTimes);
        }

        notifyDataSetChanged();
        if (i_timeAdapter != null) {
            i_timeAdapter.isAllSelect(selData.size() == getData().size());
        }
    }

    public interface I_TimeAdapter {
        void isAllSelect(boolean isAll);
    }
}
