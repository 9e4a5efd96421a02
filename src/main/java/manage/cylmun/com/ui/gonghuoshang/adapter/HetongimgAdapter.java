/*
 * Binds a list of image strings into rows of R.layout.hetongimg_item. Each row loads its string
 * with Glide and shows or hides a delete icon, depending on the type given at construction. Taps
 * on that icon are reported through BaseQuickAdapter's child-click mechanism, so removing an item
 * is left to the owner.
 */
package manage.cylmun.com.ui.gonghuoshang.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;

public class HetongimgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Stays 0 with the one-argument constructor. Only the value 2 hides the delete icon, so 0 and
     * every other value show it.
     */
    int jumptype =0;
    public HetongimgAdapter(List<String> data) {
        super(R.layout.hetongimg_item, data);
    }
    public HetongimgAdapter(List<String> data,int type) {
        super(R.layout.hetongimg_item, data);
        jumptype=type;
    }
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView gaijiaimgitem_img = helper.getView(R.id.gaijiaimgitem_img);
        Glide.with(mContext).load(item).into(gaijiaimgitem_img);
        ImageView item_delete = helper.getView(R.id.gaijiaimgitem_delete);
        item_delete.setVisibility(View.GONE);
        if (jumptype==2)
        {
            item_delete.setVisibility(View.GONE);
        }else {
            item_delete.setVisibility(View.VISIBLE);
        }

        helper.addOnClickListener(R.id.gaijiaimgitem_delete);

    }
}
