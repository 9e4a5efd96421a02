/*
 * Binds one label-and-values cell of the goods price grid, hiding the second and fourth values
 * when they are empty. Only the latest purchase price cell can show a shipping icon, and it is
 * registered as a child view so the owning adapter's child click listener can react to it.
 */
package manage.cylmun.com.ui.gonghuoshang.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.gonghuoshang.beans.GoodsInfoBean;

public class GoodsInfoAdapter extends BaseQuickAdapter<GoodsInfoBean, BaseViewHolder> {
    public GoodsInfoAdapter(List<GoodsInfoBean> data) {
        super(R.layout.item_ghs_goods_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsInfoBean item) {
        helper.setText(R.id.item_title, item.getTitle());
        if ("最近采购价:".equals(item.getTitle())) {
            String shipping_fee = item.getShipping_fee();
            // The icon shows only for a non-empty fee other than the exact texts "0.00" and "0"; a
            // fee of "5.00" shows it.
            if (TextUtils.isEmpty(shipping_fee) || "0.00".equals(shipping_fee) || "0".equals(shipping_fee)) {
                helper.setGone(R.id.item_image, false);
            } else {
                helper.setGone(R.id.item_image, true);
            }
            helper.addOnClickListener(R.id.item_image);
        } else {
            helper.setGone(R.id.item_image, false);
        }
        helper.setText(R.id.value_1, item.getValue_1());
        helper.setText(R.id.value_2, item.getValue_2());
        helper.setGone(R.id.value_2, !TextUtils.isEmpty(item.getValue_2()));
        helper.setText(R.id.value_3, item.getValue_3());
        helper.setText(R.id.value_4, item.getValue_4());
        helper.setGone(R.id.value_4, !TextUtils.isEmpty(item.getValue_4()));
    }
}
