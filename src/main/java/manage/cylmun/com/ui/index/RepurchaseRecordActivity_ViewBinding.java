/*
 * Wires RepurchaseRecordActivity's annotated fields to the views found under a root view, and
 * sends clicks on the two status labels to its onClick. The one-argument constructor uses the
 * window's decor view as that root. Each required lookup throws if the id is missing or the view
 * has the wrong type. unbind clears the fields and listeners again.
 */
package manage.cylmun.com.ui.index;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.index.views.TotalView;

public class RepurchaseRecordActivity_ViewBinding implements Unbinder {
  private RepurchaseRecordActivity target;

  /**
   * The two clickable views are kept here so that unbind can remove their click listeners later.
   */
  private View view7f080877;

  private View view7f0808f7;

  public RepurchaseRecordActivity_ViewBinding(RepurchaseRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RepurchaseRecordActivity_ViewBinding(final RepurchaseRecordActivity target, View source) {
    this.target = target;

    View view;
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_status_tv, "field 'order_status_tv' and method 'onClick'");
    target.order_status_tv = Utils.castView(view, R.id.order_status_tv, "field 'order_status_tv'", TextView.class);
    view7f080877 = view;
    // The debouncing listener hands the clicked view to target.onClick, and that method chooses
    // the action by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pass_status_tv, "field 'pass_status_tv' and method 'onClick'");
    target.pass_status_tv = Utils.castView(view, R.id.pass_status_tv, "field 'pass_status_tv'", TextView.class);
    view7f0808f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
    target.totalView = Utils.findRequiredViewAsType(source, R.id.totalView, "field 'totalView'", TotalView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RepurchaseRecordActivity target = this.target;
    // A second call fails here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.num_tv = null;
    target.order_status_tv = null;
    target.pass_status_tv = null;
    target.search_et = null;
    target.totalView = null;
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;

    // Removing the listeners stops these views from keeping a reference back to the activity after
    // unbinding.
    view7f080877.setOnClickListener(null);
    view7f080877 = null;
    view7f0808f7.setOnClickListener(null);
    view7f0808f7 = null;
  }
}
