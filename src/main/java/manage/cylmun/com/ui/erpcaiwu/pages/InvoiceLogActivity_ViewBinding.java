/*
 * Looks up InvoiceLogActivity's RecyclerView and SmartRefreshLayout in its layout, stores them on
 * the activity, and sends add-bill button clicks to the activity's onClick. unbind reverses this
 * and may run only once. The button is kept in a field so its listener can be removed later.
 */
package manage.cylmun.com.ui.erpcaiwu.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;

public class InvoiceLogActivity_ViewBinding implements Unbinder {
  private InvoiceLogActivity target;

  /**
   * Held only so unbind can detach the click listener, which captures the activity.
   */
  private View addBillButtonView;

  @UiThread
  public InvoiceLogActivity_ViewBinding(InvoiceLogActivity target) {
    // Searches the window's decor view, so the content view must already be set or the required
    // lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceLogActivity_ViewBinding(final InvoiceLogActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.add_bill_button, "method 'onClick'");
    addBillButtonView = view;
    // The debouncing listener drops rapid repeat taps, so one press reaches onClick once.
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
    InvoiceLogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;

    addBillButtonView.setOnClickListener(null);
    addBillButtonView = null;
  }
}
