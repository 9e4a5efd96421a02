/*
 * Binds IndexCountBean tiles. bg_color, a color resource, tints the round block. The type field
 * picks the mode: a non-zero type also colors the value with bg_color and hides both penalty
 * labels, while type 0 shows the value in color_333333 and shows each penalty label only if it has
 * text.
 */
package manage.cylmun.com.ui.index.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundViewDelegate;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.index.bean.IndexCountBean;

public class IndexCountAdapter extends BaseQuickAdapter<IndexCountBean, BaseViewHolder> {
    public IndexCountAdapter(List<IndexCountBean> data) {
        super(R.layout.item_index_count, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexCountBean item) {

        // The background goes through the RoundViewDelegate, which keeps the view's rounded shape
        // while the color changes.
        RoundLinearLayout item_count_img = helper.getView(R.id.item_count_img);
        RoundViewDelegate delegate = item_count_img.getDelegate();
        int color = getColor(item.bg_color);
        delegate.setBackgroundColor(color);
        helper.setText(R.id.item_count_dec, item.count_dec);
        helper.setText(R.id.item_count_value, item.count_value);

        // Empty or null texts are written as "" so a recycled tile does not keep an earlier item's
        // label.
        helper.setText(R.id.count_punish_blue,TextUtils.isEmpty(item.count_punish_blue) ? "" : item.count_punish_blue);
        helper.setText(R.id.count_punish_read,TextUtils.isEmpty(item.count_punish_read) ? "" : item.count_punish_read);

        // For example, a tile with type 1 shows its value in its own color and no penalty labels,
        // whatever those strings hold.
        if(item.type != 0){
            helper.setTextColor(R.id.item_count_value,getColor(item.bg_color));

            helper.setGone(R.id.count_punish_blue,false);
            helper.setGone(R.id.count_punish_read,false);
        }else{
            helper.setTextColor(R.id.item_count_value,getColor(R.color.color_333333));

            // Visibility follows the text: a null or empty label is gone and a non-empty one is
            // visible.
            helper.setGone(R.id.count_punish_blue,!TextUtils.isEmpty(item.count_punish_blue));
            helper.setGone(R.id.count_punish_read,!TextUtils.isEmpty(item.count_punish_read));
        }
    }

    /**
     * Turns a color resource id into an ARGB int through mContext; an unknown id makes Resources
     * throw.
     */
    private int getColor(int bg_color) {
        return mContext.getResources().getColor(bg_color);
    }
}
