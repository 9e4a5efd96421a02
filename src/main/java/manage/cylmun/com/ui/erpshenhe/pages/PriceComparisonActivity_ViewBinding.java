/*
 * Finds the activity's SmartRefreshLayout and RecyclerView by id and assigns them straight into
 * its fields, then clears those fields on unbind. The one-argument constructor searches the
 * window's decor view, so binding has to happen after the activity's content view is set.
 */
package manage.cylmun.com.ui.erpshenhe.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;

public class PriceComparisonActivity_ViewBinding implements Unbinder {
  private PriceComparisonActivity target;

  @UiThread
  public PriceComparisonActivity_ViewBinding(PriceComparisonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PriceComparisonActivity_ViewBinding(PriceComparisonActivity target, View source) {
    this.target = target;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given type. The quoted field name is only used in that error message.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PriceComparisonActivity target = this.target;
    // Because target is cleared before the fields, a second unbind call fails here and never
    // touches the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
