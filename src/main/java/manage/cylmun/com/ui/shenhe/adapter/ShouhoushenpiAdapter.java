/*
 * Binds approval-flow rows for an after-sales request, one row per approver with avatar, name,
 * status, reason, duty and time. Connector views above and below the avatar are hidden at the list
 * ends to form a vertical timeline. The shared admin_audit_id from setdata overrides per-row
 * status: when it parses above zero, every row shows the yijian badge and the tong icon.
 */
package manage.cylmun.com.ui.shenhe.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.shenhe.bean.ShouhoudetailBean;

public class ShouhoushenpiAdapter extends BaseQuickAdapter<ShouhoudetailBean.DataBean.PsBean, BaseViewHolder> {

    /**
     * Must be set through setdata to a numeric string before rows bind, since convert parses it
     * with Integer.valueOf and a null or non-numeric value throws.
     */
    private String admin_audit_id;

    public ShouhoushenpiAdapter(List<ShouhoudetailBean.DataBean.PsBean> data) {
        super(R.layout.shenpidetailpeople_item, data);
    }
    public void setdata(String admin_audit_id){
        this.admin_audit_id = admin_audit_id;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ShouhoudetailBean.DataBean.PsBean item) {
        RoundTextView yijian_rt = helper.getView(R.id.yijian_rt);
        yijian_rt.setVisibility(View.GONE);
        // The badge depends only on the shared id, so it is shown on all rows or on none.
        if(Integer.valueOf(admin_audit_id)>0){
            yijian_rt.setVisibility(View.VISIBLE);
        }else{
            yijian_rt.setVisibility(View.GONE);
        }

        View shenpipeople_view1 = helper.getView(R.id.shenpipeople_view1);
        View shenpipeople_view2 = helper.getView(R.id.shenpipeople_view2);
        CircleImageView shenpipeople_head = helper.getView(R.id.shenpipeople_head);
        Glide.with(mContext).load(item.getUrl()).into(shenpipeople_head);
        helper.setText(R.id.shenpipeople_title,item.getUsername());
        // The upper connector is hidden on the first row and the lower connector on the last row;
        // a single-row list hides both.
        if(helper.getPosition() == 0){
            shenpipeople_view1.setVisibility(View.GONE);
        }
        if(helper.getPosition() == getData().size() - 1){
            shenpipeople_view2.setVisibility(View.GONE);
        }else{
            shenpipeople_view2.setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.shenpipeople_zhuangtai,item.getStatus_name());
        helper.setText(R.id.shenpipeople_reason,item.getResult());
        if(item.getDuty_name().trim().length()>0){
            helper.setText(R.id.shenpipeople_zhiwei,"(" + item.getDuty_name() + ")");
        }
        helper.setText(R.id.shenpipeople_time,item.getApply_time());

        ImageView zhuangtai_img = helper.getView(R.id.zhuangtai_img);

        // Status mapping when the id is not positive: 0 shows dai, 1 shows tong, -1 clears the
        // image, and any other value shows wei.
        if(Integer.valueOf(admin_audit_id)>0){
            zhuangtai_img.setImageResource(R.mipmap.tong);
        }else if(item.getStatus() == 0){
            zhuangtai_img.setImageResource(R.mipmap.dai);
        }else if(item.getStatus() == 1){
            zhuangtai_img.setImageResource(R.mipmap.tong);
        }else if(item.getStatus() != -1){
            zhuangtai_img.setImageResource(R.mipmap.wei);
        }else{
            zhuangtai_img.setImageDrawable(null);
        }


    }
}
