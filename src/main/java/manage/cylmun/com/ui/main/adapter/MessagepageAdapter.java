/*
 * Builds message-centre rows from a loaded icon, a title, a remark and an unread badge. The badge
 * appears only while the count is above zero.
 */
package manage.cylmun.com.ui.main.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.main.bean.MessagepageBean;

public class MessagepageAdapter extends BaseQuickAdapter<MessagepageBean.DataBean, BaseViewHolder> {
    public MessagepageAdapter(List<MessagepageBean.DataBean> data) {
        super(R.layout.messagepage_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessagepageBean.DataBean item) {
        ImageView messagepage_head = (ImageView) helper.getView(R.id.messagepage_head);
        // mContext comes from BaseQuickAdapter, and Glide loads the icon in the background into
        // the recycled view.
        Glide.with(mContext).load(item.getIcon()).into(messagepage_head);
        helper.setText(R.id.messagepage_title,item.getTitle());
        helper.setText(R.id.messagepage_content,item.getRemark());
        RoundTextView messagepage_num = (RoundTextView) helper.getView(R.id.messagepage_num);
        if (item.getNews_count() > 0) {
            messagepage_num.setVisibility(View.VISIBLE);
            // Concatenating with "" turns the count into text, so setText does not treat the
            // number as a string resource id.
            messagepage_num.setText(""+item.getNews_count());
        }else{
            // Hiding the badge for zero is needed on every bind, since a recycled row may still
            // show an earlier count.
            messagepage_num.setVisibility(View.GONE);
        }
    }
}
