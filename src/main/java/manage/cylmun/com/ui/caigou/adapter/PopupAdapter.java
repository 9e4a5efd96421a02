/*
 * Binds PopupItemBean entries to item_popup_sw rows. It fills two text views, then sets the height
 * of popup_group on every row: the 业务员 row collapses to 0 when perm is 0, and every other row
 * wraps its content.
 */
package manage.cylmun.com.ui.caigou.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.caigou.bean.PopupItemBean;

public class PopupAdapter extends BaseQuickAdapter<PopupItemBean, BaseViewHolder> {
    public PopupAdapter(List<PopupItemBean> data) {
        super(R.layout.item_popup_sw, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PopupItemBean item) {
        helper.setText(R.id.item_explain, item.getmItemTitle());
        helper.setText(R.id.item_explain_title, item.getmSelectTitle());

        // Rows are recycled, so the height is written on every bind, including the else branch.
        // Without that, a row reused after a collapsed one would stay at height 0.
        View viewById = helper.getView(R.id.popup_group);
        ViewGroup.LayoutParams layoutParams = viewById.getLayoutParams();
        int perm = item.getPerm();
        // The salesperson row is collapsed when the user lacks the permission
        if ("业务员".equals(item.getmItemTitle())) {
            // Any perm other than 0 shows the row at its natural height.
            layoutParams.height = perm == 0 ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // Changing fields on the params object does not request a layout by itself. Setting the
        // params back is what applies the new height.
        viewById.setLayoutParams(layoutParams);

    }
}
