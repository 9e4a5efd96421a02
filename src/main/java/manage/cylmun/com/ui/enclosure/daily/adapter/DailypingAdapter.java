/*
 * Binds the comments of a daily detail into visittalklist_item, either as a plain comment or as a
 * reply naming a second user.
 */
package manage.cylmun.com.ui.enclosure.daily.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.enclosure.daily.bean.DailydetailBean;

public class DailypingAdapter extends BaseQuickAdapter<DailydetailBean.DataBean.CommentBean, BaseViewHolder> {

    public DailypingAdapter(List<DailydetailBean.DataBean.CommentBean> data) {
        super(R.layout.visittalklist_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DailydetailBean.DataBean.CommentBean item) {
        TextView talkname1 = helper.getView(R.id.talkname1);
        TextView talkzi = helper.getView(R.id.talkzi);
        TextView talkname2 = helper.getView(R.id.talkname2);
        TextView talkcontent = helper.getView(R.id.talkcontent);
        // A blank or whitespace-only daily_comment_username marks a plain comment: the talkzi view
        // and the second name are hidden, and the colon follows the commenter's name. Otherwise
        // both are shown and the colon moves to the second name; e.g. "A", "B:" and then the
        // content. Visibility is set in both branches because recycled rows keep the previous
        // state.
        if(item.getDaily_comment_username().trim().length() == 0){
            talkzi.setVisibility(View.GONE);
            talkname2.setVisibility(View.GONE);
            talkname1.setText(item.getUsername()+":");
            talkcontent.setText(item.getContent());
        }else {
            talkzi.setVisibility(View.VISIBLE);
            talkname2.setVisibility(View.VISIBLE);
            talkname1.setText(item.getUsername());
            talkname2.setText(item.getDaily_comment_username()+":");
            talkcontent.setText(item.getContent());
        }

    }
}
