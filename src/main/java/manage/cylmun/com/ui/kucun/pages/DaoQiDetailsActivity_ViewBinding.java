/*
 * Connects the fields and click handling of DaoQiDetailsActivity to the views of its layout, using
 * the ButterKnife Unbinder contract. The constructor looks up each view by resource id beneath a
 * root view, casts it to the field's declared type and stores it on the activity. Two views,
 * arrival_status_log and copy_layout, also get click listeners that forward to the activity's
 * onClick. unbind reverses all of this once: it nulls every bound field, removes both listeners
 * and drops its own reference to the activity.
 */
package manage.cylmun.com.ui.kucun.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bin.david.form.core.SmartTable;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;

/**
 * One instance serves one activity instance, and its lifetime runs from construction until the
 * single permitted unbind call.
 */
public class DaoQiDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind also uses it as its "already cleared"
     * flag.
     */
    private DaoQiDetailsActivity target;
    /**
     * Kept only so unbind can detach the listener set on this view.
     */
    private View arrivalStatusLogView;
    private View copyLayoutView;

    public DaoQiDetailsActivity_ViewBinding(DaoQiDetailsActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's window
        // can be found; the window must already hold the inflated layout, or the lookups below
        // fail.
        this(target, target.getWindow().getDecorView());
    }

    public DaoQiDetailsActivity_ViewBinding(final DaoQiDetailsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, with the quoted text in its
        // message, when the id is not found or the view is not of the given class, so a layout
        // change surfaces here at bind time.
        target.purchase_order_no = Utils.findRequiredViewAsType(source, R.id.purchase_order_no, "field 'purchase_order_no'", TextView.class);
        target.finish_approve_text = Utils.findRequiredViewAsType(source, R.id.finish_approve_text, "field 'finish_approve_text'", TextView.class);
        target.supplier_name = Utils.findRequiredViewAsType(source, R.id.supplier_name, "field 'supplier_name'", TextView.class);
        target.storage_name = Utils.findRequiredViewAsType(source, R.id.storage_name, "field 'storage_name'", TextView.class);
        target.expect_inbound_time = Utils.findRequiredViewAsType(source, R.id.expect_inbound_time, "field 'expect_inbound_time'", TextView.class);
        target.expect_inbound_time_day = Utils.findRequiredViewAsType(source, R.id.expect_inbound_time_day, "field 'expect_inbound_time_day'", TextView.class);
        target.supplier_cofirmed_des = Utils.findRequiredViewAsType(source, R.id.supplier_cofirmed_des, "field 'supplier_cofirmed_des'", TextView.class);
        target.is_checked_des_tv = Utils.findRequiredViewAsType(source, R.id.is_checked_des_tv, "field 'is_checked_des_tv'", TextView.class);
        target.arrival_status_des = Utils.findRequiredViewAsType(source, R.id.arrival_status_des, "field 'arrival_status_des'", TextView.class);
        // Looked up and cast in two steps because this view needs both a field and a listener; the
        // description names both uses for the error message.
        View view = Utils.findRequiredView(source, R.id.arrival_status_log, "field 'arrival_status_log' and method 'onClick'");
        target.arrival_status_log = Utils.castView(view, R.id.arrival_status_log, "field 'arrival_status_log'", TextView.class);
        // Saves the uncast view so unbind can remove its listener even after the activity's field
        // is nulled.
        arrivalStatusLogView = view;
        // The debouncing listener ignores a click that arrives too soon after a previous one,
        // which guards against double taps opening the same action twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both listeners call the same onClick, so the activity must branch on the clicked
                // view's id to tell arrival_status_log from copy_layout.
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
        // Bound as a plain View with no cast, so any view type at this id is accepted.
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
        // Holds only the image view; its click handling, if any, is not wired up in this class.
        target.delivery_tel_copy_image = Utils.findRequiredViewAsType(source, R.id.delivery_tel_copy_image, "field 'delivery_tel_copy_image'", ImageView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.buttonViews = Utils.findRequiredViewAsType(source, R.id.buttonViews, "field 'buttonViews'", RecyclerView.class);
        // copy_layout has no field on the activity; it is looked up only to attach a listener, and
        // the reused local variable now refers to it.
        view = Utils.findRequiredView(source, R.id.copy_layout, "method 'onClick'");
        // Without this reference, unbind could not reach the view to clear its listener.
        copyLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local so the fields can be cleared after this.target is set to null.
        DaoQiDetailsActivity target = this.target;
        if (target == null) {
            // Guards against a second unbind: after the first call target is null, so repeating it
            // throws instead of silently succeeding.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that an exception later in this method still leaves the
        // binding marked as used.
        this.target = null;

        // Nulling each field releases the views from the activity; any activity code that touches
        // these fields after unbind gets a NullPointerException.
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

        // Removing the listeners breaks the link from the views to the anonymous listeners, which
        // capture the activity through the final target parameter.
        arrivalStatusLogView.setOnClickListener(null);
        arrivalStatusLogView = null;
        copyLayoutView.setOnClickListener(null);
        copyLayoutView = null;
    }
}
