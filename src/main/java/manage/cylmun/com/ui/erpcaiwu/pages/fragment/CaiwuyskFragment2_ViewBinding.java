/*
 * Binds CaiwuyskFragment2's list and refresh views, mRecyclerView and mSmartRefreshLayout, from
 * the root view passed in, and releases them in unbind.
 */
package manage.cylmun.com.ui.erpcaiwu.pages.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;

public class CaiwuyskFragment2_ViewBinding implements Unbinder {
  private CaiwuyskFragment2 target;

  @UiThread
  public CaiwuyskFragment2_ViewBinding(CaiwuyskFragment2 target, View source) {
    this.target = target;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaiwuyskFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind sees the null target and throws IllegalStateException.
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
  }
}
