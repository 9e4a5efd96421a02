/*
 * Connects the views of the arrival details screen to fields on an ArrivalDetailsActivity and
 * attaches debounced click handlers, then clears everything in unbind. The one-argument
 * constructor searches from the activity's decor view. The two-argument constructor looks up each
 * id and throws if a required view is missing or has the wrong type. Two views, the arrival status
 * log and the delivery phone text, forward their clicks to target.onClick. They are kept in fields
 * so that unbind can remove their listeners. unbind works once; a second call throws.
 */
package manage.cylmun.com.ui.kucun.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bin.david.form.core.SmartTable;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;

public class ArrivalDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the binding as cleared.
     */
    private ArrivalDetailsActivity target;

    /**
     * Kept only so unbind can detach this view's click listener.
     */
    private View arrivalStatusLogView;
    private View copyLayoutView;

    @UiThread
    public ArrivalDetailsActivity_ViewBinding(ArrivalDetailsActivity target) {
        // The decor view is the root of the whole window, so every id in the activity's layout can
        // be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ArrivalDetailsActivity_ViewBinding(final ArrivalDetailsActivity target, View source) {
        this.target = target;

        // The description string is used in the exception message when the lookup fails, naming
        // the field that could not be bound.
        target.purchase_order_no = Utils.findRequiredViewAsType(source, R.id.purchase_order_no, "field 'purchase_order_no'", TextView.class);
        target.finish_approve_text = Utils.findRequiredViewAsType(source, R.id.finish_approve_text, "field 'finish_approve_text'", TextView.class);
        target.supplier_name = Utils.findRequiredViewAsType(source, R.id.supplier_name, "field 'supplier_name'", TextView.class);
        target.storage_name = Utils.findRequiredViewAsType(source, R.id.storage_name, "field 'storage_name'", TextView.class);
        target.expect_inbound_time = Utils.findRequiredViewAsType(source, R.id.expect_inbound_time, "field 'expect_inbound_time'", TextView.class);
        target.expect_inbound_time_day = Utils.findRequiredViewAsType(source, R.id.expect_inbound_time_day, "field 'expect_inbound_time_day'", TextView.class);
        target.supplier_cofirmed_des = Utils.findRequiredViewAsType(source, R.id.supplier_cofirmed_des, "field 'supplier_cofirmed_des'", TextView.class);
        target.is_checked_des_tv = Utils.findRequiredViewAsType(source, R.id.is_checked_des_tv, "field 'is_checked_des_tv'", TextView.class);
        target.arrival_status_des = Utils.findRequiredViewAsType(source, R.id.arrival_status_des, "field 'arrival_status_des'", TextView.class);
        // The lookup and the cast happen in two steps because this view is both a bound field and
        // a click source; the description names both for the error message.
        View view = Utils.findRequiredView(source, R.id.arrival_status_log, "field 'arrival_status_log' and method 'onClick'");
        target.arrival_status_log = Utils.castView(view, R.id.arrival_status_log, "field 'arrival_status_log'", TextView.class);
        arrivalStatusLogView = view;
        // The debouncing listener filters rapid repeat taps before they reach the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on so onClick can tell the two sources apart by id.
                target.onClick(p0);
            }
        });
        target.inbound_status_text = Utils.findRequiredViewAsType(source, R.id.inbound_status_text, "field 'inbound_status_text'", TextView.class);
        target.inbound_time = Utils.findRequiredViewAsType(source, R.id.inbound_time, "field 'inbound_time'", TextView.class);
        target.smartTable = Utils.findRequiredViewAsType(source, R.id.smartTable, "field 'smartTable'", SmartTable.class);
        target.purchase_num_all = Utils.findRequiredViewAsType(source, R.id.purchase_num_all, "field 'purchase_num_all'", TextView.class);
        target.purchase_num_total_all = Utils.findRequiredViewAsType(source, R.id.purchase_num_total_all, "field 'purchase_num_total_all'", TextView.class);
        target.arrival_num_tv = Utils.findRequiredViewAsType(source, R.id.arrival_num_tv, "field 'arrival_num_tv'", TextView.class);
        target.un_arrival_num_tv = Utils.findRequiredViewAsType(source, R.id.un_arrival_num_tv, "field 'un_arrival_num_tv'", TextView.class);
        target.inbound_num_total_all = Utils.findRequiredViewAsType(source, R.id.inbound_num_total_all, "field 'inbound_num_total_all'", TextView.class);
        target.leave_num_total_all = Utils.findRequiredViewAsType(source, R.id.leave_num_total_all, "field 'leave_num_total_all'", TextView.class);
        // Bound as a plain View, so no type check is made.
        target.arrival_layout = Utils.findRequiredView(source, R.id.arrival_layout, "field 'arrival_layout'");
        target.arrival_operator = Utils.findRequiredViewAsType(source, R.id.arrival_operator, "field 'arrival_operator'", TextView.class);
        target.arrival_time = Utils.findRequiredViewAsType(source, R.id.arrival_time, "field 'arrival_time'", TextView.class);
        target.arrival_voucher_recyclerView = Utils.findRequiredViewAsType(source, R.id.arrival_voucher_recyclerView, "field 'arrival_voucher_recyclerView'", RecyclerView.class);
        target.arrival_remark = Utils.findRequiredViewAsType(source, R.id.arrival_remark, "field 'arrival_remark'", TextView.class);
        target.finish_status_layout = Utils.findRequiredViewAsType(source, R.id.finish_status_layout, "field 'finish_status_layout'", LinearLayout.class);
        target.finish_operator = Utils.findRequiredViewAsType(source, R.id.finish_operator, "field 'finish_operator'", TextView.class);
        target.finish_time = Utils.findRequiredViewAsType(source, R.id.finish_time, "field 'finish_time'", TextView.class);
        target.finish_remark = Utils.findRequiredViewAsType(source, R.id.finish_remark, "field 'finish_remark'", TextView.class);
        target.thumb_recyclerView = Utils.findRequiredViewAsType(source, R.id.thumb_recyclerView, "field 'thumb_recyclerView'", RecyclerView.class);
        target.delivery_user = Utils.findRequiredViewAsType(source, R.id.delivery_user, "field 'delivery_user'", TextView.class);
        target.delivery_tel = Utils.findRequiredViewAsType(source, R.id.delivery_tel, "field 'delivery_tel'", TextView.class);
        target.delivery_car = Utils.findRequiredViewAsType(source, R.id.delivery_car, "field 'delivery_car'", TextView.class);
        target.delivery_tel_copy_image = Utils.findRequiredViewAsType(source, R.id.delivery_tel_copy_image, "field 'delivery_tel_copy_image'", ImageView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.buttonViews = Utils.findRequiredViewAsType(source, R.id.buttonViews, "field 'buttonViews'", RecyclerView.class);
        // delivery_tel is also bound above; this lookup returns the same view for its click.
        view = Utils.findRequiredView(source, R.id.delivery_tel, "method 'onClick'");
        // The field name differs from the id, but the field holds the delivery_tel view so unbind
        // can detach its listener.
        copyLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is cleared first, so any later call finds null and throws.
        ArrivalDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to the views.
        target.purchase_order_no = null;
        target.finish_approve_text = null;
        target.supplier_name = null;
        target.storage_name = null;
        target.expect_inbound_time = null;
        target.expect_inbound_time_day = null;
        target.supplier_cofirmed_des = null;
        target.is_checked_des_tv = null;
        target.arrival_status_des = null;
        target.arrival_status_log = null;
        target.inbound_status_text = null;
        target.inbound_time = null;
        target.smartTable = null;
        target.purchase_num_all = null;
        target.purchase_num_total_all = null;
        target.arrival_num_tv = null;
        target.un_arrival_num_tv = null;
        target.inbound_num_total_all = null;
        target.leave_num_total_all = null;
        target.arrival_layout = null;
        target.arrival_operator = null;
        target.arrival_time = null;
        target.arrival_voucher_recyclerView = null;
        target.arrival_remark = null;
        target.finish_status_layout = null;
        target.finish_operator = null;
        target.finish_time = null;
        target.finish_remark = null;
        target.thumb_recyclerView = null;
        target.delivery_user = null;
        target.delivery_tel = null;
        target.delivery_car = null;
        target.delivery_tel_copy_image = null;
        target.smartRefreshLayout = null;
        target.buttonViews = null;

        // The listeners capture target, so removing them stops the views from keeping the activity
        // reachable.
        arrivalStatusLogView.setOnClickListener(null);
        arrivalStatusLogView = null;
        copyLayoutView.setOnClickListener(null);
        copyLayoutView = null;
    }
}
