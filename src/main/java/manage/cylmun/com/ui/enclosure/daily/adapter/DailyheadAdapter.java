/*
 * Binds each ReadBean of a daily detail into dailyhead_item as a circular avatar loaded from
 * head_url with Glide, together with that user's name. One row is shown per bean in the list, and
 * the adapter registers no click listeners of its own.
 */
package manage.cylmun.com.ui.enclosure.daily.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.enclosure.daily.bean.DailydetailBean;

public class DailyheadAdapter extends BaseQuickAdapter<DailydetailBean.DataBean.ReadBean, BaseViewHolder> {

    public DailyheadAdapter(List<DailydetailBean.DataBean.ReadBean> data) {
        super(R.layout.dailyhead_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DailydetailBean.DataBean.ReadBean item) {
        CircleImageView dailyhead = helper.getView(R.id.dailyhead);
        Glide.with(mContext).load(item.getHead_url()).into(dailyhead);

        helper.setText(R.id.dailyname,item.getUsername());
    }

}
