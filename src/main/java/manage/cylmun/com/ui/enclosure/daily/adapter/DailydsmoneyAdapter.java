/*
 * Shows each string as an amount in a RoundTextView, prefixed with a full-width yuan sign; e.g.
 * "10" is shown as "￥10". The string is used exactly as given, with no number formatting or
 * rounding.
 */
package manage.cylmun.com.ui.enclosure.daily.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;

import java.util.List;

import manage.cylmun.com.R;

public class DailydsmoneyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DailydsmoneyAdapter(List<String> data) {
        super(R.layout.dailydsmoney_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        RoundTextView round = (RoundTextView) helper.getView(R.id.dailydsmoney_rt);
        round.setText("￥"+item);
    }
}
