/*
 * Looks up each view the activity needs under a source view (by default the window's decor view)
 * and stores it in the activity's fields, failing at once if a view is absent or has the wrong
 * type. The pay button and the select-all view get click listeners that forward to the activity's
 * onClick. This class keeps references to those two views so unbind can detach the listeners
 * later. unbind clears every stored field and both listeners, and may run only once.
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

public class BillListInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here; unbind sets this to null, which also marks the bindings
   * as cleared.
   */
  private BillListInfoActivity target;

  /**
   * Kept so unbind can remove this view's click listener after the activity's own field has
   * already been nulled.
   */
  private View viewPayButton;

  private View viewSelectorAll;

  public BillListInfoActivity_ViewBinding(BillListInfoActivity target) {
    // The decor view is the root for every lookup, so the activity's content view must be set
    // before this constructor runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public BillListInfoActivity_ViewBinding(final BillListInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is not found or the view is not a TextView; the
    // quoted text names the field in that error message.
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
    // Found once as a plain View so that the same object can be cast into the activity's field and
    // also receive the listener.
    view = Utils.findRequiredView(source, R.id.pay_button, "field 'pay_button' and method 'onClick'");
    target.pay_button = Utils.castView(view, R.id.pay_button, "field 'pay_button'", RoundTextView.class);
    viewPayButton = view;
    // DebouncingOnClickListener ignores a second click that arrives while an earlier one is still
    // being let through, so a quick double tap on pay reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.last_payment_time_layout = Utils.findRequiredView(source, R.id.last_payment_time_layout, "field 'last_payment_time_layout'");
    target.last_payment_time = Utils.findRequiredViewAsType(source, R.id.last_payment_time, "field 'last_payment_time'", TextView.class);
    // Select-all has no field in the activity; only its listener is bound, and the view is kept
    // solely for unbind.
    view = Utils.findRequiredView(source, R.id.selector_all, "method 'onClick'");
    viewSelectorAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BillListInfoActivity target = this.target;
    // A second call throws, so the owner must call unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Listeners are detached through the kept views because the activity's fields are already null
    // here; left in place they would still hold the activity.
    viewPayButton.setOnClickListener(null);
    viewPayButton = null;
    viewSelectorAll.setOnClickListener(null);
    viewSelectorAll = null;
  }
}
