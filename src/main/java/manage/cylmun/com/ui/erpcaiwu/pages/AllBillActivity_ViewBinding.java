/*
 * Wires the bill list screen's views to fields on AllBillActivity and sends four layout taps to
 * its onClick. The constructor finds each view by id under a root view, stores it on the activity
 * and attaches a debouncing click listener. unbind later reverses this, nulling the activity's
 * fields and detaching every listener. It may run only once per binding instance.
 */
package manage.cylmun.com.ui.erpcaiwu.pages;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;

public class AllBillActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so a null value marks a binding that has already
   * been cleared.
   */
  private AllBillActivity target;

  /**
   * Kept only so unbind can remove this view's click listener. The same is true of the three view
   * fields below.
   */
  private View paymentTypeLayoutView;

  private View payStatusLayoutView;

  private View supplierLayoutView;

  private View payTimeLayoutView;

  /**
   * Uses the window's decor view as the search root, so every id must be somewhere in the
   * activity's inflated content.
   */
  public AllBillActivity_ViewBinding(AllBillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws if the id is absent or the view has the wrong type. The
   * description string names the field or method in that error.
   */
  public AllBillActivity_ViewBinding(final AllBillActivity target, View source) {
    this.target = target;

    target.supplier_value = Utils.findRequiredViewAsType(source, R.id.supplier_value, "field 'supplier_value'", TextView.class);
    View view;
    // This layout is both stored on the activity and made clickable, so it takes a field
    // assignment and a listener.
    view = Utils.findRequiredView(source, R.id.payment_type_Layout, "field 'payment_type_Layout' and method 'onClick'");
    target.payment_type_Layout = view;
    paymentTypeLayoutView = view;
    // ButterKnife's debouncing listener drops a repeat tap that arrives before it re-enables
    // clicks, then calls doClick, which forwards to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.payment_type_value = Utils.findRequiredViewAsType(source, R.id.payment_type_value, "field 'payment_type_value'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_status_layout, "field 'pay_status_layout' and method 'onClick'");
    target.pay_status_layout = view;
    payStatusLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pay_status_value = Utils.findRequiredViewAsType(source, R.id.pay_status_value, "field 'pay_status_value'", TextView.class);
    target.pay_time_value = Utils.findRequiredViewAsType(source, R.id.pay_time_value, "field 'pay_time_value'", TextView.class);
    target.search_edittext = Utils.findRequiredViewAsType(source, R.id.search_edittext, "field 'search_edittext'", EditText.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.leave_amount = Utils.findRequiredViewAsType(source, R.id.leave_amount, "field 'leave_amount'", TextView.class);
    target.profit_margin = Utils.findRequiredViewAsType(source, R.id.profit_margin, "field 'profit_margin'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The supplier layout only gets a click handler. It has no matching activity field, so nothing
    // for it is assigned to target.
    view = Utils.findRequiredView(source, R.id.supplier_Layout, "method 'onClick'");
    supplierLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_time_layout, "method 'onClick'");
    payTimeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AllBillActivity target = this.target;
    // A second unbind call fails at this point instead of dereferencing the nulled bound views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.supplier_value = null;
    target.payment_type_Layout = null;
    target.payment_type_value = null;
    target.pay_status_layout = null;
    target.pay_status_value = null;
    target.pay_time_value = null;
    target.search_edittext = null;
    target.total = null;
    target.leave_amount = null;
    target.profit_margin = null;
    target.smartRefreshLayout = null;
    target.mRecyclerView = null;

    // Detaching the listeners drops their hold on the activity, whose onClick each one captured.
    paymentTypeLayoutView.setOnClickListener(null);
    paymentTypeLayoutView = null;
    payStatusLayoutView.setOnClickListener(null);
    payStatusLayoutView = null;
    supplierLayoutView.setOnClickListener(null);
    supplierLayoutView = null;
    payTimeLayoutView.setOnClickListener(null);
    payTimeLayoutView = null;
  }
}
