/*
 * Binds each PsBean of an approval detail list to the shenpidetailpeople_item row. It shows the
 * avatar through Glide and sets the name, status name, result, duty and apply time as texts. It
 * trims the connector views at the list ends and picks a status icon from the bean's int status.
 * Each row reads only its own bean and its position in getData().
 */
package manage.cylmun.com.ui.kaoqin.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.kaoqin.bean.BukadetailBean;

public class BukashenpiAdapter extends BaseQuickAdapter<BukadetailBean.DataBean.PsBean, BaseViewHolder> {

    public BukashenpiAdapter(List<BukadetailBean.DataBean.PsBean> data) {
        super(R.layout.shenpidetailpeople_item, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BukadetailBean.DataBean.PsBean psBean) {
        View view1 = baseViewHolder.getView(R.id.shenpipeople_view1);
        View view2= baseViewHolder.getView(R.id.shenpipeople_view2);
        CircleImageView circleImageView = baseViewHolder.getView(R.id.shenpipeople_head);
        Glide.with(mContext).load(psBean.getUrl()).into(circleImageView);
        baseViewHolder.setText(R.id.shenpipeople_title,psBean.getUsername());
        // getPosition gives the holder's position, and 0 marks the first row, where view1 is
        // hidden.
        if (baseViewHolder.getPosition()==0){
            view1.setVisibility(View.GONE);
        }
        // In a one-item list, position 0 is both first and last, so both connector views are
        // hidden.
        if (baseViewHolder.getPosition()==getData().size()-1){
            view2.setVisibility(View.GONE);
        }
        baseViewHolder.setText(R.id.shenpipeople_zhuangtai,psBean.getStatus_name());
        baseViewHolder.setText(R.id.shenpipeople_reason,psBean.getResult());
        baseViewHolder.setText(R.id.shenpipeople_zhiwei,psBean.getDuty_name());
        baseViewHolder.setText(R.id.shenpipeople_time,psBean.getApply_time());
        ImageView img= baseViewHolder.getView(R.id.zhuangtai_img);
        // Status 0 shows the dai icon and 1 shows the tong icon, while any value other than -1,
        // for example 2, falls through to the wei icon.
        if (psBean.getStatus() == 0) {
            img.setImageResource(R.mipmap.dai);
        } else if (psBean.getStatus() == 1) {
            img.setImageResource(R.mipmap.tong);
        } else if (psBean.getStatus() == -1){
            // status -1 keeps the icon unchanged
        } else {
            img.setImageResource(R.mipmap.wei);
        }
    }
}
