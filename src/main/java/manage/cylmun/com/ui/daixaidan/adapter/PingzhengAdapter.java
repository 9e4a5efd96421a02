/*
 * Shows a list of image sources, one rounded image per row, loaded by Glide from each string.
 */
package manage.cylmun.com.ui.daixaidan.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import manage.cylmun.com.R;

public class PingzhengAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public PingzhengAdapter(List<String> data) {
        super(R.layout.daxpingzheng_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        RoundedImageView img = helper.getView(R.id.pingzheng_img);
        // The string is passed straight to Glide, so a URL or a file path both work. Nothing is
        // checked before loading.
        Glide.with(mContext).load(item).into(img);


    }
}
