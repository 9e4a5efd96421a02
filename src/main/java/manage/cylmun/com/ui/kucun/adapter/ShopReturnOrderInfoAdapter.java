/*
 * Shows the goods lines of one shop return order in item_shop_return_order_info rows. Each row has
 * a thumbnail loaded through GlideUtil, the goods name, and labelled quantities: the return count,
 * how many are already stocked in, and how many are still outstanding.
 */
package manage.cylmun.com.ui.kucun.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.utils.GlideUtil;
import manage.cylmun.com.ui.kucun.bean.ShopReturnOrderInfoBean;

public class ShopReturnOrderInfoAdapter extends BaseQuickAdapter<ShopReturnOrderInfoBean.DataBean.ItemBean, BaseViewHolder> {

    /**
     * Kept from the constructor. convert does not read it.
     */
    private Context context;

    public ShopReturnOrderInfoAdapter(Context context, List<ShopReturnOrderInfoBean.DataBean.ItemBean> data) {
        super(R.layout.item_shop_return_order_info, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopReturnOrderInfoBean.DataBean.ItemBean item) {
        // The image view is cast from the generic getView result before being passed, together
        // with the thumbnail value, to the shared image-loading helper.
        GlideUtil.load3((ImageView) helper.getView(R.id.item_goods_thumb), item.getGoods_thumb());
        helper.setText(R.id.item_goods_name, item.getGoods_name());
        helper.setText(R.id.item_unit, "单位：" + item.getUnit());
        // Three quantities appear side by side: the return ("维权") count, the stocked-in count and
        // the remaining count. All are shown as delivered, with nothing computed here.
        helper.setText(R.id.item_return_num, "维权数量：" + item.getReturn_num());
        helper.setText(R.id.item_inbound_num, "已入库：" + item.getInbound_num());
        helper.setText(R.id.item_leave_num, "剩余未入库：" + item.getLeave_num());
    }
}
