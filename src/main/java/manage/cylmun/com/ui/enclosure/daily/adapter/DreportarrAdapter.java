/*
 * Binds each ArrBean field of a report template into dreportarr_item, with the title and content
 * in two views. DailyreportAdapter creates one of these per template row and sets it into that
 * row's three-column grid.
 */
package manage.cylmun.com.ui.enclosure.daily.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.enclosure.daily.bean.DailyReportBean;

public class DreportarrAdapter extends BaseQuickAdapter<DailyReportBean.DataBean.ResBean.ArrBean, BaseViewHolder> {

    public DreportarrAdapter(List<DailyReportBean.DataBean.ResBean.ArrBean> data) {
        super(R.layout.dreportarr_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DailyReportBean.DataBean.ResBean.ArrBean item) {
        helper.setText(R.id.dreportitem_title,item.getTitle());
        helper.setText(R.id.dreportitem_content,item.getContent());
    }
}
