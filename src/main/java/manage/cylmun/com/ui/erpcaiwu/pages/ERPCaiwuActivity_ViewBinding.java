/*
 * Connects ERPCaiwuActivity to its layout: the constructors look up the tab layout and view pager
 * by id and store them in the activity's fields, and unbind sets both fields back to null.
 */
package manage.cylmun.com.ui.erpcaiwu.pages;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import manage.cylmun.com.R;

public class ERPCaiwuActivity_ViewBinding implements Unbinder {
  private ERPCaiwuActivity target;

  public ERPCaiwuActivity_ViewBinding(ERPCaiwuActivity target) {
    // Uses the window's decor view as the search root, so both ids must be in the activity's
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  public ERPCaiwuActivity_ViewBinding(ERPCaiwuActivity target, View source) {
    this.target = target;

    target.activityCaiwutab = Utils.findRequiredViewAsType(source, R.id.activity_caiwutab, "field 'activityCaiwutab'", TabLayout.class);
    target.activityCaiwuvp = Utils.findRequiredViewAsType(source, R.id.activity_caiwuvp, "field 'activityCaiwuvp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ERPCaiwuActivity target = this.target;
    // Clearing target first makes a second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityCaiwutab = null;
    target.activityCaiwuvp = null;
  }
}
