/*
 * Loads each image string of the list into its row's ImageView with Glide. A tap opens
 * PhotoShowDialog over the adapter's whole list, starting at that row.
 */
package manage.cylmun.com.ui.gaijia.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.visit.view.PhotoShowDialog;

/**
 * The images attached to a request, three to a row; a tap opens them full screen at that image.
 */
public class GaijiadetailimgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public GaijiadetailimgAdapter(List<String> data) {
        super(R.layout.gaijiadetailimg_item, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, String item) {
        ImageView img = helper.getView(R.id.gaijiadetailimg_img);
        Glide.with(mContext).load(item).into(img);
        // A new listener is set on every bind and replaces the one a recycled view already held,
        // so a tap always refers to the row's current holder.
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not when the row is bound, so it
                // stays correct if rows have moved since binding.
                new PhotoShowDialog(mContext, getData(), helper.getLayoutPosition()).show();
            }
        });
    }
}
