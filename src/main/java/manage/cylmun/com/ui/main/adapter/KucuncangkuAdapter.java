/*
 * Lists each warehouse with its available stock. The stock-share figure is shown only when the
 * row's storage id differs from its real storage id.
 */
package manage.cylmun.com.ui.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.kucun.bean.KuCunBean;

public class KucuncangkuAdapter extends BaseQuickAdapter<KuCunBean.DataBeanX.DataBean.DetailBean, BaseViewHolder> {
    public KucuncangkuAdapter(List<KuCunBean.DataBeanX.DataBean.DetailBean> data) {
        super(R.layout.kucuncangkulist_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KuCunBean.DataBeanX.DataBean.DetailBean item) {
        // A trailing colon is added so "Main" reads "Main:" before the stock number.
        helper.setText(R.id.cangkuming_tv, item.getStorage_name() + ":");
        helper.setText(R.id.keyongkucun_tv, item.getAvailable());
        if (item.getStorage_id() == item.getReal_storage_id()) {
            // The text is cleared, not left alone, because recycled rows would otherwise keep the
            // previous row's share.
            helper.setText(R.id.kucunzhanbi_tv, "");
        }else {
            helper.setText(R.id.kucunzhanbi_tv, item.getInventory_rate());
        }
    }
}
