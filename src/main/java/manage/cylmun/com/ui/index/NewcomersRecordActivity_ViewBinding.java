/*
 * Finds each bound view of NewcomersRecordActivity under a root view, casts it to the field's type
 * and stores it on the activity. The order-status and pass-status labels also get debouncing click
 * listeners that call the activity's onClick. The one-argument constructor uses the window's decor
 * view as that root. unbind clears every field and both listeners and may run only once.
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

public class NewcomersRecordActivity_ViewBinding implements Unbinder {
  private NewcomersRecordActivity target;

  /**
   * Kept only so unbind can remove the order-status label's click listener; view7f0a0296 does the
   * same for the pass-status label.
   */
  private View view7f0a0231;

  private View view7f0a0296;

  public NewcomersRecordActivity_ViewBinding(NewcomersRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewcomersRecordActivity_ViewBinding(final NewcomersRecordActivity target, View source) {
    this.target = target;

    View view;
    // A missing view makes the lookup fail with the quoted description instead of leaving the
    // field null.
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_status_tv, "field 'order_status_tv' and method 'onClick'");
    target.order_status_tv = Utils.castView(view, R.id.order_status_tv, "field 'order_status_tv'", TextView.class);
    view7f0a0231 = view;
    // The debouncing listener drops a click that follows another one too closely, on top of the
    // activity's own isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pass_status_tv, "field 'pass_status_tv' and method 'onClick'");
    target.pass_status_tv = Utils.castView(view, R.id.pass_status_tv, "field 'pass_status_tv'", TextView.class);
    view7f0a0296 = view;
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
    NewcomersRecordActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.num_tv = null;
    target.order_status_tv = null;
    target.pass_status_tv = null;
    target.search_et = null;
    target.totalView = null;
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;

    // Removing the listeners stops the views from calling back into the released activity.
    view7f0a0231.setOnClickListener(null);
    view7f0a0231 = null;
    view7f0a0296.setOnClickListener(null);
    view7f0a0296 = null;
  }
}
