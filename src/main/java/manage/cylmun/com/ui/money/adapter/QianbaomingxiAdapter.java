/*
 * Binds each record of a list to a qianbaomingxilist_item row, writing its type name, creation
 * time and amount into the row's three text views.
 */
package manage.cylmun.com.ui.money.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.money.bean.QianbaomingxiBean;

public class QianbaomingxiAdapter extends BaseQuickAdapter<QianbaomingxiBean.DataBean.ResBean, BaseViewHolder> {

    public QianbaomingxiAdapter(List<QianbaomingxiBean.DataBean.ResBean> data) {
        // The base adapter inflates this row layout for each holder and calls convert once per
        // item.
        super(R.layout.qianbaomingxilist_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QianbaomingxiBean.DataBean.ResBean item) {
        helper.setText(R.id.qbmxlist_title_tv,item.getType_name());
        helper.setText(R.id.qbmxlist_time_tv,item.getCreated());
        helper.setText(R.id.qbmxlist_time_money,item.getMoney());
    }


}
