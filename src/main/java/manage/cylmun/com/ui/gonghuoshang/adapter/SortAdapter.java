/*
 * Shows a list of sort options, each with a title and an up or down arrow, and highlights the
 * selected one. setPosition handles a tap: tapping the selected option flips it between "desc" and
 * "asc", while tapping another option selects it and resets it to "desc".
 */
package manage.cylmun.com.ui.gonghuoshang.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.gonghuoshang.beans.SortItemBean;

public class SortAdapter extends BaseQuickAdapter<SortItemBean, BaseViewHolder> {

    /**
     * -1 means no option is selected, so no title gets the highlight colour.
     */
    private int sel_position = -1;
    public SortAdapter(List<SortItemBean> data) {
        super(R.layout.item_sort, data);
    }

    /**
     * Only stores the index and does not redraw; rows change colour when the list is next
     * refreshed.
     */
    public void setSel_position(int sel_position) {
        this.sel_position = sel_position;
    }

    @Override
    protected void convert(BaseViewHolder helper, SortItemBean item) {
        int layoutPosition = helper.getLayoutPosition();
        helper.setText(R.id.item_title_tv, item.getSort_title());

        int titleColor = sel_position == layoutPosition ? R.color.color_3D6DFF : R.color.color_FF333333;
        helper.setTextColor(R.id.item_title_tv,mContext.getResources().getColor(titleColor));
        String sort_value = item.getSort_value();
        // Only "desc" shows paixudown; "asc", null and any other value show paixuup.
        int imgSource = "desc".equals(sort_value) ? R.mipmap.paixudown : R.mipmap.paixuup;
        helper.setImageResource(R.id.item_image,imgSource);
    }

    public void setPosition(int position) {
        SortItemBean bean = getData().get(position);
        String sort_value = bean.getSort_value();
        // Trace: from -1, setPosition(2) selects item 2 as "desc". Calling setPosition(2) again
        // makes it "asc", then "desc". Calling setPosition(0) then selects item 0 as "desc", while
        // item 2 keeps its last value.
        if (sel_position == position) {
            if ("desc".equals(sort_value)) {
                bean.setSort_value("asc");
            } else {
                bean.setSort_value("desc");
            }
        } else {
            sel_position = position;
            bean.setSort_value("desc");
        }
        notifyDataSetChanged();
    }
}
