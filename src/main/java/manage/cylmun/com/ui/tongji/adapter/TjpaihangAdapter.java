/*
 * Binds ranking rows; the place is not a bean field but comes from the row's position, so the list
 * order decides each rank.
 */
package manage.cylmun.com.ui.tongji.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.tongji.bean.TongjiPaihangBean;

/**
 * Ranking rows of the statistics tab: place, avatar, name and value.
 */
public class TjpaihangAdapter extends BaseQuickAdapter<TongjiPaihangBean.DataBean, BaseViewHolder> {
    public TjpaihangAdapter(List<TongjiPaihangBean.DataBean> data) {
        super(R.layout.tjpaihang_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TongjiPaihangBean.DataBean item) {
        // Layout positions start at 0, so the first row shows 1 and the tenth shows 10.
        helper.setText(R.id.tjpaihang_num, String.valueOf(helper.getLayoutPosition() + 1));
        ImageView head = helper.getView(R.id.tjpaihang_head);
        Glide.with(mContext).load(item.getHead_url()).into(head);
        helper.setText(R.id.tjpaihang_name, item.getUsername());
        // count is already text and is shown as received, with no number formatting.
        helper.setText(R.id.tjpaihang_count, item.getCount());
    }
}
