/*
 * Binds ReceivablesCollectionRecordActivity's refresh layout, list and leave_amount text view, and
 * forwards pay-button clicks to the activity's onClick. The button view is kept so unbind can
 * remove its listener. unbind also nulls the three fields and may run only once.
 */
package manage.cylmun.com.ui.erpcaiwu.pages;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;

public class ReceivablesCollectionRecordActivity_ViewBinding implements Unbinder {
  private ReceivablesCollectionRecordActivity target;

  private View payButtonView;

  @UiThread
  public ReceivablesCollectionRecordActivity_ViewBinding(ReceivablesCollectionRecordActivity target) {
    // The root is the decor view, so call this after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceivablesCollectionRecordActivity_ViewBinding(final ReceivablesCollectionRecordActivity target, View source) {
    this.target = target;

    View view;
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.leave_amount = Utils.findRequiredViewAsType(source, R.id.leave_amount, "field 'leave_amount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_button, "method 'onClick'");
    payButtonView = view;
    // Debounced so a quick double tap on the pay button calls onClick once rather than twice.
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
    ReceivablesCollectionRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.leave_amount = null;

    // Removing the listener breaks the button-to-activity reference kept by the anonymous class.
    payButtonView.setOnClickListener(null);
    payButtonView = null;
  }
}
