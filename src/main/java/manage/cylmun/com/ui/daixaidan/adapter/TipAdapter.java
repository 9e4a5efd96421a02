/*
 * Shows each string as the text of one rounded label per row, with no click handling.
 */
package manage.cylmun.com.ui.daixaidan.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;

import java.util.List;

import manage.cylmun.com.R;

public class TipAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public TipAdapter(List<String> data) {
        super(R.layout.tip_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Only the text is set. Visibility and colors stay as the layout defines them.
        RoundTextView tip =helper.getView(R.id.newshaddress_tip);
        tip.setText(item);




    }
}
