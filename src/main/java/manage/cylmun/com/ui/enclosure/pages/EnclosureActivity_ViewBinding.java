/*
 * Looks up the tab bar and pager by id in the activity's view tree, stores them in its fields, and
 * nulls them again on unbind. The one-argument constructor searches the window's decor view, and
 * both lookups fail if a view is missing or of the wrong type.
 */
package manage.cylmun.com.ui.enclosure.pages;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import manage.cylmun.com.R;

public class EnclosureActivity_ViewBinding implements Unbinder {
  private EnclosureActivity target;

  public EnclosureActivity_ViewBinding(EnclosureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnclosureActivity_ViewBinding(EnclosureActivity target, View source) {
    this.target = target;

    target.enclosureTab = Utils.findRequiredViewAsType(source, R.id.enclosure_tab, "field 'enclosureTab'", TabLayout.class);
    target.enclosureVp = Utils.findRequiredViewAsType(source, R.id.enclosure_vp, "field 'enclosureVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    EnclosureActivity target = this.target;
    // unbind works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.enclosureTab = null;
    target.enclosureVp = null;
  }
}
