/*
 * Shows customer summary cells that each pair two values and their two titles, joined by a slash.
 */
package manage.cylmun.com.ui.data.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.data.bean.DatakehutopBean;

public class DatakehutopAdapter extends BaseQuickAdapter<DatakehutopBean.DataBean, BaseViewHolder> {
    public DatakehutopAdapter(List<DatakehutopBean.DataBean> data) {
        super(R.layout.datakehutop_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DatakehutopBean.DataBean item) {
        // The numbers and the titles use the same t1/t2 order, so each value lines up with its
        // title.
        helper.setText(R.id.kehutop_num,item.getT1()+"/"+item.getT2());
        helper.setText(R.id.kehutop_title,item.getT1_title()+"/"+item.getT2_title());
    }
}
