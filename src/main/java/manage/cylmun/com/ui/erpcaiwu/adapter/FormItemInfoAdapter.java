/*
 * Binds FormItemBean values into item_form_info cells. Each cell gets its number text and color
 * and its dimension text. The cell's position in the adapter decides which side separator lines
 * show.
 */
package manage.cylmun.com.ui.erpcaiwu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.erpcaiwu.bean.FormItemBean;

public class FormItemInfoAdapter extends BaseQuickAdapter<FormItemBean, BaseViewHolder> {

    public FormItemInfoAdapter(List<FormItemBean> data) {
        super(R.layout.item_form_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FormItemBean item) {
        helper.setText(R.id.item_number, item.getNumber());
        // getNumber_color() is used as a color resource id and resolved through the context's
        // resources, not parsed as a color string.
        helper.setTextColor(R.id.item_number, mContext.getResources().getColor(item.getNumber_color()));
        helper.setText(R.id.item_dimension, item.getDimension());

        /**
         * 控制分隔线的显示，例如最后一条就不显示分隔线，最后一竖排没有右面的线
         */
        int position = helper.getLayoutPosition();
        // Only positions 1, 4, 7 and so on get side lines, that is, positions where position minus
        // one divides by three. For example, position 4 gives (4-1)%3 = 0. Every other position
        // hides both lines.
        if ((position - 1) % 3 == 0) {
            helper.setVisible(R.id.item_line_left, true);
            // The right line is hidden only when this cell is also the last item in the data list.
            if (position == getData().size() - 1) {
                helper.setVisible(R.id.item_line_right, false);
            } else {
                helper.setVisible(R.id.item_line_right, true);
            }

        } else {
            helper.setVisible(R.id.item_line_left, false);
            helper.setVisible(R.id.item_line_right, false);
        }

    }

}
