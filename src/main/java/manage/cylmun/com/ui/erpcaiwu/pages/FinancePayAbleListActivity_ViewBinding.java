/*
 * Binds FinancePayAbleListActivity to its layout: twelve fields receive views found by id, and
 * four views send clicks to the activity's single onClick. Two of the clickable views,
 * payment_expired_layout and payment_type_layout, are also stored as fields, while
 * approve_status_layout and supplier_layout are held only by this binding. unbind() reverses both
 * parts and may run only once.
 */
package manage.cylmun.com.ui.erpcaiwu.pages;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;

public class FinancePayAbleListActivity_ViewBinding implements Unbinder {
  private FinancePayAbleListActivity target;

  /**
   * These four private references exist so unbind() can detach listeners, including from views the
   * activity holds in no field.
   */
  private View approveStatusLayoutView;

  private View paymentExpiredLayoutView;

  private View paymentTypeLayoutView;

  private View supplierLayoutView;

  @UiThread
  public FinancePayAbleListActivity_ViewBinding(FinancePayAbleListActivity target) {
    // Delegates with the decor view as root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinancePayAbleListActivity_ViewBinding(final FinancePayAbleListActivity target, View source) {
    this.target = target;

    View view;
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.approve_status_value = Utils.findRequiredViewAsType(source, R.id.approve_status_value, "field 'approve_status_value'", TextView.class);
    // Fetched once and reused for both the field and the listener, so the field and the click
    // source are the same view instance.
    view = Utils.findRequiredView(source, R.id.payment_expired_layout, "field 'payment_expired_layout' and method 'onClick'");
    target.payment_expired_layout = Utils.castView(view, R.id.payment_expired_layout, "field 'payment_expired_layout'", View.class);
    paymentExpiredLayoutView = view;
    // All four listeners forward to one onClick, so the activity must branch on the clicked view.
    // Adding a new clickable id here means handling it there too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_type_layout, "field 'payment_type_layout' and method 'onClick'");
    target.payment_type_layout = Utils.castView(view, R.id.payment_type_layout, "field 'payment_type_layout'", View.class);
    paymentTypeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.payment_expired_value = Utils.findRequiredViewAsType(source, R.id.payment_expired_value, "field 'payment_expired_value'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The field name searchEt differs from the id search_et. The lookup uses the id, and the
    // string only labels the error.
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.supplier_value = Utils.findRequiredViewAsType(source, R.id.supplier_value, "field 'supplier_value'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.payment_type_value = Utils.findRequiredViewAsType(source, R.id.payment_type_value, "field 'payment_type_value'", TextView.class);
    target.profit_margin = Utils.findRequiredViewAsType(source, R.id.profit_margin, "field 'profit_margin'", TextView.class);
    // approve_status_layout gets no field, so the activity meets this view only as the argument
    // passed to onClick.
    view = Utils.findRequiredView(source, R.id.approve_status_layout, "method 'onClick'");
    approveStatusLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.supplier_layout, "method 'onClick'");
    supplierLayoutView = view;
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
    FinancePayAbleListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so a repeated unbind() throws at the check above instead of clearing again.
    this.target = null;

    target.amount = null;
    target.approve_status_value = null;
    target.payment_expired_layout = null;
    target.payment_type_layout = null;
    target.payment_expired_value = null;
    target.mRecyclerView = null;
    target.searchEt = null;
    target.smartRefreshLayout = null;
    target.supplier_value = null;
    target.total = null;
    target.payment_type_value = null;
    target.profit_margin = null;

    // Each listener captures the activity, so all four are cleared before the references are
    // dropped. Skipping one would keep the activity reachable from that view.
    approveStatusLayoutView.setOnClickListener(null);
    approveStatusLayoutView = null;
    paymentExpiredLayoutView.setOnClickListener(null);
    paymentExpiredLayoutView = null;
    paymentTypeLayoutView.setOnClickListener(null);
    paymentTypeLayoutView = null;
    supplierLayoutView.setOnClickListener(null);
    supplierLayoutView = null;
  }
}
