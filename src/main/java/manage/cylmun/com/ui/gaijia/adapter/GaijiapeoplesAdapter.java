/*
 * Binds each person row with a round avatar loaded by Glide, the real name and the mobile number.
 */
package manage.cylmun.com.ui.gaijia.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.gaijia.bean.GaijiapeopleBean;

public class GaijiapeoplesAdapter extends BaseQuickAdapter<GaijiapeopleBean.DataBean.ResBean, BaseViewHolder> {
    public GaijiapeoplesAdapter(List<GaijiapeopleBean.DataBean.ResBean> data) {
        super(R.layout.gaijiapeople_item, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, GaijiapeopleBean.DataBean.ResBean item) {
        CircleImageView cir = helper.getView(R.id.orderkehuitem_head);
        Glide.with(mContext).load(item.getAvatar()).into(cir);
        helper.setText(R.id.orderkehuitem_name, item.getRealname());
        helper.setText(R.id.orderkehuitem_phone, item.getMobile());
    }
}
