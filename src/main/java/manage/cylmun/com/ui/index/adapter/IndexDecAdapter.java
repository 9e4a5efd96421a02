/*
 * Binds IndexDecBean rows to item_index_dec: a title and a value, each colored by a resource id
 * with a default when 0, plus an optional icon that shows only when a drawable id is given and
 * that is wired as a child click.
 */
package manage.cylmun.com.ui.index.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.index.bean.IndexDecBean;

public class IndexDecAdapter extends BaseQuickAdapter<IndexDecBean, BaseViewHolder> {

    public IndexDecAdapter(List<IndexDecBean> data) {
        super(R.layout.item_index_dec, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexDecBean item) {
        // 标题
        helper.setText(R.id.title_tv, item.getTitle());
        // 标题颜色
        helper.setTextColor(R.id.title_tv,
                mContext.getResources().getColor(item.getTitle_color() == 0 ? R.color.color_828282 : item.getTitle_color()));
        // 描述图片
        if (item.getMessage_img() == 0) {
            helper.setGone(R.id.message_img, false);
        } else {
            // It is shown again explicitly because a recycled row may have hidden it.
            helper.setGone(R.id.message_img, true);
            helper.setImageResource(R.id.message_img, item.getMessage_img());
        }
        helper.setText(R.id.value_tv, item.getValue());
        // 内容颜色
        helper.setTextColor(R.id.value_tv,
                mContext.getResources().getColor(item.getValue_color() == 0 ? R.color.color_3D6DFF : item.getValue_color()));
        // The listener is registered even when the icon is gone, but a gone view cannot be tapped.
        helper.addOnClickListener(R.id.message_img);
    }
}
