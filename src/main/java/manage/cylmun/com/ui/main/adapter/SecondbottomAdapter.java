/*
 * Shows organisation members, each with an avatar loaded by Glide, a user name and a job title.
 */
package manage.cylmun.com.ui.main.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.main.bean.SecondbottomBean;

public class SecondbottomAdapter extends BaseQuickAdapter<SecondbottomBean.DataBean, BaseViewHolder> {
    public SecondbottomAdapter(List<SecondbottomBean.DataBean> data) {
        super(R.layout.secondbottom_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SecondbottomBean.DataBean item) {
        ImageView head = (ImageView) helper.getView(R.id.secondbottom_head);
        // mContext is supplied by BaseQuickAdapter; the image arrives asynchronously, so the view
        // may briefly show its previous content.
        Glide.with(mContext).load(item.getHead_url()).into(head);
        helper.setText(R.id.secondbottom_name,item.getUsername());
        helper.setText(R.id.secondbottom_zhiwei,item.getDuty_name());
    }
}
