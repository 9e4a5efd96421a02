/*
 * Renders one comment row. A plain comment shows "author:" followed by the content. A reply also
 * shows the connector view and the replied-to name followed by a colon, with the colon moved to
 * that name.
 */
package manage.cylmun.com.ui.visit.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.visit.bean.VisitlistBean;

/**
 * Its list is the talklist that VisitlistAdapter edits in place before notifying.
 */
public class VisittalkAdapter extends BaseQuickAdapter<VisitlistBean.DataBean.ResBean.CommentBean, BaseViewHolder> {
    public VisittalkAdapter(List<VisitlistBean.DataBean.ResBean.CommentBean> data) {
        super(R.layout.visittalklist_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VisitlistBean.DataBean.ResBean.CommentBean item) {

        TextView name1 = helper.getView(R.id.talkname1);
        TextView zi = helper.getView(R.id.talkzi);
        TextView name2 = helper.getView(R.id.talkname2);
        TextView content = helper.getView(R.id.talkcontent);

        // A reply-target name that is empty or only whitespace marks a top-level comment; a null
        // name would throw here.
        if (item.getVisit_comment_username().trim().length() == 0) {
            zi.setVisibility(View.GONE);
            name2.setVisibility(View.GONE);
            name1.setText(item.getUsername() + ":");
            content.setText(item.getContent());
        } else {
            // Visibility is set again on this branch because a recycled row may have been hidden
            // by an earlier plain comment.
            zi.setVisibility(View.VISIBLE);
            name2.setVisibility(View.VISIBLE);
            name1.setText(item.getUsername());
            name2.setText(item.getVisit_comment_username() + ":");
            content.setText(item.getContent());
        }
    }
}
