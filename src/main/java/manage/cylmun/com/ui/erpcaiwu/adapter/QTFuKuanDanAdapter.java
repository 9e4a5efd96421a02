/*
 * Binds a list of QTFuKuanDanBean items to the qtfukuandanlist_item row layout; convert is empty,
 * so rows show only what the layout itself holds.
 */
package manage.cylmun.com.ui.erpcaiwu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.erpcaiwu.bean.QTFuKuanDanBean;

/**
 * 其他付款单列表
 */
public class QTFuKuanDanAdapter extends BaseQuickAdapter<QTFuKuanDanBean, BaseViewHolder> {
    public QTFuKuanDanAdapter(List<QTFuKuanDanBean> data) {
        super(R.layout.qtfukuandanlist_item, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, QTFuKuanDanBean item) {

    }
}
