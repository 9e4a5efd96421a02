/*
 * Shows the goods on a purchase-order detail: each row loads the item's post image with Glide into
 * the goods image view, showing the zhanwei drawable while loading and on failure, and sets the
 * item name as the title.
 */
package manage.cylmun.com.ui.kucun.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.kucun.bean.CheckPurchaseOrderDetailBean;

public class InventoryOrderGoodsAdapter extends BaseQuickAdapter<CheckPurchaseOrderDetailBean.ItemBean, BaseViewHolder> {
    /**
     * Inflates pandianbianjilist_item, the row layout PandianBianjiAdapter also uses, so both
     * lists share the image and title view ids.
     */
    public InventoryOrderGoodsAdapter(int layoutResId, List<CheckPurchaseOrderDetailBean.ItemBean> data) {
        super(R.layout.pandianbianjilist_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckPurchaseOrderDetailBean.ItemBean item) {
        ImageView image = helper.getView(R.id.item_goods_image);
        Glide.with(mContext).load(item.getPost()).placeholder(R.mipmap.zhanwei).error(R.mipmap.zhanwei).into(image);
        helper.setText(R.id.item_goods_title,item.getName());

    }
}
