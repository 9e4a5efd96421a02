/*
 * Binds LinQiBean rows without reading any bean data. Each row only registers its two message
 * views for the child-click listener, so the hosting screen handles those taps by position.
 */
package manage.cylmun.com.ui.kucun.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.kucun.bean.LinQiBean;

public class LinQiAdapter extends BaseQuickAdapter<LinQiBean, BaseViewHolder> {
    public LinQiAdapter(List<LinQiBean> list) {
        super(R.layout.linqilist_item, list);

    }

    @Override
    protected void convert(BaseViewHolder helper, LinQiBean item) {
        helper.addOnClickListener(R.id.message_01);
        helper.addOnClickListener(R.id.message_02);

    }
}
