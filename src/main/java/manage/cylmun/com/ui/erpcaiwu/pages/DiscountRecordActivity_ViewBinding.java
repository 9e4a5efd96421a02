/*
 * Fills DiscountRecordActivity's refresh layout and list fields from views found by id, and clears
 * them on unbind(). No click handlers are attached, so unbinding only nulls the fields.
 */
package manage.cylmun.com.ui.erpcaiwu.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;

public class DiscountRecordActivity_ViewBinding implements Unbinder {
  private DiscountRecordActivity target;

  @UiThread
  public DiscountRecordActivity_ViewBinding(DiscountRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscountRecordActivity_ViewBinding(DiscountRecordActivity target, View source) {
    this.target = target;
    // Throws if either id is missing or the view is of another type, so the layout must contain
    // both.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountRecordActivity target = this.target;
    // A second unbind() throws here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}
