/*
 * Binds each RowBean in a list to the shenpipeople_item row. It loads the head image URL into a
 * circular view with Glide and fills in the name and duty texts. It then hides the connector views
 * at the two ends of the list, judged by the row's position against the current data size.
 */
package manage.cylmun.com.ui.kaoqin.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.kaoqin.bean.ApprovalUserDataBean;

public class ApprovalUserAdapter extends BaseQuickAdapter<ApprovalUserDataBean.RowBean,BaseViewHolder>{

    public ApprovalUserAdapter(List<ApprovalUserDataBean.RowBean> data) {
        super(R.layout.shenpipeople_item, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ApprovalUserDataBean.RowBean rowBean) {
        CircleImageView circleImageView = baseViewHolder.getView(R.id.shenpipeople_head);
        Glide.with(mContext).load(rowBean.getHead_url()).into(circleImageView);
        baseViewHolder.setText(R.id.shenpipeople_title,rowBean.getUsername());
        baseViewHolder.setText(R.id.shenpipeople_zhiwei,rowBean.getDuty_name());
        View view1 = baseViewHolder.getView(R.id.shenpipeople_view1);
        View view2= baseViewHolder.getView(R.id.shenpipeople_view2);
        // Layout position 0 is the first row, so view1 is hidden there.
        if (baseViewHolder.getLayoutPosition()==0){
            view1.setVisibility(View.GONE);
        }
        // With three items, position 2 equals size-1 and hides view2, while positions 0 and 1 set
        // it visible again, which matters because holders are reused.
        if (baseViewHolder.getLayoutPosition()==getData().size()-1){
            view2.setVisibility(View.GONE);
        } else {
            view2.setVisibility(View.VISIBLE);
        }
    }
}
