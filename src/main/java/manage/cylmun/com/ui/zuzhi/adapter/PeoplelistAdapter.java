/*
 * Shows each member as a row of the secondbottom_item layout. Glide loads the head image from its
 * URL into the avatar view, and the name and duty text go into two text views.
 */
package manage.cylmun.com.ui.zuzhi.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.zuzhi.bean.PeoplelistBean;

public class PeoplelistAdapter extends BaseQuickAdapter<PeoplelistBean.DataBean, BaseViewHolder> {



    public PeoplelistAdapter(List<PeoplelistBean.DataBean> data) {
        // BaseQuickAdapter keeps the passed list as its data, so a caller that changes that list
        // must then call notifyDataSetChanged.
        super(R.layout.secondbottom_item, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, PeoplelistBean.DataBean item) {
        ImageView img =  helper.getView(R.id.secondbottom_head);
        Glide.with(mContext).load(item.getHead_url()).into(img);
        helper.setText(R.id.secondbottom_name, item.getUsername());
        helper.setText(R.id.secondbottom_zhiwei, item.getDuty_name());

    }


}
