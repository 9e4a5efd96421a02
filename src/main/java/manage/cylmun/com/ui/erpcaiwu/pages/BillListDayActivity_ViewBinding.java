/*
 * Connects BillListDayActivity to its layout. The constructor looks up each required view by id
 * and stores it in the activity's fields, and it routes clicks on time_value and supplier_value to
 * the activity's onClick. unbind() undoes all of this. Binding must happen after the content view
 * is set, because a lookup throws on a missing view, and unbind() may be called only once.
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

public class BillListDayActivity_ViewBinding implements Unbinder {
  private BillListDayActivity target;

  private View supplierValueView;

  private View timeValueView;

  @UiThread
  public BillListDayActivity_ViewBinding(BillListDayActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillListDayActivity_ViewBinding(final BillListDayActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.search_edittext = Utils.findRequiredViewAsType(source, R.id.search_edittext, "field 'search_edittext'", EditText.class);
    // Looked up as a plain View first so the same reference can both be cast into the field and
    // carry its click listener. The quoted text appears in the exception thrown if the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.time_value, "field 'time_value' and method 'onClick'");
    target.time_value = Utils.castView(view, R.id.time_value, "field 'time_value'", TextView.class);
    timeValueView = view;
    // Both listeners call the same onClick, so the activity must tell time_value and
    // supplier_value apart by the clicked view. The debouncing listener drops further clicks until
    // a re-enable posted to the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.supplier_value, "field 'supplier_value' and method 'onClick'");
    target.supplier_value = Utils.castView(view, R.id.supplier_value, "field 'supplier_value'", TextView.class);
    supplierValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.paid_amount = Utils.findRequiredViewAsType(source, R.id.paid_amount, "field 'paid_amount'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillListDayActivity target = this.target;
    // Guards against a second unbind(), which would otherwise touch fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.search_edittext = null;
    target.time_value = null;
    target.supplier_value = null;
    target.total = null;
    target.paid_amount = null;
    target.smartRefreshLayout = null;

    // Listeners are removed because each one captures target; without this, a view that outlives
    // the activity would keep the activity reachable.
    supplierValueView.setOnClickListener(null);
    supplierValueView = null;
    timeValueView.setOnClickListener(null);
    timeValueView = null;
  }
}
