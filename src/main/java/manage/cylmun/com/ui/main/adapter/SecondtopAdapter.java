package manage.cylmun.com.ui.main.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.main.bean.SecondzuzhiBean;

/**
 * Shows organisation groups with a name and a member count in parentheses. The count is hidden
 * when it is zero or less.
 */
public class SecondtopAdapter extends BaseQuickAdapter<SecondzuzhiBean.DataBean, BaseViewHolder> {
    public SecondtopAdapter(List<SecondzuzhiBean.DataBean> data) {
        super(R.layout.secondtop_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SecondzuzhiBean.DataBean item) {
        helper.setText(R.id.secondtop_title,item.getName());
        TextView secondtop_num = (TextView) helper.getView(R.id.secondtop_num);
        // A count of 5 is shown as "(5)"; the text is set before the visibility check, so a hidden
        // count still holds the current value.
        secondtop_num.setText("("+item.getCount()+")");
        if (item.getCount() > 0) {
            secondtop_num.setVisibility(View.VISIBLE);
        }else{
            // Visibility is set in both branches because recycled rows keep their last state.
            secondtop_num.setVisibility(View.GONE);
        }
    }
}
