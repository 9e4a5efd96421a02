/*
 * Binds each GroupidBean of a RenzhengdetailBean to one R.layout.biaoqian_item row;
 * BaseQuickAdapter inflates that layout for each row and calls convert with the row's entry.
 */
package manage.cylmun.com.ui.authentication.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.authentication.bean.RenzhengdetailBean;

public class BiaoqianAdapter extends BaseQuickAdapter<RenzhengdetailBean.DataBean.GroupidBean, BaseViewHolder> {
    public BiaoqianAdapter(@Nullable List<RenzhengdetailBean.DataBean.GroupidBean> data) {
        super(R.layout.biaoqian_item,data);
    }

    /**
     * Only the group name is written, into the RoundTextView biaoqian; every other view in the row
     * keeps its layout defaults.
     */
    @Override
    protected void convert(BaseViewHolder helper, RenzhengdetailBean.DataBean.GroupidBean item) {
        ((RoundTextView) helper.getView(R.id.biaoqian)).setText(item.getGroupname());
    }
}
