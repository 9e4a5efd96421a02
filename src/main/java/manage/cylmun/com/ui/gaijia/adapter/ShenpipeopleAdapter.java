/*
 * Shows an approval chain as one row per approver: a Glide-loaded avatar, the name, the duty
 * title, and connector views before and after the avatar. The first row hides its leading
 * connector and the last hides its trailing one, so a one-item list hides both.
 */
package manage.cylmun.com.ui.gaijia.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.gaijia.bean.ShenpipeopleBean;

public class ShenpipeopleAdapter extends BaseQuickAdapter<ShenpipeopleBean.DataBean.ApprovalBean, BaseViewHolder> {
    public ShenpipeopleAdapter(List<ShenpipeopleBean.DataBean.ApprovalBean> data) {
        super(R.layout.shenpipeople_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShenpipeopleBean.DataBean.ApprovalBean item) {
        final View view1=helper.getView(R.id.shenpipeople_view1);
        final View view2=helper.getView(R.id.shenpipeople_view2);
        final CircleImageView head=helper.getView(R.id.shenpipeople_head);
        Glide.with(mContext).load(item.getUrl()).into(head);
        helper.setText(R.id.shenpipeople_title,item.getUsername());
        // Position 0 has no approver before it, so its leading connector is removed.
        if (helper.getPosition()==0){
            view1.setVisibility(View.GONE);
        }
        // the last approver has no connector after it
        if (helper.getPosition()==getData().size()-1){
            view2.setVisibility(View.GONE);
        }
        helper.setText(R.id.shenpipeople_zhiwei,item.getDuty_name());
    }
}
