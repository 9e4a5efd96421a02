/*
 * Fills the rows of the message list: the constructor fixes the row layout and keeps the caller's
 * list, and convert fills one row for each entry.
 */
package manage.cylmun.com.ui.message.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.message.bean.MessagelistBean;

public class MessagelistAdapter extends BaseQuickAdapter<MessagelistBean.DataBean, BaseViewHolder> {

    public MessagelistAdapter(List<MessagelistBean.DataBean> data) {
        super(R.layout.messagelist_item, data);
    }

    /**
     * Runs for each bound row; the creation time, title and content go in as plain text.
     */
    @Override
    protected void convert(BaseViewHolder helper, MessagelistBean.DataBean item) {

        helper.setText(R.id.messagelist_time,item.getCreate_time());
        helper.setText(R.id.messagelist_title,item.getTitle());
        helper.setText(R.id.messagelist_content,item.getContent());
    }


}
