/*
 * Binds each statistics row to a title, a value and a change figure. The sign of the change figure
 * picks a green down icon for values starting with "-" and a red up icon for all others.
 */
package manage.cylmun.com.ui.main.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.main.bean.DataStatisticsItemBean;

/**
 * @Description: 数据统计
 */

public class DataStatisticsAdapter extends BaseQuickAdapter<DataStatisticsItemBean, BaseViewHolder> {
    public DataStatisticsAdapter(List<DataStatisticsItemBean> data) {
        super(R.layout.item_data_statistics, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataStatisticsItemBean item) {
        helper.setText(R.id.item_title_tv, item.title);
        helper.setText(R.id.item_value_tv, item.value);
        helper.setText(R.id.item_value_2_tv, item.value_2);
        // value_2 must not be null; "-3.2%" takes this branch and shows the down icon in green,
        // while "0" or "+1.5%" gets the red up icon.
        if (item.value_2.startsWith("-")) {
            helper.setImageResource(R.id.item_image, R.mipmap.lvxia);
            helper.setTextColor(R.id.item_value_2_tv, Color.parseColor("#29CA55"));
        } else {
            helper.setImageResource(R.id.item_image, R.mipmap.hongshang);
            helper.setTextColor(R.id.item_value_2_tv, Color.parseColor("#FF2B2B"));
        }

    }
}
