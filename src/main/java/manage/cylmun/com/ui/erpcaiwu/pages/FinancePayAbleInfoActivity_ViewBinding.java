/*
 * Connects FinancePayAbleInfoActivity's annotated fields and share click to the inflated views.
 * The constructor looks up each view by id, assigns it to the matching activity field and sets a
 * click listener on the share button that forwards to the activity's onClick. unbind reverses
 * this, nulling every field and removing the listener; it can run once per binding.
 */
package manage.cylmun.com.ui.erpcaiwu.pages;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import manage.cylmun.com.R;

public class FinancePayAbleInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a second unbind uses that null to detect that the bindings are
   * already cleared.
   */
  private FinancePayAbleInfoActivity target;

  /**
   * Kept only so that unbind can detach the listener from this view.
   */
  private View shareButton;

  public FinancePayAbleInfoActivity_ViewBinding(FinancePayAbleInfoActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public FinancePayAbleInfoActivity_ViewBinding(final FinancePayAbleInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws; the quoted text names the field in that
    // error.
    target.request_payment_no = Utils.findRequiredViewAsType(source, R.id.request_payment_no, "field 'request_payment_no'", TextView.class);
    target.approve_status_text = Utils.findRequiredViewAsType(source, R.id.approve_status_text, "field 'approve_status_text'", TextView.class);
    target.supplier_name = Utils.findRequiredViewAsType(source, R.id.supplier_name, "field 'supplier_name'", TextView.class);
    target.account_period_text = Utils.findRequiredViewAsType(source, R.id.account_period_text, "field 'account_period_text'", TextView.class);
    target.bill_cycle = Utils.findRequiredViewAsType(source, R.id.bill_cycle, "field 'bill_cycle'", TextView.class);
    target.payment_expired = Utils.findRequiredViewAsType(source, R.id.payment_expired, "field 'payment_expired'", TextView.class);
    target.payment_expired_text = Utils.findRequiredViewAsType(source, R.id.payment_expired_text, "field 'payment_expired_text'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.paid_amount = Utils.findRequiredViewAsType(source, R.id.paid_amount, "field 'paid_amount'", TextView.class);
    target.leave_amount = Utils.findRequiredViewAsType(source, R.id.leave_amount, "field 'leave_amount'", TextView.class);
    // These three are bound as plain View with no cast, matching the View type of their fields.
    target.select_all_button = Utils.findRequiredView(source, R.id.select_all_button, "field 'select_all_button'");
    target.select_all_value = Utils.findRequiredView(source, R.id.select_all_value, "field 'select_all_value'");
    target.process_button = Utils.findRequiredView(source, R.id.process_button, "field 'process_button'");
    target.bill_date = Utils.findRequiredViewAsType(source, R.id.bill_date, "field 'bill_date'", TextView.class);
    target.bill_status_text = Utils.findRequiredViewAsType(source, R.id.bill_status_text, "field 'bill_status_text'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Looked up only to attach the click listener; the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.share_button, "method 'onClick'");
    shareButton = view;
    // Debouncing ignores a second click that arrives before the first one has been handled, which
    // works alongside the activity's own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FinancePayAbleInfoActivity target = this.target;
    // Guards against a double unbind, which would otherwise null fields a second time and touch a
    // listener that is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.request_payment_no = null;
    target.approve_status_text = null;
    target.supplier_name = null;
    target.account_period_text = null;
    target.bill_cycle = null;
    target.payment_expired = null;
    target.payment_expired_text = null;
    target.amount = null;
    target.paid_amount = null;
    target.leave_amount = null;
    target.select_all_button = null;
    target.select_all_value = null;
    target.process_button = null;
    target.bill_date = null;
    target.bill_status_text = null;
    target.recyclerView = null;

    // Removing the listener drops its reference to the target, so the activity cannot be reached
    // through the view after unbind.
    shareButton.setOnClickListener(null);
    shareButton = null;
  }
}
