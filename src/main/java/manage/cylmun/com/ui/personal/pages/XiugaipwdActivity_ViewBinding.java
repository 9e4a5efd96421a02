/*
 * Connects XiugaipwdActivity's two password fields and its next button to views in its window.
 * Taps on the button go to the activity's onClick. The button view is kept so unbind can detach
 * its listener. unbind clears all three fields and may be called only once.
 */
package manage.cylmun.com.ui.personal.pages;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;

import manage.cylmun.com.R;

public class XiugaipwdActivity_ViewBinding implements Unbinder {
  private XiugaipwdActivity target;

  private View nextView;

  public XiugaipwdActivity_ViewBinding(XiugaipwdActivity target) {
    // With no root given, the search starts at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public XiugaipwdActivity_ViewBinding(final XiugaipwdActivity target, View source) {
    this.target = target;

    target.xiugaipwdPwd = Utils.findRequiredViewAsType(source, R.id.xiugaipwd_pwd, "field 'xiugaipwdPwd'", EditText.class);
    target.xiugaipwdAgainpwd = Utils.findRequiredViewAsType(source, R.id.xiugaipwd_againpwd, "field 'xiugaipwdAgainpwd'", EditText.class);
    // The description string names the field and method in the error raised when the id is missing
    // from the layout.
    View view = Utils.findRequiredView(source, R.id.xiugaipwdphone_next, "field 'xiugaipwdphoneNext' and method 'onClick'");
    target.xiugaipwdphoneNext = Utils.castView(view, R.id.xiugaipwdphone_next, "field 'xiugaipwdphoneNext'", RoundTextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    XiugaipwdActivity target = this.target;
    // A second call finds target already nulled and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xiugaipwdPwd = null;
    target.xiugaipwdAgainpwd = null;
    target.xiugaipwdphoneNext = null;

    // The listener is cleared before the view reference is dropped.
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
