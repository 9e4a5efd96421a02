/*
 * Lists salesmen with a count badge and a check mark. A single selection is kept in selList, which
 * setItem replaces and getSelList hands to the host.
 */
package manage.cylmun.com.ui.gaijia.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.gaijia.bean.SalesmanBean;

public class SalesmanAdapter extends BaseQuickAdapter<SalesmanBean.ItemBean, BaseViewHolder> {
    /**
     * Holds zero or one item. Membership is tested with contains, so it depends on the bean's
     * equals.
     */
    private List<SalesmanBean.ItemBean> selList = new ArrayList<>();

    public SalesmanAdapter(List<SalesmanBean.ItemBean> data) {
        super(R.layout.item_salesman_2, data);
    }

    public List<SalesmanBean.ItemBean> getSelList() {
        return selList;
    }

    @Override
    protected void convert(BaseViewHolder helper, SalesmanBean.ItemBean item) {

        helper.setText(R.id.title_tv, item.getUsername());
        // The badge is INVISIBLE, keeping its space, when the count is 0.
        helper.setVisible(R.id.number_tv, item.getNum() == 0 ? false : true);
        helper.setText(R.id.number_tv, String.valueOf(item.getNum()));
        helper.setVisible(R.id.sel_img, selList.contains(item) ? true : false);
    }

    /**
     * Passing null clears the selection. notifyDataSetChanged rebinds every row, so the previously
     * checked row loses its mark.
     */
    public void setItem(SalesmanBean.ItemBean itemBean) {
        selList.clear();
        if (itemBean != null) {
            selList.add(itemBean);
        }
        notifyDataSetChanged();
    }
}
