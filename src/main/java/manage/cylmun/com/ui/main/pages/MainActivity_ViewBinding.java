/*
 * Connects a MainActivity's annotated view fields to the views in its layout and disconnects them
 * again. The constructor looks up each view by id and assigns it to the matching field. unbind
 * clears those fields and its own reference, and may be called only once.
 */
package manage.cylmun.com.ui.main.pages;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;

import manage.cylmun.com.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // With no root view given, the window's decor view is searched, so every view must already be
    // in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each required lookup fails if its id is missing from the layout or the view is not of the
    // expected class. The field name is passed only to make the error readable.
    target.tab_rg = Utils.findRequiredViewAsType(source, R.id.tab_rg_bar, "field 'tab_rg'", RadioGroup.class);
    target.tab_rb_first = Utils.findRequiredViewAsType(source, R.id.tab_rb_first, "field 'tab_rb_first'", RadioButton.class);
    target.tab_rb_second = Utils.findRequiredViewAsType(source, R.id.tab_rb_second, "field 'tab_rb_second'", RadioButton.class);
    target.tab_rb_third = Utils.findRequiredViewAsType(source, R.id.tab_rb_third, "field 'tab_rb_third'", RadioButton.class);
    target.tab_rb_fourth = Utils.findRequiredViewAsType(source, R.id.tab_rb_fourth, "field 'tab_rb_fourth'", RadioButton.class);
    target.tabFlContent = Utils.findRequiredViewAsType(source, R.id.tab_fl_content, "field 'tabFlContent'", FrameLayout.class);
    // Only tabLine is taken as a plain View, so its lookup does not check the class.
    target.tabLine = Utils.findRequiredView(source, R.id.tab_line, "field 'tabLine'");
    target.tab_rb_fifth = Utils.findRequiredViewAsType(source, R.id.tab_rb_fifth, "field 'tab_rb_fifth'", RadioButton.class);
    target.tabRelaBar = Utils.findRequiredViewAsType(source, R.id.tab_rela_bar, "field 'tabRelaBar'", RelativeLayout.class);
    target.mainMessagenum = Utils.findRequiredViewAsType(source, R.id.main_messagenum, "field 'mainMessagenum'", RoundTextView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_rg = null;
    target.tab_rb_first = null;
    target.tab_rb_second = null;
    target.tab_rb_third = null;
    target.tab_rb_fourth = null;
    target.tabFlContent = null;
    target.tabLine = null;
    target.tab_rb_fifth = null;
    target.tabRelaBar = null;
    target.mainMessagenum = null;
  }
}
