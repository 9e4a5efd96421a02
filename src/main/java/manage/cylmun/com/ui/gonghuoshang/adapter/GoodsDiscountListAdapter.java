/*
 * Binds one rebate target row per goods item: thumbnail, name, colored status, supplier, validity
 * period, the target, completed, remaining and in-transit quantities, the discounted unit price
 * and the expected rebate. Each value is appended after its label with a StringBuffer, and the
 * purchase unit is written into a separate view beside each quantity and the discounted price; the
 * expected rebate has no unit view.
 */
package manage.cylmun.com.ui.gonghuoshang.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.gonghuoshang.beans.GoodsDiscountBean;

//供货商 返点 列表数据
public class GoodsDiscountListAdapter extends BaseQuickAdapter<GoodsDiscountBean.DataBean, BaseViewHolder> {
    public GoodsDiscountListAdapter(List<GoodsDiscountBean.DataBean> data) {
        super(R.layout.item_goods_discount, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDiscountBean.DataBean item) {
        ImageView item_thumb = helper.getView(R.id.item_thumb);
        Glide.with(mContext).load(item.getThumb()).into(item_thumb);
        helper.setText(R.id.name_tv, item.getName());
        helper.setText(R.id.status_text_tv, item.getStatus_text());
        // An empty or null color string skips parseColor and leaves the status text's current
        // color in place; a non-empty one must be in a form Color.parseColor accepts.
        if (!TextUtils.isEmpty(item.getStatus_color())) {
            helper.setTextColor(R.id.status_text_tv, Color.parseColor(item.getStatus_color()));
        }
        // StringBuffer.append writes a null value as the text "null", so a missing field appears
        // after its label as that word rather than as blank.
        helper.setText(R.id.supplier_name_tv, new StringBuffer().append("供货商：").append(item.getSupplier_name()));
        helper.setText(R.id.expiration_date_tv, new StringBuffer().append("有效期：").append(item.getExpiration_date()));
        helper.setText(R.id.target_num_tv, new StringBuffer().append("目标数量：").append(item.getTarget_num()));
        helper.setText(R.id.target_num_unit_tv, item.getPurchase_unit());
        helper.setText(R.id.completed_num_tv, new StringBuffer().append("完成数量：").append(item.getCompleted_num()));
        helper.setText(R.id.completed_num_unit_tv, item.getPurchase_unit());
        helper.setText(R.id.leave_num_tv, new StringBuffer().append("剩余数量：").append(item.getLeave_num()));
        helper.setText(R.id.leave_num_unit_tv, item.getPurchase_unit());
        helper.setText(R.id.purchase_transit_tv, new StringBuffer().append("采购在途数量：").append(item.getPurchase_transit()));
        helper.setText(R.id.purchase_transit_unit_tv, item.getPurchase_unit());
        helper.setText(R.id.discount_price_tv, new StringBuffer().append("折后单价：").append(item.getDiscount_price()));
        helper.setText(R.id.discount_price_unit_tv, item.getPurchase_unit());
        helper.setText(R.id.rebate_tv, new StringBuffer().append("预计返点：").append(item.getRebate()));

    }
}
