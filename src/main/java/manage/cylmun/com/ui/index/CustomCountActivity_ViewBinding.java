/*
 * Binds the ViewPager with id activity_datavp to CustomCountActivity's activityDatavp field, and
 * clears that field again on unbind.
 */
package manage.cylmun.com.ui.index;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import manage.cylmun.com.R;

public class CustomCountActivity_ViewBinding implements Unbinder {
  private CustomCountActivity target;

  @UiThread
  public CustomCountActivity_ViewBinding(CustomCountActivity target) {
    // When no root view is given, the lookup searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomCountActivity_ViewBinding(CustomCountActivity target, View source) {
    this.target = target;

    target.activityDatavp = Utils.findRequiredViewAsType(source, R.id.activity_datavp, "field 'activityDatavp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomCountActivity target = this.target;
    // The target is nulled on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityDatavp = null;
  }
}
