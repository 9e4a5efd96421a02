/*
 * Finds the search screen's text field, list, refresh layout and empty-state container by id and
 * assigns them to the activity's fields. unbind clears them and rejects a second call. No click
 * listeners are attached here, so unbind has none to remove.
 */
package manage.cylmun.com.ui.enclosure.pages;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;

public class FujiansearchActivity_ViewBinding implements Unbinder {
  private FujiansearchActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set before
   * this runs.
   */
  public FujiansearchActivity_ViewBinding(FujiansearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FujiansearchActivity_ViewBinding(FujiansearchActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view is not of the given class,
    // instead of leaving a null field.
    target.enclosureEdit = Utils.findRequiredViewAsType(source, R.id.enclosure_edit, "field 'enclosureEdit'", EditText.class);
    target.enclosureBottomRecy = Utils.findRequiredViewAsType(source, R.id.enclosure_bottom_recy, "field 'enclosureBottomRecy'", RecyclerView.class);
    target.enclosureSmartrefresh = Utils.findRequiredViewAsType(source, R.id.enclosure_smartrefresh, "field 'enclosureSmartrefresh'", SmartRefreshLayout.class);
    target.enclosureKong = Utils.findRequiredViewAsType(source, R.id.enclosure_kong, "field 'enclosureKong'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FujiansearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.enclosureEdit = null;
    target.enclosureBottomRecy = null;
    target.enclosureSmartrefresh = null;
    target.enclosureKong = null;
  }
}
