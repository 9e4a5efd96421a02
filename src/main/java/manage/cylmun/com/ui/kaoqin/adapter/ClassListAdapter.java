/*
 * Shows ClassListBean rows with single selection. setSel replaces the selection with one bean and
 * redraws every row. convert marks a row as selected when the selection list contains its bean,
 * compared by equals.
 */
package manage.cylmun.com.ui.kaoqin.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.kaoqin.bean.LackCardInfoBean;

public class ClassListAdapter extends BaseQuickAdapter<LackCardInfoBean.ClassListBean, BaseViewHolder> {

    /**
     * Starts empty, so no row is marked until the first setSel, and after each setSel it holds
     * exactly one bean.
     */
    private List<LackCardInfoBean.ClassListBean> sel = new ArrayList<>();

    public ClassListAdapter(List<LackCardInfoBean.ClassListBean> data) {
        super(R.layout.item_class_list, data);
    }

    public List<LackCardInfoBean.ClassListBean> getSel() {
        return sel;
    }

    @Override
    protected void convert(BaseViewHolder helper, LackCardInfoBean.ClassListBean item) {
        int position = helper.getLayoutPosition();
        helper.setText(R.id.item_info_tv, item.getInfo(false));
        helper.setVisible(R.id.item_sel_img, sel.contains(item));
        // Only the last row, at position size-1, makes its divider line invisible.
        helper.setVisible(R.id.line, position != getData().size() - 1);
    }

    public void setSel(LackCardInfoBean.ClassListBean classListBean) {
        sel.clear();
        sel.add(classListBean);
        notifyDataSetChanged();
    }
}
