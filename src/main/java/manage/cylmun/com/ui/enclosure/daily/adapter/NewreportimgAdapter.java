/*
 * Shows each image path or URL from the list in nrimg_item with Glide, and marks the delete view
 * as a child-click target for the owner of the adapter.
 */
package manage.cylmun.com.ui.enclosure.daily.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;

public class NewreportimgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public NewreportimgAdapter(List<String> data) {
        super(R.layout.nrimg_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView img = helper.getView(R.id.gaijiaimgitem_img);
        Glide.with(mContext).load(item).into(img);
        // This only routes taps on the delete view to the adapter's item-child click listener.
        // Removing the image from the list is left to whoever sets that listener.
        helper.addOnClickListener(R.id.gaijiaimgitem_delete);
    }
}
