/*
 * Fills one item_shop_return_order row for each shop return order. It shows the return number, the
 * linked shop order, the customer's name, phone and address, and the refund time, plus a status
 * label. The label can be tinted with a colour that comes with the data.
 */
package manage.cylmun.com.ui.kucun.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.kucun.bean.ShopReturnOrderBean;

public class ShopReturnOrderAdapter extends BaseQuickAdapter<ShopReturnOrderBean.DataBeanX.DataBean, BaseViewHolder> {

    public ShopReturnOrderAdapter(List<ShopReturnOrderBean.DataBeanX.DataBean> data) {
        super(R.layout.item_shop_return_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopReturnOrderBean.DataBeanX.DataBean item) {
        helper.setText(R.id.shop_return_order_no, "退货单编号：" + item.getShop_return_order_no());
        // The status text is always set. Only its colour depends on whether a colour string was
        // supplied.
        helper.setText(R.id.status_text, item.getStatus_text());
        if (!TextUtils.isEmpty(item.getStatus_text_color())){
            // An unparseable colour string makes Color.parseColor throw while the row is being
            // bound.
            helper.setTextColor(R.id.status_text, Color.parseColor(item.getStatus_text_color()));
        }
        helper.setText(R.id.shop_order_no, item.getShop_order_no());
        helper.setText(R.id.realname, item.getRealname());
        helper.setText(R.id.mobile, item.getMobile());
        helper.setText(R.id.address, item.getAddress());
        helper.setText(R.id.refund_time_text, item.getRefund_time_text());
    }
}
