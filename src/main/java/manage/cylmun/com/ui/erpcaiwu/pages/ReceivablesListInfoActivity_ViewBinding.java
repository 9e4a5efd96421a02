/*
 * Binds the receivable-detail activity's views. The constructor looks up each required view by id
 * under the source view and stores it in the activity's fields. It wires three clickable views to
 * the activity's single onClick(View) through debouncing listeners. unbind() reverses this by
 * nulling those fields and detaching the listeners, and it can succeed only once per binding.
 */
package manage.cylmun.com.ui.erpcaiwu.pages;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bin.david.form.core.SmartTable;

import manage.cylmun.com.R;

public class ReceivablesListInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a repeated unbind is detected.
   */
  private ReceivablesListInfoActivity target;

  /**
   * The click views are kept here so unbind() can detach their listeners; payment_button and
   * receivable_no_copy have no field on the activity at all.
   */
  private View purchaseOrderNoLayoutView;

  private View paymentButtonView;

  private View receivableNoCopyView;

  public ReceivablesListInfoActivity_ViewBinding(ReceivablesListInfoActivity target) {
    // Views are searched from the window's decor view, so this must run after the content view is
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ReceivablesListInfoActivity_ViewBinding(final ReceivablesListInfoActivity target,
      View source) {
    this.target = target;

    target.receivable_no = Utils.findRequiredViewAsType(source, R.id.receivable_no, "field 'receivable_no'", TextView.class);
    target.payment_status_text = Utils.findRequiredViewAsType(source, R.id.payment_status_text, "field 'payment_status_text'", TextView.class);
    target.supplier_name = Utils.findRequiredViewAsType(source, R.id.supplier_name, "field 'supplier_name'", TextView.class);
    View view;
    // The same View object goes into the activity field and into purchaseOrderNoLayoutView,
    // because it is both read by the activity and clickable.
    view = Utils.findRequiredView(source, R.id.purchase_order_no_layout, "field 'purchase_order_no_layout' and method 'onClick'");
    target.purchase_order_no_layout = view;
    purchaseOrderNoLayoutView = view;
    // All three listeners forward to the same target.onClick, which has to tell the views apart by
    // the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.purchase_order_no_tv = Utils.findRequiredViewAsType(source, R.id.purchase_order_no_tv, "field 'purchase_order_no_tv'", TextView.class);
    target.type_text = Utils.findRequiredViewAsType(source, R.id.type_text, "field 'type_text'", TextView.class);
    target.create_time = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'create_time'", TextView.class);
    target.update_time = Utils.findRequiredViewAsType(source, R.id.update_time, "field 'update_time'", TextView.class);
    target.receivable_amount = Utils.findRequiredViewAsType(source, R.id.receivable_amount, "field 'receivable_amount'", TextView.class);
    target.received_amount = Utils.findRequiredViewAsType(source, R.id.received_amount, "field 'received_amount'", TextView.class);
    target.leave_amount = Utils.findRequiredViewAsType(source, R.id.leave_amount, "field 'leave_amount'", TextView.class);
    target.smartTable = Utils.findRequiredViewAsType(source, R.id.smartTable, "field 'smartTable'", SmartTable.class);
    view = Utils.findRequiredView(source, R.id.payment_button, "method 'onClick'");
    paymentButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.receivable_no_copy, "method 'onClick'");
    receivableNoCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReceivablesListInfoActivity target = this.target;
    // A null target marks an already-unbound instance, so a second unbind() fails here before
    // touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.receivable_no = null;
    target.payment_status_text = null;
    target.supplier_name = null;
    target.purchase_order_no_layout = null;
    target.purchase_order_no_tv = null;
    target.type_text = null;
    target.create_time = null;
    target.update_time = null;
    target.receivable_amount = null;
    target.received_amount = null;
    target.leave_amount = null;
    target.smartTable = null;

    // The anonymous listeners capture the activity, so clearing them drops the views' reference to
    // it.
    purchaseOrderNoLayoutView.setOnClickListener(null);
    purchaseOrderNoLayoutView = null;
    paymentButtonView.setOnClickListener(null);
    paymentButtonView = null;
    receivableNoCopyView.setOnClickListener(null);
    receivableNoCopyView = null;
  }
}
