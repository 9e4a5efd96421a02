/*
 * Binds each left-column entry of a BaseQuickAdapter list from dxdallleft_item. A bind sets the
 * title and loads the logo with Glide only when a logo string is present. It shows the row as
 * highlighted, with a blue title and a visible indicator view, when num is non-zero.
 */
package manage.cylmun.com.ui.daixaidan.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.daixaidan.beans.DxdallleftuseBean;

public class DxdallleftAdapter extends BaseQuickAdapter<DxdallleftuseBean, BaseViewHolder> {

    public DxdallleftAdapter(final List<DxdallleftuseBean> data) {
        super(R.layout.dxdallleft_item, data);

    }

    @Override
    protected void convert(final BaseViewHolder helper, final DxdallleftuseBean item) {
        final TextView title_tv = helper.getView(R.id.kindzuo_tv);
        helper.setText(R.id.kindzuo_tv, item.getTitle());
        RelativeLayout kindleft_lin = helper.getView(R.id.kindleft_lin);
        View kindzuo_view = helper.getView(R.id.kindzuo_view);
        ImageView tuijian_image = helper.getView(R.id.kindzuo_tuijian);
        // Rows are recycled, so the logo view is reset before the branch. getLogo must return
        // non-null, since length() is called on it.
        tuijian_image.setVisibility(View.GONE);
        if (item.getLogo().length() > 0) {
            tuijian_image.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(item.getLogo()).into(tuijian_image);
        } else {
            tuijian_image.setVisibility(View.GONE);
        }
        // Both branches set the colour and the indicator together, so a recycled row never keeps
        // the previous item's highlight. num 0 gives grey #333333 and any other value gives blue.
        if (item.getNum() == 0) {
            title_tv.setTextColor(Color.parseColor("#333333"));
            kindzuo_view.setVisibility(View.GONE);
        } else {
            title_tv.setTextColor(Color.parseColor("#3d6dff"));
            kindzuo_view.setVisibility(View.VISIBLE);
        }

    }
}
