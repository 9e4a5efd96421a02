/*
 * Lists salesmen in item_salesman rows and keeps at most one selected entry. The row whose item is
 * in that selection shows the check image. setSel replaces the selection and rebinds every row, so
 * the old mark disappears and the new one appears.
 */
package manage.cylmun.com.ui.index.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.index.bean.TaskSalesmanBean;

public class SalesmanAdapter extends BaseQuickAdapter<TaskSalesmanBean.DataBean, BaseViewHolder> {
    /**
     * Holds zero or one item. Membership is tested with List.contains, which uses the bean's
     * equals.
     */
    private List<TaskSalesmanBean.DataBean> sel = new ArrayList<>();

    public SalesmanAdapter(List<TaskSalesmanBean.DataBean> data) {
        super(R.layout.item_salesman, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskSalesmanBean.DataBean item) {
        helper.setText(R.id.item_username_tv, item.getUsername());
        // A count of 0 shows an empty string rather than "0".
        helper.setText(R.id.item_num_tv, item.getNum() == 0 ? "" : String.valueOf(item.getNum()));
        helper.setVisible(R.id.item_sel_img, sel.contains(item));
    }

    /**
     * The list is cleared before adding, so passing null empties the selection.
     * notifyDataSetChanged rebinds all rows because the previously selected row also needs its
     * image hidden.
     */
    public void setSel(TaskSalesmanBean.DataBean sel) {
        this.sel.clear();
        if (sel != null) {
            this.sel.add(sel);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the internal list itself, so changes a caller makes to it show up on the next bind.
     */
    public List<TaskSalesmanBean.DataBean> getSel() {
        return sel;
    }
}
