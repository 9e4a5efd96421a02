/*
 * Binds FinancePayAbleDetailActivity's fields to views in its layout, and routes clicks on the
 * select-all, share and process buttons to the activity's onClick through debouncing listeners.
 * The three button views are kept in fields so unbind can detach their listeners after nulling
 * every bound field on the activity. unbind may be called only once.
 */
package manage.cylmun.com.ui.erpcaiwu.pages;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import manage.cylmun.com.R;

public class FinancePayAbleDetailActivity_ViewBinding implements Unbinder {
  private FinancePayAbleDetailActivity target;

  /**
   * These three references let unbind remove the click listeners after the activity's fields are
   * cleared.
   */
  private View selectAllButtonView;
  private View shareButtonView;
  private View processButtonView;

  public FinancePayAbleDetailActivity_ViewBinding(FinancePayAbleDetailActivity target) {
    // Searches from the window's decor view, so each id must be present in the activity's content
    // view, or the required-view lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public FinancePayAbleDetailActivity_ViewBinding(final FinancePayAbleDetailActivity target,
      View source) {
    this.target = target;

    View view;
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
    // For each button, the view is found once and cast for the field, then given a listener that
    // forwards to target.onClick. DebouncingOnClickListener drops a click that arrives while an
    // earlier one is still being handled.
    view = Utils.findRequiredView(source, R.id.select_all_button, "field 'select_all_button' and method 'onClick'");
    target.select_all_button = Utils.castView(view, R.id.select_all_button, "field 'select_all_button'", TextView.class);
    selectAllButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.select_all_value = Utils.findRequiredViewAsType(source, R.id.select_all_value, "field 'select_all_value'", TextView.class);
    target.bill_date = Utils.findRequiredViewAsType(source, R.id.bill_date, "field 'bill_date'", TextView.class);
    target.bill_status_text = Utils.findRequiredViewAsType(source, R.id.bill_status_text, "field 'bill_status_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share_button, "field 'share_button' and method 'onClick'");
    target.share_button = Utils.castView(view, R.id.share_button, "field 'share_button'", TextView.class);
    shareButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.process_button, "field 'process_button' and method 'onClick'");
    target.process_button = Utils.castView(view, R.id.process_button, "field 'process_button'", TextView.class);
    processButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FinancePayAbleDetailActivity target = this.target;
    // Nulling target first makes any second unbind call throw IllegalStateException.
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
    target.bill_date = null;
    target.bill_status_text = null;
    target.share_button = null;
    target.process_button = null;
    target.recyclerView = null;

    // Listeners are set to null before the references are dropped, so the buttons no longer call
    // back into the activity after unbind.
    selectAllButtonView.setOnClickListener(null);
    selectAllButtonView = null;
    shareButtonView.setOnClickListener(null);
    shareButtonView = null;
    processButtonView.setOnClickListener(null);
    processButtonView = null;
  }
}
