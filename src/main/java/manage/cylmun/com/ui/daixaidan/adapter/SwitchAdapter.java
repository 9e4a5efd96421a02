/*
 * Shows string titles and highlights the one selected title with a color and a visible line view.
 * Selection is kept in the sel list and is replaced through selItem, which redraws every row.
 */
package manage.cylmun.com.ui.daixaidan.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;

public class SwitchAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SwitchAdapter(List<String> data) {
        super(R.layout.item_switch_price_change, data);
    }

    /**
     * Holds at most one element, the selected title. selItem clears it before each add.
     */
    private List<String> sel = new ArrayList<>();

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.title_tv, item);
        // This compares by text, not by position. If two titles are equal, both rows highlight.
        // selItem must run before the first bind, because get(0) on an empty list throws
        // IndexOutOfBoundsException.
        if (sel.get(0).equals(item)) {
            helper.setTextColor(R.id.title_tv, mContext.getResources().getColor(R.color.color_3D6DFF));
            helper.setVisible(R.id.line_view, true);
        } else {
            helper.setTextColor(R.id.title_tv, mContext.getResources().getColor(R.color.color_333333));
            helper.setVisible(R.id.line_view, false);
        }
    }

    /**
     * Stores the title found at the given position. The position must lie inside getData(), or get
     * throws.
     */
    public void selItem(int position) {
        sel.clear();
        sel.add(getData().get(position));
        notifyDataSetChanged();
    }
}
