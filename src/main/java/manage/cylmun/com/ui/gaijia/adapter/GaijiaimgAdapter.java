/*
 * Shows each image URL with Glide and registers the delete view as a child-click target, so the
 * owner's item-child listener can remove that entry.
 */
package manage.cylmun.com.ui.gaijia.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;

public class GaijiaimgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public GaijiaimgAdapter(List<String> data) {
        super(R.layout.gaijiaimg_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView it = helper.getView(R.id.gaijiaimgitem_img);
        Glide.with(mContext).load(item).into(it);
        helper.addOnClickListener(R.id.gaijiaimgitem_delete);
    }
}
