/*
 * Binds a row of up to three value cells from a HorValueBean into item_index_hor_value. The third
 * cell is hidden when it has no text, and the whole row is highlighted when is_ok is 1.
 */
package manage.cylmun.com.ui.index.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.index.bean.HorValueBean;

public class IndexHorValueAdapter extends BaseQuickAdapter<HorValueBean, BaseViewHolder> {

    public IndexHorValueAdapter(List<HorValueBean> data) {
        super(R.layout.item_index_hor_value, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, HorValueBean item) {
        helper.setText(R.id.value_1, item.value_1);
        helper.setText(R.id.value_2, item.value_2);

        // An empty or null value_3 removes the third cell from layout (GONE) and clears its text,
        // so a recycled row shows no stale value.
        if (TextUtils.isEmpty(item.value_3)) {
            helper.setGone(R.id.value_3,false);
            helper.setText(R.id.value_3,"");
        } else {
            helper.setGone(R.id.value_3,true);
            helper.setText(R.id.value_3, item.value_3);
        }

        // Only is_ok == 1 shows the mark and turns all three values blue; every other value hides
        // the mark and resets them to gray.
        if (item.is_ok == 1) {
            helper.setVisible(R.id.mark_tv, true);
            helper.setTextColor(R.id.value_1, Color.parseColor("#3D6DFF"));
            helper.setTextColor(R.id.value_2, Color.parseColor("#3D6DFF"));
            helper.setTextColor(R.id.value_3, Color.parseColor("#3D6DFF"));
        } else {
            helper.setVisible(R.id.mark_tv, false);
            helper.setTextColor(R.id.value_1, Color.parseColor("#333333"));
            helper.setTextColor(R.id.value_2, Color.parseColor("#333333"));
            helper.setTextColor(R.id.value_3, Color.parseColor("#333333"));
        }

    }
}
