/*
 * Binds TotalBean items to item_total rows of a label, a value and an optional icon. The value
 * color and the icon are Android resource ids stored in the bean, where 0 means unset. Clicks on
 * the icon are reported as child clicks.
 */
package manage.cylmun.com.ui.index.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.index.bean.TotalBean;

/***
 * 统计
 */
public class TotalViewAdapter extends BaseQuickAdapter<TotalBean, BaseViewHolder> {
    public TotalViewAdapter(List<TotalBean> data) {
        super(R.layout.item_total, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TotalBean item) {
        helper.setText(R.id.item_dec_tv, item.getDec());
        helper.setText(R.id.item_dec_value_tv, item.getDec_value());
        // A value_color of 0 falls back to R.color.color_828282. Any other value goes to getColor
        // as a color resource id, not as an ARGB value, so it must name a color resource.
        if (item.getValue_color() == 0) {
            helper.setTextColor(R.id.item_dec_value_tv, mContext.getResources().getColor(R.color.color_828282));
        } else {
            helper.setTextColor(R.id.item_dec_value_tv, mContext.getResources().getColor(item.getValue_color()));
        }
        int img = item.getImg();
        // setVisible hides with INVISIBLE, so a row with img 0 keeps the icon's space and its
        // layout does not shift.
        helper.setVisible(R.id.item_image, img != 0);
        if (img != 0) {
            helper.setImageResource(R.id.item_image, img);
        }
        helper.addOnClickListener(R.id.item_image);
    }
}
