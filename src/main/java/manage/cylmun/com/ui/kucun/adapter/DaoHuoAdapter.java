/*
 * Lists purchase orders awaiting arrival. Each row shows the order number, supplier, quantities
 * and warehouse, several status texts each with an optional color from the item, and the expected
 * and latest inbound times. It also shows a days badge and delivery contact details. The delivery
 * phone row reports clicks through the adapter's item-child click listener.
 */
package manage.cylmun.com.ui.kucun.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.kucun.bean.DaoHuoItemBean;

public class DaoHuoAdapter extends BaseQuickAdapter<DaoHuoItemBean, BaseViewHolder> {

    public DaoHuoAdapter(@Nullable List<DaoHuoItemBean> data) {
        super(R.layout.daohuolist_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DaoHuoItemBean item) {
        helper.setText(R.id.purchase_order_no, "采购单编号：" + item.getPurchase_order_no());
        helper.setText(R.id.finish_approve_text, item.getFinish_status_des());
        // Each status text is colored only when a color string is supplied. Color.parseColor gets
        // the string as is, so it must be in a form Android accepts, such as #RRGGBB. Without a
        // color, the text keeps its current color.
        if (!TextUtils.isEmpty(item.getFinish_status_color())) {
            helper.setTextColor(R.id.finish_approve_text, Color.parseColor(item.getFinish_status_color()));
        }
        helper.setText(R.id.supplier_name, "供货单位：" + item.getSupplier_name());
        helper.setText(R.id.purchase_total_num, item.getPurchase_num());
        helper.setText(R.id.storage_name, item.getStorage_name());
        helper.setText(R.id.supplier_cofirmed_des, item.getSupplier_cofirmed_des());
        if (!TextUtils.isEmpty(item.getSupplier_cofirmed_color())) {
            helper.setTextColor(R.id.supplier_cofirmed_des, Color.parseColor(item.getSupplier_cofirmed_color()));
        }
        helper.setText(R.id.is_checked_des_tv, item.getIs_checked_des());
        if (!TextUtils.isEmpty(item.getIs_checked_color())) {
            helper.setTextColor(R.id.is_checked_des_tv, Color.parseColor(item.getIs_checked_color()));
        }
        helper.setText(R.id.arrival_status_des, item.getArrival_status_des());
        if (!TextUtils.isEmpty(item.getArrival_status_color())) {
            helper.setTextColor(R.id.arrival_status_des, Color.parseColor(item.getArrival_status_color()));
        }

        helper.setText(R.id.inbound_status_text, item.getInbound_status_text());
        if (!TextUtils.isEmpty(item.getInbound_status_color())) {
            helper.setTextColor(R.id.inbound_status_text, Color.parseColor(item.getInbound_status_color()));
        }

        helper.setText(R.id.inbound_num, item.getInbound_num());
        helper.setText(R.id.expect_inbound_time, "预期到货时间：" + item.getExpect_inbound_time());
        helper.setText(R.id.inbound_time, "最近入库时间：" + item.getInbound_time());
        // Color states 1 and 2 show the day count with two different gradient backgrounds. Any
        // other value blanks the text and sets the remaining background, so a recycled row does
        // not keep the previous order's badge.
        switch (item.getColor_state()) {
            case 1:
                helper.setText(R.id.expect_inbound_time_day, item.getExpect_inbound_time_day());
                helper.setBackgroundRes(R.id.expect_inbound_time_day, R.drawable.bg_gradient_fda505_ffffff);
                break;
            case 2:
                helper.setText(R.id.expect_inbound_time_day, item.getExpect_inbound_time_day());
                helper.setBackgroundRes(R.id.expect_inbound_time_day, R.drawable.redjianbian);
                break;
            default:
                helper.setText(R.id.expect_inbound_time_day, "");
                helper.setBackgroundRes(R.id.expect_inbound_time_day, R.drawable.bg_gradient_00000000);
                break;
        }
        // Empty or null delivery fields are shown as --.
        helper.setText(R.id.delivery_user, TextUtils.isEmpty(item.getDelivery_user()) ? "--" : item.getDelivery_user());
        helper.setText(R.id.delivery_tel, TextUtils.isEmpty(item.getDelivery_tel()) ? "--" : item.getDelivery_tel());
        // setGone with true keeps the copy icon visible, so it appears only when a phone number
        // exists. With no number, it is removed from the layout.
        helper.setGone(R.id.delivery_tel_copy_image, !TextUtils.isEmpty(item.getDelivery_tel()));
        helper.setText(R.id.delivery_car, TextUtils.isEmpty(item.getDelivery_car()) ? "--" : item.getDelivery_car());
        // The click target is the surrounding phone layout, so the handler receives
        // delivery_tel_layout as the clicked view's id.
        helper.addOnClickListener(R.id.delivery_tel_layout);
    }
}
