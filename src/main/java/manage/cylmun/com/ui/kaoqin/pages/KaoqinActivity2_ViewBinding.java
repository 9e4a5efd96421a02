/*
 * Binds KaoqinActivity2's radio group by id from the given root, the window's decor view by
 * default, and clears it on unbind; unbinding twice throws IllegalStateException.
 */
package manage.cylmun.com.ui.kaoqin.pages;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import manage.cylmun.com.R;

public class KaoqinActivity2_ViewBinding implements Unbinder {
  private KaoqinActivity2 target;

  public KaoqinActivity2_ViewBinding(KaoqinActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public KaoqinActivity2_ViewBinding(KaoqinActivity2 target, View source) {
    this.target = target;

    // Throws if the layout has no kaoqin_rg_bar or it is not a RadioGroup.
    target.kaoqinRgBar = Utils.findRequiredViewAsType(source, R.id.kaoqin_rg_bar, "field 'kaoqinRgBar'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    KaoqinActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kaoqinRgBar = null;
  }
}
