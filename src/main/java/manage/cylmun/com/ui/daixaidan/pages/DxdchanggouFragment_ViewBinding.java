/*
 * Binds four views of DxdchanggouFragment from its root view into its fields and clears them on
 * unbind, with no click handling. Each lookup is required, so a missing id or a view of the wrong
 * type throws during binding.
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

public class DxdchanggouFragment_ViewBinding implements Unbinder {
  private DxdchanggouFragment target;

  @UiThread
  public DxdchanggouFragment_ViewBinding(DxdchanggouFragment target, View source) {
    this.target = target;

    // These three ids match ones DxdallFragment binds; each lookup searches only the given source,
    // so the two layouts do not clash.
    target.dxdallyouRecy = Utils.findRequiredViewAsType(source, R.id.dxdallyou_recy, "field 'dxdallyouRecy'", RecyclerView.class);
    target.dxdallyouSmart = Utils.findRequiredViewAsType(source, R.id.dxdallyou_smart, "field 'dxdallyouSmart'", SmartRefreshLayout.class);
    target.kong = Utils.findRequiredViewAsType(source, R.id.kong, "field 'kong'", RelativeLayout.class);
    target.thirdkindzuoRecy = Utils.findRequiredViewAsType(source, R.id.thirdkindzuo_recy, "field 'thirdkindzuoRecy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DxdchanggouFragment target = this.target;
    // target doubles as the live flag: after the first unbind it is null, and any further call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dxdallyouRecy = null;
    target.dxdallyouSmart = null;
    target.kong = null;
    target.thirdkindzuoRecy = null;
  }
}
