/*
 * Binds one entry inside a date group: order number, creation time and amount, plus a description
 * whose text and color both come from the entry. Click handling is attached by the outer
 * date-group adapter.
 */
package manage.cylmun.com.ui.yingshoukuan.adapters;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.yingshoukuan.beans.ZhangdanmingxiBean;

public class ZDMXneiAdapter extends BaseQuickAdapter<ZhangdanmingxiBean.DataBean.ListBeanX.ListBean, BaseViewHolder> {
    public ZDMXneiAdapter(List<ZhangdanmingxiBean.DataBean.ListBeanX.ListBean> data) {
        super(R.layout.zdmxnei_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ZhangdanmingxiBean.DataBean.ListBeanX.ListBean item) {
        helper.setText(R.id.dingdannum_tv,"订单号:"+item.getOrder_sn());
        helper.setText(R.id.time_tv,item.getCreate_time());
        helper.setText(R.id.money_tv,item.getOrder_money());
        TextView miaoshu = helper.getView(R.id.miaoshu_tv);
        // The color string must be something Color.parseColor accepts, such as #RRGGBB; otherwise
        // it throws IllegalArgumentException and the bind fails.
        miaoshu.setTextColor(Color.parseColor(item.getType_color()));
        miaoshu.setText(item.getType_name());
    }
}
