/*
 * Binds one record per row: the customer and goods names behind the labels "客户:" and "商品:", and
 * the creation time and status name exactly as the bean gives them.
 */
package manage.cylmun.com.ui.gaijia.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.gaijia.bean.GaijialistBean;

public class GaijialistAdapter extends BaseQuickAdapter<GaijialistBean.DataBeanX.DataBean, BaseViewHolder> {
    public GaijialistAdapter(List<GaijialistBean.DataBeanX.DataBean> data) {
        super(R.layout.gaijialist_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GaijialistBean.DataBeanX.DataBean item) {
        helper.setText(R.id.gaijiaitem_kehu, "客户:" + item.getShop_name());
        helper.setText(R.id.gaijiaitem_shangpin, "商品:" + item.getGoods_name());
        helper.setText(R.id.gaijiaitem_time, item.getCreated());
        helper.setText(R.id.gaijiaitem_zhuangtai, item.getStatus_name());

    }
}
