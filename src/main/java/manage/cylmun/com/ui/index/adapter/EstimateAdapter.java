/*
 * Binds EstimateItemBean rows to item_estimate: description and value text each take a color
 * resource, falling back to a default when the item leaves it at 0, and the icon is wired as a
 * child click.
 */
package manage.cylmun.com.ui.index.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.index.bean.EstimateItemBean;

public class EstimateAdapter extends BaseQuickAdapter<EstimateItemBean, BaseViewHolder> {
    // item_estimate
    public EstimateAdapter(List<EstimateItemBean> data) {
        super(R.layout.item_estimate, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EstimateItemBean item) {
        helper.setText(R.id.item_dec_tv, item.getDec());
        // 描述颜色
        helper.setTextColor(R.id.item_dec_tv,
                mContext.getResources().getColor(item.getDec_color() == 0 ? R.color.color_828282 : item.getDec_color()));
        // 内容
        helper.setText(R.id.item_value_tv, item.getValue());
        helper.setTextColor(R.id.item_value_tv, mContext.getResources().getColor(item.getValue_color() == 0 ? R.color.color_3D6DFF : item.getValue_color()));
        // 描述图片
        helper.setImageResource(R.id.item_img, item.getImg());
        // Taps on the icon reach the adapter's item-child click listener, not the row click
        // listener.
        helper.addOnClickListener(R.id.item_img);
    }
}
