/*
 * Fills the same linkview rows through BaseQuickAdapter, whose convert is called once per visible
 * item. Headers are grouped by comparing against the previous item in getData(). There is no click
 * listener, badge or selection mark here.
 */
package manage.cylmun.com.ui.peoplesearch;

import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import manage.cylmun.com.R;

public class LinkAdapters extends BaseQuickAdapter<PersonBeqn.DataBean, BaseViewHolder> {

    public LinkAdapters(List<PersonBeqn.DataBean> data) {
        super(R.layout.linkview, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonBeqn.DataBean item) {
        TextView tvTop = helper.getView(R.id.tv_top);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvzhiwei = helper.getView(R.id.tv_zhiwei);

        // Only the username's first character is converted, and the full pinyin of that character
        // becomes the header text. An empty username makes substring throw.
        String currentNick = PinYinUtils.getPinYin(item.getUsername().substring(0, 1));
        if (helper.getPosition() == 0) {
            tvTop.setVisibility(View.VISIBLE);
        } else {
            // 与上一条的首字母比较，相同则不显示分组标题
            String lastNick = PinYinUtils.getPinYin(getData().get(helper.getPosition() - 1).getUsername().substring(0, 1));
            if (lastNick.equals(currentNick)) {
                tvTop.setVisibility(View.GONE);
            } else {
                tvTop.setVisibility(View.VISIBLE);
            }
        }
        tvTop.setText(currentNick);
        tvName.setText(item.getUsername());
        tvzhiwei.setText(item.getDuty_name());
        CircleImageView imageView = helper.getView(R.id.linkview_head);
        Glide.with(mContext).load(item.getHead_url()).into(imageView);
    }
}
