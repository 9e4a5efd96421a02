/*
 * Shows four-column rows, copying the four text fields of each item into the four matching text
 * views of the row layout.
 */
package manage.cylmun.com.ui.data.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.data.bean.FourtypeBean;

public class DatamoneyAdapter extends BaseQuickAdapter<FourtypeBean, BaseViewHolder> {


    public DatamoneyAdapter(List<FourtypeBean> data) {
        super(R.layout.fourtype_item, data);
    }

    /**
     * Field one goes to the first column and field four to the last, in order.
     */
    @Override
    protected void convert(BaseViewHolder helper, FourtypeBean item) {
        helper.setText(R.id.foutype_one,item.getOne());
        helper.setText(R.id.foutype_two,item.getTwo());
        helper.setText(R.id.foutype_three,item.getThree());
        helper.setText(R.id.foutype_four,item.getFour());
    }


}
