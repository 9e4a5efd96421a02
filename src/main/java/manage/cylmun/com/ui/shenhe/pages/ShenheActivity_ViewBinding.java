/*
 * Looks up the tab strip and pager of ShenheActivity by id and assigns them to its fields, then
 * clears those fields again on unbind.
 */
package manage.cylmun.com.ui.shenhe.pages;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import manage.cylmun.com.R;

public class ShenheActivity_ViewBinding implements Unbinder {
  private ShenheActivity target;

  public ShenheActivity_ViewBinding(ShenheActivity target) {
    // Searches under the window's decor view, so the activity's content layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ShenheActivity_ViewBinding(ShenheActivity target, View source) {
    this.target = target;

    target.activityShenhetab = Utils.findRequiredViewAsType(source, R.id.activity_shenhetab, "field 'activityShenhetab'", TabLayout.class);
    target.activityShenhevp = Utils.findRequiredViewAsType(source, R.id.activity_shenhevp, "field 'activityShenhevp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ShenheActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityShenhetab = null;
    target.activityShenhevp = null;
  }
}
