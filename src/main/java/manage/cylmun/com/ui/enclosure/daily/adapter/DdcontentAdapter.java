/*
 * Shows each JsonBean of a daily detail as its title with a trailing colon in one view and its
 * content in another; e.g. title "Plan" is shown as "Plan:". Unlike DailytvAdapter, title and
 * content stay in separate views.
 */
package manage.cylmun.com.ui.enclosure.daily.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.enclosure.daily.bean.DailydetailBean;

public class DdcontentAdapter extends BaseQuickAdapter<DailydetailBean.DataBean.JsonBean, BaseViewHolder> {

    public DdcontentAdapter(List<DailydetailBean.DataBean.JsonBean> data) {
        super(R.layout.ddcontent_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DailydetailBean.DataBean.JsonBean item) {
        helper.setText(R.id.ddcontent_title,item.getTitle()+":");
        helper.setText(R.id.ddcontent_content,item.getContent());
    }
}
