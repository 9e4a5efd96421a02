/*
 * Finds ShopReturnOrderActivity's search box, total text, status value, refresh layout and list in
 * a root view and stores them in m-prefixed fields whose names differ from the ids. Only the
 * status value is clickable, and its click goes to the activity's onClick. unbind clears the
 * fields and removes that listener.
 */
package manage.cylmun.com.ui.kucun.pages;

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

public class ShopReturnOrderActivity_ViewBinding implements Unbinder {
  private ShopReturnOrderActivity target;

  /**
   * Held only so unbind can remove the listener; mStatusValue on the activity points to the same
   * view but is nulled separately.
   */
  private View statusValueView;

  @UiThread
  public ShopReturnOrderActivity_ViewBinding(ShopReturnOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopReturnOrderActivity_ViewBinding(final ShopReturnOrderActivity target, View source) {
    this.target = target;

    View view;
    target.mSearchEditText = Utils.findRequiredViewAsType(source, R.id.search_edit_text, "field 'mSearchEditText'", EditText.class);
    target.mListTotal = Utils.findRequiredViewAsType(source, R.id.list_total, "field 'mListTotal'", TextView.class);
    // The view is found once and used both for mStatusValue and for the listener, so the two
    // always match.
    view = Utils.findRequiredView(source, R.id.status_value, "field 'mStatusValue' and method 'onClick'");
    target.mStatusValue = Utils.castView(view, R.id.status_value, "field 'mStatusValue'", TextView.class);
    statusValueView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopReturnOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchEditText = null;
    target.mListTotal = null;
    target.mStatusValue = null;
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;

    // Detaching the listener releases the anonymous class that captured target.
    statusValueView.setOnClickListener(null);
    statusValueView = null;
  }
}
