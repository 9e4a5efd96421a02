/*
 * Finds the tab strip and the pager under the activity's decor view, or under a given root, and
 * stores them in the activity's fields. unbind nulls both fields and may run only once.
 */
package manage.cylmun.com.ui.erpshenhe.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import manage.cylmun.com.R;

public class ERPShenheActivity_ViewBinding implements Unbinder {
  private ERPShenheActivity target;

  @UiThread
  public ERPShenheActivity_ViewBinding(ERPShenheActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ERPShenheActivity_ViewBinding(ERPShenheActivity target, View source) {
    this.target = target;

    // Throws if either id is missing or the view has the wrong type.
    target.mTypeLayout = Utils.findRequiredViewAsType(source, R.id.activity_shenhetab, "field 'mTypeLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.activity_shenhevp, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ERPShenheActivity target = this.target;
    // A repeated unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTypeLayout = null;
    target.mViewPager = null;
  }
}
