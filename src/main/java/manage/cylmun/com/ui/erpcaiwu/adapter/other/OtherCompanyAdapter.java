/*
 * Shows a single-choice list of company names. Each row shows its name, and its marker image is
 * visible only when that name is the current selection. addItem replaces the selection with one
 * name and rebinds every row.
 */
package manage.cylmun.com.ui.erpcaiwu.adapter.other;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;

public class OtherCompanyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private List<String> sel = new ArrayList<>();

    public OtherCompanyAdapter(List<String> data) {
        super(R.layout.item_other_company_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item_title_tv, item);
        // Rows are matched by string equality, so two rows with the same name are marked together.
        helper.setVisible(R.id.item_img, sel.contains(item));
    }

    public void addItem(String data) {
        sel.clear();
        sel.add(data);
        notifyDataSetChanged();
    }
}
