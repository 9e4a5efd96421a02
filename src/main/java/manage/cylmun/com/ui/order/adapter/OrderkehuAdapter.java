/*
 * Binds each KehudownBean entry to a row: Glide loads the avatar into a circular image, and the
 * realname and mobile go into their text views. The num_rt badge is hidden on every row.
 */
package manage.cylmun.com.ui.order.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.order.bean.KehudownBean;

public class OrderkehuAdapter extends BaseQuickAdapter<KehudownBean.DataBean, BaseViewHolder> {
    public OrderkehuAdapter(List<KehudownBean.DataBean> data ) {
        super(R.layout.orderkehuitem, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KehudownBean.DataBean item) {
        CircleImageView head = helper.getView(R.id.orderkehuitem_head);
        Glide.with(mContext).load(item.getAvatar()).into(head);
        helper.setText(R.id.orderkehuitem_name,item.getRealname());
        helper.setText(R.id.orderkehuitem_zhiwei,item.getMobile());

        RoundTextView numRt=helper.getView(R.id.num_rt);
        // This adapter never shows the badge, whatever the entry holds.
        numRt.setVisibility(View.GONE);


    }
}
