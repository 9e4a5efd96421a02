/*
 * Finds the arrival detail screen's table, image list, refresh layout, summary texts, delivery,
 * arrival and finish sections and action buttons in a root view, then stores them in
 * ArrivalManagementDetailActivity's fields. Five click sources are all routed to the activity's
 * single onClick. The one-argument constructor uses the window's decor view as the root, so it
 * must run after the activity's content view is set, or every required lookup fails. unbind
 * reverses the binding by nulling the fields and detaching the five listeners, and it may be
 * called only once.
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

public class ArrivalManagementDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind; a null here marks the binding as already released.
   */
  private ArrivalManagementDetailActivity target;

  /**
   * The five View fields below exist only so unbind can remove their listeners. copy_layout has no
   * matching field on the activity, so copyLayoutView is the only reference this class keeps to
   * it.
   */
  private View copyLayoutView;

  private View actionArrivalStatusView;

  private View actionFinishStatusView;

  private View actionInStorageView;

  private View deliveryTelView;

  @UiThread
  public ArrivalManagementDetailActivity_ViewBinding(ArrivalManagementDetailActivity target) {
    // The decor view spans the whole window, so ids are searched across the full content tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArrivalManagementDetailActivity_ViewBinding(final ArrivalManagementDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field, if the id is missing from the layout or the
    // view has a different type. A layout change that drops one of these ids therefore fails at
    // bind time rather than later as a null field.
    target.smartTable = Utils.findRequiredViewAsType(source, R.id.smartTable, "field 'smartTable'", SmartTable.class);
    target.thumb_recyclerView = Utils.findRequiredViewAsType(source, R.id.thumb_recyclerView, "field 'thumb_recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // purchase_order_no through delivery_user are display-only text views; no listeners are
    // attached to them.
    target.purchase_order_no = Utils.findRequiredViewAsType(source, R.id.purchase_order_no, "field 'purchase_order_no'", TextView.class);
    target.finish_approve_text = Utils.findRequiredViewAsType(source, R.id.finish_approve_text, "field 'finish_approve_text'", TextView.class);
    target.supplier_name = Utils.findRequiredViewAsType(source, R.id.supplier_name, "field 'supplier_name'", TextView.class);
    target.storage_name = Utils.findRequiredViewAsType(source, R.id.storage_name, "field 'storage_name'", TextView.class);
    target.expect_inbound_time = Utils.findRequiredViewAsType(source, R.id.expect_inbound_time, "field 'expect_inbound_time'", TextView.class);
    target.expect_inbound_time_day = Utils.findRequiredViewAsType(source, R.id.expect_inbound_time_day, "field 'expect_inbound_time_day'", TextView.class);
    target.supplier_cofirmed_des = Utils.findRequiredViewAsType(source, R.id.supplier_cofirmed_des, "field 'supplier_cofirmed_des'", TextView.class);
    target.arrival_status_des = Utils.findRequiredViewAsType(source, R.id.arrival_status_des, "field 'arrival_status_des'", TextView.class);
    target.inbound_status_text = Utils.findRequiredViewAsType(source, R.id.inbound_status_text, "field 'inbound_status_text'", TextView.class);
    target.inbound_time = Utils.findRequiredViewAsType(source, R.id.inbound_time, "field 'inbound_time'", TextView.class);
    target.purchase_num_all = Utils.findRequiredViewAsType(source, R.id.purchase_num_all, "field 'purchase_num_all'", TextView.class);
    target.purchase_num_total_all = Utils.findRequiredViewAsType(source, R.id.purchase_num_total_all, "field 'purchase_num_total_all'", TextView.class);
    target.inbound_num_total_all = Utils.findRequiredViewAsType(source, R.id.inbound_num_total_all, "field 'inbound_num_total_all'", TextView.class);
    target.leave_num_total_all = Utils.findRequiredViewAsType(source, R.id.leave_num_total_all, "field 'leave_num_total_all'", TextView.class);
    target.delivery_user = Utils.findRequiredViewAsType(source, R.id.delivery_user, "field 'delivery_user'", TextView.class);
    // delivery_tel is both a field and a click source; the same view object is cast for the field
    // and then given the listener.
    view = Utils.findRequiredView(source, R.id.delivery_tel, "field 'delivery_tel' and method 'onClick'");
    target.delivery_tel = Utils.castView(view, R.id.delivery_tel, "field 'delivery_tel'", TextView.class);
    deliveryTelView = view;
    // Every listener in this class calls the same target.onClick, so the activity has to tell the
    // sources apart by the clicked view. The debouncing listener ignores a click that arrives
    // before an earlier debounced click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.delivery_tel_copy_image = Utils.findRequiredViewAsType(source, R.id.delivery_tel_copy_image, "field 'delivery_tel_copy_image'", ImageView.class);
    target.delivery_car = Utils.findRequiredViewAsType(source, R.id.delivery_car, "field 'delivery_car'", TextView.class);
    target.action_layout = Utils.findRequiredViewAsType(source, R.id.action_layout, "field 'action_layout'", LinearLayout.class);
    // Bound as a plain View, so the activity can use only View methods on it unless it casts.
    target.arrival_layout = Utils.findRequiredViewAsType(source, R.id.arrival_layout, "field 'arrival_layout'", View.class);
    target.arrival_operator = Utils.findRequiredViewAsType(source, R.id.arrival_operator, "field 'arrival_operator'", TextView.class);
    target.arrival_time = Utils.findRequiredViewAsType(source, R.id.arrival_time, "field 'arrival_time'", TextView.class);
    target.arrival_remark = Utils.findRequiredViewAsType(source, R.id.arrival_remark, "field 'arrival_remark'", TextView.class);
    target.arrival_voucher_recyclerView = Utils.findRequiredViewAsType(source, R.id.arrival_voucher_recyclerView, "field 'arrival_voucher_recyclerView'", RecyclerView.class);
    // The three action views are bound as plain View, so any view type in the layout works; only
    // their clicks matter here, and all go to onClick.
    view = Utils.findRequiredView(source, R.id.action_arrival_status, "field 'action_arrival_status' and method 'onClick'");
    target.action_arrival_status = Utils.castView(view, R.id.action_arrival_status, "field 'action_arrival_status'", View.class);
    actionArrivalStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_in_storage, "field 'action_in_storage' and method 'onClick'");
    target.action_in_storage = Utils.castView(view, R.id.action_in_storage, "field 'action_in_storage'", View.class);
    actionInStorageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_finish_status, "field 'action_finish_status' and method 'onClick'");
    target.action_finish_status = Utils.castView(view, R.id.action_finish_status, "field 'action_finish_status'", View.class);
    actionFinishStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // finish_status_layout through finish_remark are display-only, with no listeners.
    target.finish_status_layout = Utils.findRequiredViewAsType(source, R.id.finish_status_layout, "field 'finish_status_layout'", LinearLayout.class);
    target.finish_operator = Utils.findRequiredViewAsType(source, R.id.finish_operator, "field 'finish_operator'", TextView.class);
    target.finish_time = Utils.findRequiredViewAsType(source, R.id.finish_time, "field 'finish_time'", TextView.class);
    target.finish_remark = Utils.findRequiredViewAsType(source, R.id.finish_remark, "field 'finish_remark'", TextView.class);
    // Bound for the click only: the description names just the method, and no activity field
    // receives this view.
    view = Utils.findRequiredView(source, R.id.copy_layout, "method 'onClick'");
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
    ArrivalManagementDetailActivity target = this.target;
    // A second unbind throws here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's view references; code that reads them after unbind
    // gets null.
    target.smartTable = null;
    target.thumb_recyclerView = null;
    target.smartRefreshLayout = null;
    target.purchase_order_no = null;
    target.finish_approve_text = null;
    target.supplier_name = null;
    target.storage_name = null;
    target.expect_inbound_time = null;
    target.expect_inbound_time_day = null;
    target.supplier_cofirmed_des = null;
    target.arrival_status_des = null;
    target.inbound_status_text = null;
    target.inbound_time = null;
    target.purchase_num_all = null;
    target.purchase_num_total_all = null;
    target.inbound_num_total_all = null;
    target.leave_num_total_all = null;
    target.delivery_user = null;
    target.delivery_tel = null;
    target.delivery_tel_copy_image = null;
    target.delivery_car = null;
    target.action_layout = null;
    target.arrival_layout = null;
    target.arrival_operator = null;
    target.arrival_time = null;
    target.arrival_remark = null;
    target.arrival_voucher_recyclerView = null;
    target.action_arrival_status = null;
    target.action_in_storage = null;
    target.action_finish_status = null;
    target.finish_status_layout = null;
    target.finish_operator = null;
    target.finish_time = null;
    target.finish_remark = null;

    // The anonymous listeners capture target, so detaching them removes the link from these views
    // back to the activity.
    copyLayoutView.setOnClickListener(null);
    copyLayoutView = null;
    actionArrivalStatusView.setOnClickListener(null);
    actionArrivalStatusView = null;
    actionFinishStatusView.setOnClickListener(null);
    actionFinishStatusView = null;
    actionInStorageView.setOnClickListener(null);
    actionInStorageView = null;
    deliveryTelView.setOnClickListener(null);
    deliveryTelView = null;
  }
}
