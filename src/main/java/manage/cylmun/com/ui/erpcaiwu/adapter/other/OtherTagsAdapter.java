/*
 * Shows tag strings as outlined chips and keeps a list of selected tag values. Selected chips are
 * drawn in color_409EFF and the rest in color_999999. Selection is matched by string value, not by
 * position. It changes by toggling one position or by replacing it all at once.
 */
package manage.cylmun.com.ui.erpcaiwu.adapter.other;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;

public class OtherTagsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Matched with equals, so equal tags highlight together. Example: with data A, B, A and A
     * selected, rows 0 and 2 both highlight.
     */
    private List<String> sel = new ArrayList<>();

    public OtherTagsAdapter(List<String> data) {
        super(R.layout.item_other_tags_info, data);
    }

    /**
     * Returns the live list, not a copy, so a caller's changes appear at the next bind.
     */
    public List<String> getSel() {
        return sel;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item_value_tv, item);
        // Both the stroke and the text color are set on every bind, so a reused chip never keeps
        // its old highlight.
        RoundViewDelegate roundViewDelegate = ((RoundTextView) helper.getView(R.id.item_value_tv)).getDelegate();
        if (sel.contains(item)){
            roundViewDelegate.setStrokeColor(mContext.getResources().getColor(R.color.color_409EFF));
            helper.setTextColor(R.id.item_value_tv, mContext.getResources().getColor(R.color.color_409EFF));
        }else{
            roundViewDelegate.setStrokeColor(mContext.getResources().getColor(R.color.color_999999));
            helper.setTextColor(R.id.item_value_tv, mContext.getResources().getColor(R.color.color_999999));
        }
    }

    /**
     * Adds the tag at position if it is absent and removes it if present, then redraws all rows,
     * since equal tags elsewhere may change too.
     */
    public void addItem(int position) {
        String s = getData().get(position);
        if (sel.contains(s)){
            sel.remove(s);
        }else{
            sel.add(s);
        }
        notifyDataSetChanged();
    }

    /**
     * A null argument leaves the selection untouched. Otherwise the current selection is replaced
     * by the given tags and every row is redrawn.
     */
    public void addLog(List<String> sel) {
        if (sel == null) return;
        this.sel.clear();
        this.sel.addAll(sel);
        notifyDataSetChanged();
    }
}
