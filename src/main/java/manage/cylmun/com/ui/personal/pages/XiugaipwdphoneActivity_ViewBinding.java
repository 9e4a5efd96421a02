/*
 * Connects XiugaipwdphoneActivity's number label, code field and two buttons to views in its
 * window. Taps on the get-code and next buttons go to the activity's onClick. The constructor
 * keeps both clickable views so unbind can detach their listeners. unbind clears the four fields
 * and may be called only once.
 */
package manage.cylmun.com.ui.personal.pages;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;

import manage.cylmun.com.R;

public class XiugaipwdphoneActivity_ViewBinding implements Unbinder {
  private XiugaipwdphoneActivity target;

  private View getyzmView;
  private View nextView;

  public XiugaipwdphoneActivity_ViewBinding(XiugaipwdphoneActivity target) {
    // With no root given, the search starts at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public XiugaipwdphoneActivity_ViewBinding(final XiugaipwdphoneActivity target, View source) {
    this.target = target;

    target.xiugaipwdphonePhone = Utils.findRequiredViewAsType(source, R.id.xiugaipwdphone_phone, "field 'xiugaipwdphonePhone'", TextView.class);
    target.xiugaipwdphoneYzmEt = Utils.findRequiredViewAsType(source, R.id.xiugaipwdphone_yzm_et, "field 'xiugaipwdphoneYzmEt'", EditText.class);
    // The description string names the field and method in the error raised when this id is
    // missing. The view is then cast to RoundTextView.
    View view = Utils.findRequiredView(source, R.id.xiugaipwdphone_getyzm, "field 'xiugaipwdphoneGetyzm' and method 'onClick'");
    target.xiugaipwdphoneGetyzm = Utils.castView(view, R.id.xiugaipwdphone_getyzm, "field 'xiugaipwdphoneGetyzm'", RoundTextView.class);
    getyzmView = view;
    // Both buttons share one onClick, which tells them apart by view id after the library's
    // debouncing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiugaipwdphone_next, "field 'xiugaipwdphoneNext' and method 'onClick'");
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
    XiugaipwdphoneActivity target = this.target;
    // target is nulled below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xiugaipwdphonePhone = null;
    target.xiugaipwdphoneYzmEt = null;
    target.xiugaipwdphoneGetyzm = null;
    target.xiugaipwdphoneNext = null;

    // Each listener is removed before its view reference is dropped, so neither button calls back
    // into the released activity.
    getyzmView.setOnClickListener(null);
    getyzmView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
