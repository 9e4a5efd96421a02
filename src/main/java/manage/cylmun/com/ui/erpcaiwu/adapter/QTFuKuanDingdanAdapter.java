/*
 * Binds a list of QTFuKuanDingdanBean items to the qtfukuanorderlist_item row layout; convert is
 * empty, so rows show only what the layout itself contains.
 */
package manage.cylmun.com.ui.erpcaiwu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.erpcaiwu.bean.QTFuKuanDingdanBean;

/**
 * 其他付款订单列表
 */
public class QTFuKuanDingdanAdapter extends BaseQuickAdapter<QTFuKuanDingdanBean, BaseViewHolder> {
    public QTFuKuanDingdanAdapter(List<QTFuKuanDingdanBean> data) {
        super(R.layout.qtfukuanorderlist_item, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, QTFuKuanDingdanBean item) {

    }
}
