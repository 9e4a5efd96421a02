/*
 * Binds the analysis activity's tab strip and view pager by id, and releases both on unbind.
 */
package manage.cylmun.com.ui.data.pages;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import manage.cylmun.com.R;

public class DataanalysisActivity_ViewBinding implements Unbinder {
  private DataanalysisActivity target;

  public DataanalysisActivity_ViewBinding(DataanalysisActivity target) {
    // Searches from the window's decor view, so both ids may be anywhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public DataanalysisActivity_ViewBinding(DataanalysisActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if either id is missing or has another view type.
    target.activityDatatab = Utils.findRequiredViewAsType(source, R.id.activity_datatab, "field 'activityDatatab'", TabLayout.class);
    target.activityDatavp = Utils.findRequiredViewAsType(source, R.id.activity_datavp, "field 'activityDatavp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    DataanalysisActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityDatatab = null;
    target.activityDatavp = null;
  }
}
