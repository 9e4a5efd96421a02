/*
 * Shows a list of image path strings, one item_visit_image row per string, passing each string and
 * the row's visit_img view to GlideUtil.load3 for loading.
 */
package manage.cylmun.com.ui.visit.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.utils.GlideUtil;

public class VisitImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public VisitImageAdapter(List<String> data) {
        super(R.layout.item_visit_image, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView img = helper.getView(R.id.visit_img);
        GlideUtil.load3(img, item);
    }
}
