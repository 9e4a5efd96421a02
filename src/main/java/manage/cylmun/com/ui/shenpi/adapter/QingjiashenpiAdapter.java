/*
 * Binds each approval step of a leave request to one shenpidetailpeople_item row: avatar, name,
 * duty, time, status text, result and a status icon. BaseQuickAdapter calls convert once per row
 * with that row's PsBean. The row's position against the two ends of the list decides which
 * connector views are hidden.
 */
package manage.cylmun.com.ui.shenpi.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.shenpi.bean.ShenpidetailBean;

public class QingjiashenpiAdapter extends BaseQuickAdapter<ShenpidetailBean.DataBean.PsBean, BaseViewHolder> {
    public QingjiashenpiAdapter(List<ShenpidetailBean.DataBean.PsBean> data) {
        super(R.layout.shenpidetailpeople_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShenpidetailBean.DataBean.PsBean item) {
        View view = helper.getView(R.id.shenpipeople_view1);
        View view1 = helper.getView(R.id.shenpipeople_view2);
        CircleImageView view2 = helper.getView(R.id.shenpipeople_head);
        // The avatar URL is passed to Glide as is, with the adapter's context as the owner of the
        // load.
        Glide.with(mContext).load(item.getUrl()).into(view2);
        helper.setText(R.id.shenpipeople_title, item.getUsername());
        // With three steps, position 0 hides the view above the first row and position 2 hides the
        // view below the last; a single step is at position 0, which is also the last index, so
        // both views are hidden.
        if (helper.getPosition()==0){
            view.setVisibility(View.GONE);
        }
        if (helper.getPosition()==getData().size()-1){
            view1.setVisibility(View.GONE);
        }
        helper.setText(R.id.shenpipeople_zhuangtai,item.getStatus_name());
        helper.setText(R.id.shenpipeople_reason,item.getResult());
        helper.setText(R.id.shenpipeople_zhiwei,item.getDuty_name());
        helper.setText(R.id.shenpipeople_time,item.getApply_time());
        ImageView view3 = helper.getView(R.id.zhuangtai_img);
        if (item.getStatus()==0){
            view3.setImageResource(R.mipmap.dai);
        }else if (item.getStatus()==1){
            view3.setImageResource(R.mipmap.tong);
        }else if (item.getStatus()==-1){
            // status -1 shows no icon
            view3.setImageDrawable(null);
        }else {
            view3.setImageResource(R.mipmap.wei);
        }
    }
}
