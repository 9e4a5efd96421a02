/*
 * Renders a list of strings as rounded thumbnails with Glide. A string containing ".pdf" shows a
 * fixed PDF icon; any other string is loaded as the image source itself.
 */
package manage.cylmun.com.ui.erpcaiwu.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;

public class ImagesAdapter2 extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context context;

    public ImagesAdapter2(List<String> data, Context context) {
        super(R.layout.item_image, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String s) {

        ImageView view = helper.getView(R.id.image_value);
        // The check is a plain substring match, so ".pdf" anywhere in the string selects the icon,
        // not only at the end. RoundedCorners(10) rounds the corners by 10 pixels in both
        // branches.
        if (s.contains(".pdf")) {
            Glide.with(mContext).load(R.mipmap.fjpdf).apply(RequestOptions.bitmapTransform(new RoundedCorners(10))).into(view);
        } else {
            Glide.with(mContext).load(s).apply(RequestOptions.bitmapTransform(new RoundedCorners(10))).into(view);
        }

    }


}
