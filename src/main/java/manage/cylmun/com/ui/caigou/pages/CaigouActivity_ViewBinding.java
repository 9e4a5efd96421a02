/*
 * Finds the tab bar and the pager of the purchasing screen in a root view and stores them in the
 * activity's fields. unbind clears both fields and throws if it is called a second time.
 */
package manage.cylmun.com.ui.caigou.pages;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import manage.cylmun.com.R;

public class CaigouActivity_ViewBinding implements Unbinder {
  private CaigouActivity target;

  public CaigouActivity_ViewBinding(CaigouActivity target) {
    // Searches the window's decor view, so the activity must have set its layout before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CaigouActivity_ViewBinding(CaigouActivity target, View source) {
    this.target = target;

    target.activityCaigoutab = Utils.findRequiredViewAsType(source, R.id.activity_caigoutab, "field 'activityCaigoutab'", TabLayout.class);
    target.activityCaigouvp = Utils.findRequiredViewAsType(source, R.id.activity_caigouvp, "field 'activityCaigouvp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CaigouActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityCaigoutab = null;
    target.activityCaigouvp = null;
  }
}
