/*
 * Binds ReceivablesListActivity's refresh layout, list, amount and total text views, supplier and
 * pay-status value labels and search field. Clicks on the pay-status and supplier layouts go to
 * the same onClick, so the activity must tell them apart by the clicked view's id. Both clickable
 * views are kept in fields so unbind can detach their listeners after clearing the seven view
 * fields. A second unbind throws.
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

public class ReceivablesListActivity_ViewBinding implements Unbinder {
  private ReceivablesListActivity target;

  /**
   * Kept for unbind; together with supplierLayoutView these are the only views given listeners
   * here.
   */
  private View payStatusLayoutView;

  private View supplierLayoutView;

  @UiThread
  public ReceivablesListActivity_ViewBinding(ReceivablesListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceivablesListActivity_ViewBinding(final ReceivablesListActivity target, View source) {
    this.target = target;

    // Reused for both clickable views; each is saved to its own field before the local is
    // overwritten.
    View view;
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.supplier_value = Utils.findRequiredViewAsType(source, R.id.supplier_value, "field 'supplier_value'", TextView.class);
    target.pay_status_value = Utils.findRequiredViewAsType(source, R.id.pay_status_value, "field 'pay_status_value'", TextView.class);
    target.search_edittext = Utils.findRequiredViewAsType(source, R.id.search_edittext, "field 'search_edittext'", EditText.class);
    view = Utils.findRequiredView(source, R.id.pay_status_layout, "method 'onClick'");
    payStatusLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id here is supplier_Layout with a capital L; a layout id spelled any other way makes
    // this required lookup throw.
    view = Utils.findRequiredView(source, R.id.supplier_Layout, "method 'onClick'");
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
    ReceivablesListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.amount = null;
    target.total = null;
    target.supplier_value = null;
    target.pay_status_value = null;
    target.search_edittext = null;

    // Each listener captures the activity, so both must be removed, not only the field references
    // nulled.
    payStatusLayoutView.setOnClickListener(null);
    payStatusLayoutView = null;
    supplierLayoutView.setOnClickListener(null);
    supplierLayoutView = null;
  }
}
