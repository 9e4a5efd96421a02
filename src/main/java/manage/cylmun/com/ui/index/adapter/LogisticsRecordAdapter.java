/*
 * Fills each item_logistics_record row with one delivery order from ListDetailBean.Res. The
 * thumbnail loads through Glide, and the order, route, people, time and box fields are written as
 * labeled text. The zttype badge takes its background from a color string in the item. The refund
 * type picks one of three layouts for the pay-status badge and the pay-info text. Clicks on
 * order_layout are registered as child clicks, so the host reacts through the adapter's
 * child-click listener rather than a whole-row click.
 */
package manage.cylmun.com.ui.index.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;

import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.index.bean.ListDetailBean;

/***
 * 配送
 */
public class LogisticsRecordAdapter extends BaseQuickAdapter<ListDetailBean.Res, BaseViewHolder> {
    public LogisticsRecordAdapter(List<ListDetailBean.Res> data) {
        super(R.layout.item_logistics_record, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ListDetailBean.Res item) {
        // Glide loads with mContext, the context the base adapter holds, and the load is bound to
        // this row's ImageView.
        ImageView image = helper.getView(R.id.item_thumb);
        Glide.with(mContext).load(item.getThumb()).into(image);
        helper.setText(R.id.item_order_id, "主订单号：" + item.getMain_ordersn());
        helper.setText(R.id.item_type, item.getZttype());
        RoundTextView view = helper.getView(R.id.item_type);
        RoundViewDelegate delegate = view.getDelegate();
        // The badge background changes only when a color string is present; a non-empty value must
        // be parseable by Color.parseColor.
        if (!TextUtils.isEmpty(item.getZttype_color())) {
            delegate.setBackgroundColor(Color.parseColor(item.getZttype_color()));
        }
        helper.setText(R.id.item_batch_tv, "所属批次：" + item.getBatch());
        helper.setText(R.id.item_reservation_time_tv, "预约时间：" + item.getDelidate());
        helper.setText(R.id.item_address_tv, "地址：" + item.getAddress());
        helper.setText(R.id.item_recipient_tv, item.getRealname());
        helper.setText(R.id.item_phone_tv, item.getMobile());
        helper.setText(R.id.item_line_tv, item.getRoute_name());
        helper.setText(R.id.item_delivery_tv, item.getP_user_name());
        helper.setText(R.id.item_distance_tv, item.getDistance());
        helper.setText(R.id.item_picker_tv, item.getPicking_user());
        helper.setText(R.id.item_dlivery_time_tv, "配送完成：" + item.getFinish_time());
        helper.setText(R.id.item_box_count_tv, "配送箱数：" + item.getBox_count());
        // The literal comes first, so a null box_error counts as not "1". The box count line is
        // hidden with GONE only when box_error is exactly "1" and shown for every other value.
        if ("1".equals(item.getBox_error())) {
            helper.setGone(R.id.item_box_count_tv, false);
        } else {
            helper.setGone(R.id.item_box_count_tv, true);
        }
        helper.setText(R.id.item_order_status_tv, item.getFinish_status_text());
        RoundTextView payRoundTextView = helper.getView(R.id.item_pay_status_tv);
        // The refund type is switched as an int. Case 1 shows the colored status badge and
        // collapses the info text. Case 2 makes the badge INVISIBLE, keeping its space, and shows
        // the info text instead. Any other value hides both.
        switch (item.getOrder_refund_type()) {
            case 1:
                helper.setVisible(R.id.item_pay_status_tv, true);
                helper.setGone(R.id.item_pay_info_tv, false);
                helper.setText(R.id.item_pay_status_tv, item.getOrder_refund_title());
                // Refund states "1" and "2" each set one badge color; any other state sets no
                // color here.
                if (item.getRefundstate_status().equals("1")) {
                    payRoundTextView.getDelegate().setBackgroundColor(Color.parseColor("#FDA505"));//橙色
                }
                if (item.getRefundstate_status().equals("2")) {
                    payRoundTextView.getDelegate().setBackgroundColor(Color.parseColor("#FF2B2B"));//红色
                }
                break;
            case 2:
                helper.setVisible(R.id.item_pay_status_tv, false);
                helper.setGone(R.id.item_pay_info_tv, true);
                helper.setText(R.id.item_pay_info_tv, item.getOrder_refund_title());
                break;
            default:
                helper.setVisible(R.id.item_pay_status_tv, false);
                helper.setGone(R.id.item_pay_info_tv, false);
                break;
        }
        helper.addOnClickListener(R.id.order_layout);
    }
}
