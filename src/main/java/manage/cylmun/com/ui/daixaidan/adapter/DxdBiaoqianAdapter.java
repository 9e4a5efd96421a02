/*
 * Shows each label of a review detail as a rounded text tag holding the label's name. No clicks
 * are registered, so the tags are display-only.
 */
package manage.cylmun.com.ui.daixaidan.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.daixaidan.beans.DxdshenhedetailBean;

public class DxdBiaoqianAdapter extends BaseQuickAdapter<DxdshenhedetailBean.DataBean.LabelBean, BaseViewHolder> {
    public DxdBiaoqianAdapter(List<DxdshenhedetailBean.DataBean.LabelBean> data) {
        super(R.layout.biaoqian_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DxdshenhedetailBean.DataBean.LabelBean item) {
        RoundTextView biaoqian=helper.getView(R.id.biaoqian);
        biaoqian.setText(item.getName());
    }
}
