/*
 * Connects the order screen's views to its fields and click handler, and releases them afterward.
 * The constructor looks up each required view by id, stores it in the activity's matching field
 * and sends clicks on the customer and status buttons to the activity's onClick. The two clickable
 * views are also kept here, so unbind can clear their listeners after nulling the fields.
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

public class RepurchaseOrdersActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private RepurchaseOrdersActivity target;

  /**
   * Kept only so that unbind can remove the click listeners it attached.
   */
  private View customTvView;

  private View orderStatusTvView;

  public RepurchaseOrdersActivity_ViewBinding(RepurchaseOrdersActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RepurchaseOrdersActivity_ViewBinding(final RepurchaseOrdersActivity target, View source) {
    this.target = target;

    View view;
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    // A required lookup fails at once if the id is missing from the layout, rather than leaving
    // the field null.
    view = Utils.findRequiredView(source, R.id.custom_tv, "field 'custom_tv' and method 'onClick'");
    target.custom_tv = Utils.castView(view, R.id.custom_tv, "field 'custom_tv'", TextView.class);

    customTvView = view;
    // The debouncing listener drops a tap that comes right after another one, before the
    // activity's own fast-click check runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_status_tv, "field 'order_status_tv' and method 'onClick'");
    target.order_status_tv = Utils.castView(view, R.id.order_status_tv, "field 'order_status_tv'", TextView.class);

    orderStatusTvView = view;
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
    final RepurchaseOrdersActivity target = this.target;
    // A second call fails here, so unbind must run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    target.num_tv = null;
    target.custom_tv = null;
    target.order_status_tv = null;
    target.search_et = null;
    target.totalView = null;
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;

    // Removes the listeners so the views stop holding the activity through them.
    customTvView.setOnClickListener(null);
    customTvView = null;
    orderStatusTvView.setOnClickListener(null);
    orderStatusTvView = null;

  }
}
