/*
 * Fills each item_work_count row with two texts from its WorkCountItemBean, the value and its
 * description, with no position or selection logic.
 */
package manage.cylmun.com.ui.kaoqin.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.kaoqin.bean.WorkCountItemBean;

public class WorkCountAdapter extends BaseQuickAdapter<WorkCountItemBean, BaseViewHolder> {

    public WorkCountAdapter(List<WorkCountItemBean> data) {
        super(R.layout.item_work_count, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkCountItemBean item) {
        // Both texts come straight from the bean with no formatting or null handling.
        helper.setText(R.id.value_tv, item.getValue());
        helper.setText(R.id.dec_tv, item.getDec());
    }
}
