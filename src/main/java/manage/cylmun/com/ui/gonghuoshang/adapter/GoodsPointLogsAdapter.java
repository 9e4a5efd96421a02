/*
 * Binds one rebate log entry for a purchase order: order number, purchased quantity, quantity
 * counted toward the rebate, purchase and discounted unit prices, rebate amount, and who made the
 * entry and when. Each label and value are joined with a StringBuffer into one text view, and the
 * purchase unit goes into a separate view beside each quantity and unit price.
 */
package manage.cylmun.com.ui.gonghuoshang.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.gonghuoshang.beans.GoodsDiscountDetailBean;

//供货商 返点 返利日志
public class GoodsPointLogsAdapter extends BaseQuickAdapter<GoodsDiscountDetailBean.Data, BaseViewHolder> {
    public GoodsPointLogsAdapter(List<GoodsDiscountDetailBean.Data> data) {
        super(R.layout.item_goods_point_logs, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDiscountDetailBean.Data item) {
        helper.setText(R.id.purchase_order_no_tv, new StringBuffer().append("采购单号：").append(item.getPurchase_order_no()));
        helper.setText(R.id.purchase_num_tv, new StringBuffer().append("采购数量：").append(item.getPurchase_num()));
        helper.setText(R.id.purchase_num_unit_tv, item.getPurchase_unit());
        helper.setText(R.id.purchase_discount_num_tv, new StringBuffer().append("计入返点数量：").append(item.getPurchase_discount_num()));
        helper.setText(R.id.purchase_discount_num_unit_tv, item.getPurchase_unit());
        helper.setText(R.id.purchase_price_tv, new StringBuffer().append("采购单价：").append(item.getPurchase_price()));
        helper.setText(R.id.purchase_price_unit_tv, item.getPurchase_unit());
        helper.setText(R.id.discount_price_tv, new StringBuffer().append("折后单价：").append(item.getDiscount_price()));
        helper.setText(R.id.discount_price_unit_tv, item.getPurchase_unit());
        // The rebate amount, operator and creation time have no unit view, so only the four
        // figures above carry the purchase unit.
        helper.setText(R.id.purchase_discount_amount_tv, new StringBuffer().append("返点金额：").append(item.getPurchase_discount_amount()));
        helper.setText(R.id.operator_tv, new StringBuffer().append("制单人：").append(item.getOperator()));
        helper.setText(R.id.create_time_tv, new StringBuffer().append("制单时间：").append(item.getCreate_time()));
    }
}
