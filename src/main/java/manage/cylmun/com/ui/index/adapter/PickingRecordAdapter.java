/*
 * Fills each item_picking_record row with one order from ListDetailBean.Res for one of two pages,
 * chosen by the string passed to the constructor. Page type "picking" shows the picker name and
 * the picking finish time, and always collapses the box count. Any other page type shows the
 * inspector and the inspection time. It also shows the inspected box count unless box_error is
 * "1". Thumbnail loading, the zttype badge color, the refund badge layout and the order_layout
 * child click work the same way as in the delivery list.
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
 * 拣货适配器
 */
public class PickingRecordAdapter extends BaseQuickAdapter<ListDetailBean.Res, BaseViewHolder> {
    /**
     * Page selector compared in convert. Only "picking" has its own branch; every other value,
     * including one added later, falls through to the inspection layout.
     */
    private String mPageType;

    public PickingRecordAdapter(List<ListDetailBean.Res> data, String pageType) {
        super(R.layout.item_picking_record, data);
        mPageType = pageType;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ListDetailBean.Res item) {
        ImageView image = helper.getView(R.id.item_thumb);
        Glide.with(mContext).load(item.getThumb()).into(image);
        helper.setText(R.id.item_order_id, "主订单号：" + item.getMain_ordersn());
        helper.setText(R.id.item_type, item.getZttype());
        RoundTextView view = helper.getView(R.id.item_type);
        RoundViewDelegate delegate = view.getDelegate();
        if (!TextUtils.isEmpty(item.getZttype_color())) {
            delegate.setBackgroundColor(Color.parseColor(item.getZttype_color()));
        }
        // Unlike the delivery list, the route and address lines carry text prefixes here, and the
        // address comes from show_address rather than address.
        helper.setText(R.id.item_line_tv, "所属线路：" + item.getRoute_name());
        helper.setText(R.id.item_batch_tv, "所属批次：" + item.getBatch());
        helper.setText(R.id.item_address_tv, "地址：" + item.getShow_address());
        helper.setText(R.id.item_recipient_tv, item.getRealname());
        helper.setText(R.id.item_phone_tv, item.getMobile());
        helper.setText(R.id.item_delivery_tv, item.getP_user_name());
        helper.setText(R.id.item_distance_tv, item.getDistance());
        // A switch on a String matches with equals, so it is case sensitive; "Picking" would take
        // the inspection branch.
        switch (mPageType) {
            case "picking":
                helper.setText(R.id.item_picker_tv, "拣货人：" + item.getPicking_user());
                helper.setText(R.id.item_pick_time_tv, "拣货完成：" + item.getPicking_date());
                // In picking mode the box count line is collapsed with GONE and its text is not
                // set, so the row takes no space for it.
                helper.setGone(R.id.item_box_count_tv, false);
                break;
            default:
                helper.setText(R.id.item_picker_tv, "验货人：" + item.getExamine_user());
                helper.setText(R.id.item_pick_time_tv, "验货完成：" + item.getExamine_time());
                helper.setText(R.id.item_box_count_tv, "验货箱数：" + item.getBox_count());
                // The literal-first check treats null as not "1". The inspected box count is
                // hidden only when box_error is exactly "1".
                if ("1".equals(item.getBox_error())) {
                    helper.setGone(R.id.item_box_count_tv, false);
                } else {
                    helper.setGone(R.id.item_box_count_tv, true);
                }
                break;
        }
        helper.setText(R.id.item_order_status_tv, item.getFinish_status_text());
        RoundTextView payRoundTextView = helper.getView(R.id.item_pay_status_tv);
        // Case 1 shows the badge and collapses the info text. Case 2 makes the badge INVISIBLE,
        // keeping its space, and shows the info text. Other values hide both.
        switch (item.getOrder_refund_type()) {
            case 1:
                helper.setVisible(R.id.item_pay_status_tv, true);
                helper.setGone(R.id.item_pay_info_tv, false);
                helper.setText(R.id.item_pay_status_tv, item.getOrder_refund_title());
                // Only refund states "1" and "2" set a badge background here.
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
