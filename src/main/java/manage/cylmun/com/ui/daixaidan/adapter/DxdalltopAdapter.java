/*
 * Binds each top entry from dxdalltop_item as a title whose colour follows num: grey when num is
 * zero, blue otherwise.
 */
package manage.cylmun.com.ui.daixaidan.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.daixaidan.beans.DxdalltopuseBean;

public class DxdalltopAdapter extends BaseQuickAdapter<DxdalltopuseBean, BaseViewHolder> {

    public DxdalltopAdapter(final List<DxdalltopuseBean> data) {
        super(R.layout.dxdalltop_item, data);

    }

    @Override
    protected void convert(final BaseViewHolder helper, final DxdalltopuseBean item) {

        final TextView title_tv = helper.getView(R.id.title);
        title_tv.setText(item.getTitle());
        // Grey is set first as the default, and the branch then decides the final colour. For
        // example, num 3 ends blue #3D6DFF and num 0 stays grey.
        title_tv.setTextColor(Color.parseColor("#333333"));
        if (item.getNum() == 0) {
            title_tv.setTextColor(Color.parseColor("#333333"));
        } else {
            title_tv.setTextColor(Color.parseColor("#3D6DFF"));
        }

    }

}
