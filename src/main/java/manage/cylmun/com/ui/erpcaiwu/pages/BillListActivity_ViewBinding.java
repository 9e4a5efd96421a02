/*
 * Binds the bill-list screen's views into BillListActivity fields, sends taps on the deadline,
 * supplier and settlement rows to its onClick, and releases everything in unbind. Every lookup is
 * required, so a missing id or a wrong type fails the binding. pay_time_layout is both a field and
 * a click target. The supplier and settlement rows are click targets only and are kept in fields
 * here so that unbind can detach their listeners. A second unbind call throws.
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

public class BillListActivity_ViewBinding implements Unbinder {
  private BillListActivity target;

  /**
   * Held so unbind can remove the deadline row's click listener.
   */
  private View viewPayTimeLayout;

  private View viewSupplierLayout;

  private View viewPaymentTypeLayout;

  public BillListActivity_ViewBinding(BillListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BillListActivity_ViewBinding(final BillListActivity target, View source) {
    this.target = target;

    View view;
    target.supplier_value = Utils.findRequiredViewAsType(source, R.id.supplier_value, "field 'supplier_value'", TextView.class);
    target.payment_type_value = Utils.findRequiredViewAsType(source, R.id.payment_type_value, "field 'payment_type_value'", TextView.class);
    // Fetched once as a plain View, which matches the field's type, so no cast is needed before
    // storing it and attaching the listener.
    view = Utils.findRequiredView(source, R.id.pay_time_layout, "field 'pay_time_layout' and method 'onClick'");
    target.pay_time_layout = view;
    viewPayTimeLayout = view;
    // All three rows call the activity's single onClick, which branches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pay_time_value = Utils.findRequiredViewAsType(source, R.id.pay_time_value, "field 'pay_time_value'", TextView.class);
    target.search_edittext = Utils.findRequiredViewAsType(source, R.id.search_edittext, "field 'search_edittext'", EditText.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.leave_amount = Utils.findRequiredViewAsType(source, R.id.leave_amount, "field 'leave_amount'", TextView.class);
    target.profit_margin = Utils.findRequiredViewAsType(source, R.id.profit_margin, "field 'profit_margin'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The supplier row has no field on the activity, so viewSupplierLayout is the only reference
    // unbind has for it.
    view = Utils.findRequiredView(source, R.id.supplier_Layout, "method 'onClick'");
    viewSupplierLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_type_Layout, "method 'onClick'");
    viewPaymentTypeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BillListActivity target = this.target;
    // Rejects a second unbind after the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.supplier_value = null;
    target.payment_type_value = null;
    target.pay_time_layout = null;
    target.pay_time_value = null;
    target.search_edittext = null;
    target.total = null;
    target.leave_amount = null;
    target.profit_margin = null;
    target.smartRefreshLayout = null;
    target.mRecyclerView = null;

    // Detaching the listeners drops the anonymous handlers that hold the activity.
    viewPayTimeLayout.setOnClickListener(null);
    viewPayTimeLayout = null;
    viewSupplierLayout.setOnClickListener(null);
    viewSupplierLayout = null;
    viewPaymentTypeLayout.setOnClickListener(null);
    viewPaymentTypeLayout = null;
  }
}
