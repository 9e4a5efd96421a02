/*
 * Fills and clears QiTayfkActivity's tab and pager fields by looking up their view ids under a
 * root view; findRequiredViewAsType fails if an id is missing or has the wrong type.
 */
package manage.cylmun.com.ui.erpcaiwu.pages;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import manage.cylmun.com.R;

public class QiTayfkActivity_ViewBinding implements Unbinder {
  private QiTayfkActivity target;

  public QiTayfkActivity_ViewBinding(QiTayfkActivity target) {
    // Uses the window's decor view as the root, so the whole activity hierarchy is searched.
    this(target, target.getWindow().getDecorView());
  }

  public QiTayfkActivity_ViewBinding(QiTayfkActivity target, View source) {
    this.target = target;

    target.activityQtyfktab = Utils.findRequiredViewAsType(source, R.id.activity_qtyfktab, "field 'activityQtyfktab'", TabLayout.class);
    target.activityQtyfkvp = Utils.findRequiredViewAsType(source, R.id.activity_qtyfkvp, "field 'activityQtyfkvp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    QiTayfkActivity target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityQtyfktab = null;
    target.activityQtyfkvp = null;
  }
}
