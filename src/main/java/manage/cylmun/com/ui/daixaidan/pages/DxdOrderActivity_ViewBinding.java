/*
 * Finds the tab layout and the view pager of DxdOrderActivity and stores them in its fields; a
 * missing id or a view of the wrong type throws. unbind nulls both fields and refuses a second
 * call. The one-argument constructor searches the window's decor view, so the content view must
 * already be set.
 */
package manage.cylmun.com.ui.daixaidan.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import manage.cylmun.com.R;

public class DxdOrderActivity_ViewBinding implements Unbinder {
  private DxdOrderActivity target;

  @UiThread
  public DxdOrderActivity_ViewBinding(DxdOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DxdOrderActivity_ViewBinding(DxdOrderActivity target, View source) {
    this.target = target;

    target.activityOrdertab = Utils.findRequiredViewAsType(source, R.id.activity_ordertab, "field 'activityOrdertab'", TabLayout.class);
    target.activityOrdervp = Utils.findRequiredViewAsType(source, R.id.activity_ordervp, "field 'activityOrdervp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DxdOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityOrdertab = null;
    target.activityOrdervp = null;
  }
}
