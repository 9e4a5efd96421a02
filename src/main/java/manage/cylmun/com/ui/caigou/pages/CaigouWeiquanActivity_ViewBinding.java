/*
 * Finds the tab bar and the pager of the purchase-rights screen in a root view and assigns them to
 * CaigouWeiquanActivity's fields. unbind clears both fields, and a second call throws
 * IllegalStateException because target is already null.
 */
package manage.cylmun.com.ui.caigou.pages;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import manage.cylmun.com.R;

public class CaigouWeiquanActivity_ViewBinding implements Unbinder {
  private CaigouWeiquanActivity target;

  public CaigouWeiquanActivity_ViewBinding(CaigouWeiquanActivity target) {
    // Binds against the decor view, so the activity's layout must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public CaigouWeiquanActivity_ViewBinding(CaigouWeiquanActivity target, View source) {
    this.target = target;

    target.activityWeiquantab = Utils.findRequiredViewAsType(source, R.id.activity_weiquantab, "field 'activityWeiquantab'", TabLayout.class);
    target.activityWeiquanvp = Utils.findRequiredViewAsType(source, R.id.activity_weiquanvp, "field 'activityWeiquanvp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CaigouWeiquanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityWeiquantab = null;
    target.activityWeiquanvp = null;
  }
}
