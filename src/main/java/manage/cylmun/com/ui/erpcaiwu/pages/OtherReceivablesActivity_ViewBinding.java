/*
 * Binds OtherReceivablesActivity's TabLayout and ViewPager fields from its layout and clears them
 * on unbind. It sets no click handlers, so unbind only nulls fields.
 */
package manage.cylmun.com.ui.erpcaiwu.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import manage.cylmun.com.R;

public class OtherReceivablesActivity_ViewBinding implements Unbinder {
  private OtherReceivablesActivity target;

  @UiThread
  public OtherReceivablesActivity_ViewBinding(OtherReceivablesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherReceivablesActivity_ViewBinding(OtherReceivablesActivity target, View source) {
    this.target = target;
    // Each required lookup throws with the quoted field description if the id is absent or belongs
    // to a view of another type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherReceivablesActivity target = this.target;
    // Guards against a second unbind, which would otherwise find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
