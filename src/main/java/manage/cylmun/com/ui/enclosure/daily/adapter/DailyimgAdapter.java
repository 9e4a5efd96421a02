/*
 * Loads each DailyimgBean's image address into dailyimg_item with Glide. DailyAdapter builds these
 * beans from a report's file list, places them in a three-column grid and handles the clicks, so
 * this adapter only binds the picture.
 */
package manage.cylmun.com.ui.enclosure.daily.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.enclosure.daily.bean.DailyimgBean;

public class DailyimgAdapter extends BaseQuickAdapter<DailyimgBean, BaseViewHolder> {

    public DailyimgAdapter(List<DailyimgBean> data) {
        super(R.layout.dailyimg_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DailyimgBean item) {
        ImageView imageView = helper.getView(R.id.dailyimg_img);
        Glide.with(mContext).load(item.getImg()).into(imageView);
    }
}
