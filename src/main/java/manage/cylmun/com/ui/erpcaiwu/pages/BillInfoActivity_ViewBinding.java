/*
 * Binds the bill-detail screen's views into the fields of a BillInfoActivity, sends taps on two
 * views to its onClick, and undoes that wiring in unbind. The two-argument constructor looks up
 * each required view by id under the given root, casts it and stores it on the target; Utils fails
 * the binding if a view is missing or has the wrong type. The pay button and selector_all get
 * debounced click listeners. They are also kept in fields here so that unbind can detach those
 * listeners after it nulls every bound field. unbind works only once per instance.
 */
package manage.cylmun.com.ui.erpcaiwu.pages;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;

import manage.cylmun.com.R;

public class BillInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, and that is how a second unbind
   * call is detected.
   */
  private BillInfoActivity target;

  /**
   * Held only so unbind can remove the pay button's click listener.
   */
  private View viewPayButton;

  private View viewSelectorAll;

  public BillInfoActivity_ViewBinding(BillInfoActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // in place when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public BillInfoActivity_ViewBinding(final BillInfoActivity target, View source) {
    this.target = target;

    View view;
    target.request_payment_no_tv = Utils.findRequiredViewAsType(source, R.id.request_payment_no_tv, "field 'request_payment_no_tv'", TextView.class);
    target.payable_no = Utils.findRequiredViewAsType(source, R.id.payable_no, "field 'payable_no'", TextView.class);
    target.payment_status_text = Utils.findRequiredViewAsType(source, R.id.payment_status_text, "field 'payment_status_text'", TextView.class);
    target.supplier_name = Utils.findRequiredViewAsType(source, R.id.supplier_name, "field 'supplier_name'", TextView.class);
    target.account_period_text = Utils.findRequiredViewAsType(source, R.id.account_period_text, "field 'account_period_text'", TextView.class);
    target.bill_cycle = Utils.findRequiredViewAsType(source, R.id.bill_cycle, "field 'bill_cycle'", TextView.class);
    target.bill_date = Utils.findRequiredViewAsType(source, R.id.bill_date, "field 'bill_date'", TextView.class);
    target.bill_status_text = Utils.findRequiredViewAsType(source, R.id.bill_status_text, "field 'bill_status_text'", TextView.class);
    target.payment_expired_text = Utils.findRequiredViewAsType(source, R.id.payment_expired_text, "field 'payment_expired_text'", TextView.class);
    target.payment_expired = Utils.findRequiredViewAsType(source, R.id.payment_expired, "field 'payment_expired'", TextView.class);
    target.payable_amount = Utils.findRequiredViewAsType(source, R.id.payable_amount, "field 'payable_amount'", TextView.class);
    target.paid_amount = Utils.findRequiredViewAsType(source, R.id.paid_amount, "field 'paid_amount'", TextView.class);
    target.leave_amount = Utils.findRequiredViewAsType(source, R.id.leave_amount, "field 'leave_amount'", TextView.class);
    target.invoice_amount = Utils.findRequiredViewAsType(source, R.id.invoice_amount, "field 'invoice_amount'", TextView.class);
    target.leave_invoice_amount = Utils.findRequiredViewAsType(source, R.id.leave_invoice_amount, "field 'leave_invoice_amount'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.pay_layout = Utils.findRequiredView(source, R.id.pay_layout, "field 'pay_layout'");
    target.selector_value = Utils.findRequiredViewAsType(source, R.id.selector_value, "field 'selector_value'", TextView.class);
    // pay_button is both a field and a click target, so it is fetched once as a plain View, cast
    // to RoundTextView for the field, and kept for the listener.
    view = Utils.findRequiredView(source, R.id.pay_button, "field 'pay_button' and method 'onClick'");
    target.pay_button = Utils.castView(view, R.id.pay_button, "field 'pay_button'", RoundTextView.class);
    viewPayButton = view;
    // Taps are passed to the activity's single onClick along with the clicked view, so one handler
    // serves both the pay button and selector_all.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.last_payment_time_layout = Utils.findRequiredView(source, R.id.last_payment_time_layout, "field 'last_payment_time_layout'");
    target.last_payment_time = Utils.findRequiredViewAsType(source, R.id.last_payment_time, "field 'last_payment_time'", TextView.class);
    // selector_all is only clickable and is not stored on the activity, so viewSelectorAll is the
    // only reference unbind has for clearing its listener.
    view = Utils.findRequiredView(source, R.id.selector_all, "method 'onClick'");
    viewSelectorAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BillInfoActivity target = this.target;
    // A second call fails fast rather than writing to an activity that has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the binding already counts as released if any
    // later step throws.
    this.target = null;

    // Nulling the view fields drops the activity's references to the bound view tree.
    target.request_payment_no_tv = null;
    target.payable_no = null;
    target.payment_status_text = null;
    target.supplier_name = null;
    target.account_period_text = null;
    target.bill_cycle = null;
    target.bill_date = null;
    target.bill_status_text = null;
    target.payment_expired_text = null;
    target.payment_expired = null;
    target.payable_amount = null;
    target.paid_amount = null;
    target.leave_amount = null;
    target.invoice_amount = null;
    target.leave_invoice_amount = null;
    target.recyclerView = null;
    target.pay_layout = null;
    target.selector_value = null;
    target.pay_button = null;
    target.last_payment_time_layout = null;
    target.last_payment_time = null;

    // Removing the listeners detaches the anonymous handlers, which hold the target activity.
    viewPayButton.setOnClickListener(null);
    viewPayButton = null;
    viewSelectorAll.setOnClickListener(null);
    viewSelectorAll = null;
  }
}
