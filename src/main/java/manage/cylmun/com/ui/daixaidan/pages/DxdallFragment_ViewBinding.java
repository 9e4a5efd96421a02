/*
 * Fills five view fields of DxdallFragment from the given root view: three RecyclerViews, a
 * SmartRefreshLayout and a RelativeLayout. unbind sets them back to null. No clicks are bound, so
 * the binder keeps only the target reference, which also records whether binding is still live.
 */
package manage.cylmun.com.ui.daixaidan.pages;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;

public class DxdallFragment_ViewBinding implements Unbinder {
  private DxdallFragment target;

  @UiThread
  public DxdallFragment_ViewBinding(DxdallFragment target, View source) {
    this.target = target;

    target.dxdalltoprecy = Utils.findRequiredViewAsType(source, R.id.dxdalltoprecy, "field 'dxdalltoprecy'", RecyclerView.class);
    target.dxdallzuoRecy = Utils.findRequiredViewAsType(source, R.id.dxdallzuo_recy, "field 'dxdallzuoRecy'", RecyclerView.class);
    target.dxdallyouRecy = Utils.findRequiredViewAsType(source, R.id.dxdallyou_recy, "field 'dxdallyouRecy'", RecyclerView.class);
    target.dxdallyouSmart = Utils.findRequiredViewAsType(source, R.id.dxdallyou_smart, "field 'dxdallyouSmart'", SmartRefreshLayout.class);
    target.kong = Utils.findRequiredViewAsType(source, R.id.kong, "field 'kong'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DxdallFragment target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dxdalltoprecy = null;
    target.dxdallzuoRecy = null;
    target.dxdallyouRecy = null;
    target.dxdallyouSmart = null;
    target.kong = null;
  }
}
