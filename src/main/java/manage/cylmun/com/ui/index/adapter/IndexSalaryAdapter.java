/*
 * Binds each salary entry into item_salary by setting its icon resource, its description and its
 * value, with no other logic per row.
 */
package manage.cylmun.com.ui.index.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.index.bean.IndexSalaryBean;

public class IndexSalaryAdapter extends BaseQuickAdapter<IndexSalaryBean, BaseViewHolder> {

    public IndexSalaryAdapter(List<IndexSalaryBean> data) {
        super(R.layout.item_salary, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, IndexSalaryBean item) {
        // getSalary_icon must return a drawable resource id, because it is passed straight to
        // setImageResource.
        helper.setImageResource(R.id.salary_icon_img, item.getSalary_icon());
        helper.setText(R.id.salary_dec_tv, item.getSalary_dec());
        helper.setText(R.id.salary_value_tv, item.getSalary_value());
    }
}
