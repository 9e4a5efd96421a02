/*
 * Shows approval categories, each with a coloured side bar, a name and a count. Item type 1 uses
 * the plain layout. Item type 2 uses a layout that also draws a circular progress ring and a
 * percentage label in the same colour.
 */
package manage.cylmun.com.ui.main.adapter;

import android.content.Context;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.utils.CircularProgressView;
import manage.cylmun.com.ui.erpcaiwu.bean.MultiItemBean;
import manage.cylmun.com.ui.main.bean.NewExamineBean;

/**
 * @Description: 审批列表适配器
 */

public class ItemCommissionAdapter extends BaseMultiItemQuickAdapter<MultiItemBean, BaseViewHolder> {
    private Context context;

    public ItemCommissionAdapter(Context context, List<MultiItemBean> data) {
        super(data);
        this.context = context;
        // The type numbers here must match what each MultiItemBean reports, or the row will not
        // get the intended layout.
        addItemType(1, R.layout.item_commission);
        addItemType(2, R.layout.item_commission_progress);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemBean item) {
        // Every item's payload must be a NewExamineBean.ItemBean, or the cast throws.
        NewExamineBean.ItemBean ibean = ((NewExamineBean.ItemBean) item.getObj());
        // item_color must be a colour string such as "#3D6DFF" or "#803D6DFF", or parseColor
        // throws IllegalArgumentException.
        int num = Color.parseColor(ibean.getItem_color());
        helper.setBackgroundColor(R.id.item_left, num);
        helper.setText(R.id.item_title, ibean.getName());
        helper.setText(R.id.item_number,  String.valueOf(ibean.getCount()));
        if (helper.getItemViewType() == 2) {
            CircularProgressView view = helper.getView(R.id.item_CircularProgressView);
            view.setProgColor2(num);
            view.setProgress(ibean.getPercent());
            // A percent of 40 shows as "40%" and fills the ring with the same colour as the side
            // bar.
            helper.setText(R.id.item_progress_number, ibean.getPercent() + "%");
        }
    }
}
