/*
 * Wires the bill detail screen's views to fields on AllBillInfoActivity and sends taps on the
 * share and log buttons to its onClick. Each view is looked up by id under a root view, and a
 * missing or mistyped view fails at bind time. unbind nulls the activity's fields and detaches
 * both listeners, and it may run only once.
 */
package manage.cylmun.com.ui.erpcaiwu.pages;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import manage.cylmun.com.R;

public class AllBillInfoActivity_ViewBinding implements Unbinder {
  /**
   * Nulled in unbind. A null value here means the bindings are already cleared, and a second
   * unbind then throws.
   */
  private AllBillInfoActivity target;

  /**
   * Held only so unbind can detach the click listener. The same applies to logButtonView.
   */
  private View shareButtonView;

  private View logButtonView;

  /**
   * Searches from the window's decor view, so all ids must be in the activity's inflated layout.
   */
  public AllBillInfoActivity_ViewBinding(AllBillInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every findRequired call throws when its id is missing or has the wrong type. The quoted
   * description names the field or method in that error.
   */
  public AllBillInfoActivity_ViewBinding(final AllBillInfoActivity target, View source) {
    this.target = target;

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
    // Bound as a plain View rather than a TextView, because the activity only toggles its
    // visibility.
    target.last_payment_time_layout = Utils.findRequiredView(source, R.id.last_payment_time_layout, "field 'last_payment_time_layout'");
    target.last_payment_time = Utils.findRequiredViewAsType(source, R.id.last_payment_time, "field 'last_payment_time'", TextView.class);
    View view;
    // The share and log buttons have no activity fields. They are looked up only to attach
    // listeners, which forward each debounced tap to onClick.
    view = Utils.findRequiredView(source, R.id.share_button, "method 'onClick'");
    shareButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.log_button, "method 'onClick'");
    logButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AllBillInfoActivity target = this.target;
    // Clearing target before the fields are nulled makes any later unbind call fail fast.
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
    target.last_payment_time_layout = null;
    target.last_payment_time = null;

    // Removing the listeners releases the references they hold to the activity through the
    // captured target.
    shareButtonView.setOnClickListener(null);
    shareButtonView = null;
    logButtonView.setOnClickListener(null);
    logButtonView = null;
  }
}
