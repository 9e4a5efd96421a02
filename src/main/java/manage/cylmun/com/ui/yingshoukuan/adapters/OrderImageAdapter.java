/*
 * Shows each string in the list as an image in an img_item row, handing the string to Glide's load
 * as given, for example an image URL, using the adapter's inherited mContext.
 */
package manage.cylmun.com.ui.yingshoukuan.adapters;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;

public class OrderImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public OrderImageAdapter(List<String> data) {
        super(R.layout.img_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView view = helper.getView(R.id.img);
        Glide.with(mContext).load(item).into(view);
    }
}
