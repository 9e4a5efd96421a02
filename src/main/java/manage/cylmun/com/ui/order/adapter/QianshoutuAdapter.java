/*
 * Loads each string in the list, unchanged, as an image source with Glide into the rounded image
 * of its own row.
 */
package manage.cylmun.com.ui.order.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import manage.cylmun.com.R;

public class QianshoutuAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public QianshoutuAdapter(List<String> data) {
        super(R.layout.qianshoutu_item, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        RoundedImageView basename = helper.getView(R.id.imgs);
        Glide.with(mContext).load(item).into(basename);
    }
}
