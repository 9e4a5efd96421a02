/*
 * Binds CountItemBean rows to item_count. The item's color resource tints both the round indicator
 * and the value text, so the two always share a color, and the item's line flag decides whether
 * the divider shows.
 */
package manage.cylmun.com.ui.index.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.index.bean.CountItemBean;

public class CountAdapter extends BaseQuickAdapter<CountItemBean, BaseViewHolder> {

    public CountAdapter(List<CountItemBean> data) {
        super(R.layout.item_count, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CountItemBean item) {
        // index_color is a color resource id, not an ARGB value, so each use goes through getColor
        // below instead of being applied directly.
        int index_color = item.getIndex_color();

        // 指示器颜色
        RoundTextView item_index_tv = helper.getView(R.id.item_index_tv);
        RoundViewDelegate delegate = item_index_tv.getDelegate();
        delegate.setBackgroundColor(getColor(index_color));

        // 单位
        item.getUnit();

        // 描述
        helper.setText(R.id.item_dec_tv, item.getDec());

        // 内容
        helper.setText(R.id.item_value_tv, item.getValue());
        helper.setTextColor(R.id.item_value_tv, getColor(index_color));

        // 线
        helper.setGone(R.id.line, item.isLine());
    }

    /**
     * Turns a color resource id into an ARGB int using the adapter's context; Resources throws if
     * the id is not a color resource.
     */
    private int getColor(int bg_color) {
        return mContext.getResources().getColor(bg_color);
    }
}
