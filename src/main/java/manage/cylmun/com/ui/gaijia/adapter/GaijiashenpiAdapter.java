/*
 * Draws one step of an approval timeline per entry: the approver's avatar and name, status text,
 * result, duty in parentheses, time and a status icon. Connector lines link the steps, and the
 * ends are cut so the chain starts at the first row and stops at the last.
 */
package manage.cylmun.com.ui.gaijia.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.gaijia.bean.GaijiaetailBean;

public class GaijiashenpiAdapter extends BaseQuickAdapter<GaijiaetailBean.DataBean.PsBean, BaseViewHolder> {
    public GaijiashenpiAdapter(List<GaijiaetailBean.DataBean.PsBean> data) {
        super(R.layout.shenpidetailpeople_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GaijiaetailBean.DataBean.PsBean item) {
        View vie = helper.getView(R.id.shenpipeople_view1);
        View vie2 = helper.getView(R.id.shenpipeople_view2);
        CircleImageView cir = helper.getView(R.id.shenpipeople_head);
        Glide.with(mContext).load(item.getUrl()).into(cir);
        helper.setText(R.id.shenpipeople_title, item.getUsername());
        // Only the first row hides the upper connector; other rows keep the visibility their view
        // already has.
        if (helper.getPosition() == 0) {
            vie.setVisibility(View.GONE);
        }
        // The lower connector is hidden on the last row and shown on every other row.
        if (helper.getPosition() == getData().size() - 1) {
            vie2.setVisibility(View.GONE);
        } else {
            vie2.setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.shenpipeople_zhuangtai, item.getStatus_name());
        helper.setText(R.id.shenpipeople_reason, item.getResult());
        // A blank duty name leaves the duty text as the view already has it, without the
        // parentheses.
        if(item.getDuty_name().trim().length()>0){
            helper.setText(R.id.shenpipeople_zhiwei, "(" + item.getDuty_name() + ")");
        }
        helper.setText(R.id.shenpipeople_time, item.getApply_time());
        ImageView img = helper.getView(R.id.zhuangtai_img);
        // Status 0 shows the dai icon, 1 the tong icon and any other value except -1 the wei icon;
        // -1 sets no icon here.
        if (item.getStatus() == 0) {
            img.setImageResource(R.mipmap.dai);
        } else if (item.getStatus() == 1) {
            img.setImageResource(R.mipmap.tong);
        } else if (item.getStatus() != -1) {
            img.setImageResource(R.mipmap.wei);
        }

    }


}
