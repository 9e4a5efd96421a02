/*
 * Binds each change-record entry to an item_product_change_record row: an order number, a type
 * text with an optional color from the item, and the number, amount, operator and time. All of
 * these except the type text are prefixed with a fixed Chinese label.
 */
package manage.cylmun.com.ui.caigou.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.caigou.bean.ProductChangeRecordBean;

public class ProductChangeRecordAdapter extends BaseQuickAdapter<ProductChangeRecordBean.DataBeanX.ItemBean.DataBean, BaseViewHolder> {
    public ProductChangeRecordAdapter(List<ProductChangeRecordBean.DataBeanX.ItemBean.DataBean> data) {
        super(R.layout.item_product_change_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductChangeRecordBean.DataBeanX.ItemBean.DataBean item) {
        helper.setText(R.id.return_order_no, "单据编号：" + item.getReturn_order_no());
        helper.setText(R.id.return_type_text, item.getReturn_type_text());
        // Color.parseColor throws IllegalArgumentException on a string it can't parse, so a
        // non-empty color must be in a form it accepts, such as #RRGGBB. A null or empty color
        // leaves the view's current text color.
        if (!TextUtils.isEmpty(item.getReturn_type_color())) {
            helper.setTextColor(R.id.return_type_text, Color.parseColor(item.getReturn_type_color()));
        }
        // Java string concatenation turns a null value into the text "null" after the label.
        helper.setText(R.id.return_num, "变化数量：" + item.getReturn_num());
        helper.setText(R.id.return_amount, "变化金额：" + item.getReturn_amount());
        helper.setText(R.id.operator, "变化发起人：" + item.getOperator());
        helper.setText(R.id.create_time, "变化时间：" + item.getCreate_time());
    }
}
