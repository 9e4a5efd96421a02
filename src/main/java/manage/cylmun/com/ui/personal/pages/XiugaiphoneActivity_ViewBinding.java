/*
 * Connects XiugaiphoneActivity's annotated fields to views in its window and forwards taps on the
 * get-code and next buttons to its onClick. The constructor looks up each required id and casts it
 * to the field's type. It keeps the two clickable views so unbind can detach their listeners.
 * unbind clears every field and may be called only once.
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

public class XiugaiphoneActivity_ViewBinding implements Unbinder {
  private XiugaiphoneActivity target;

  private View getyzmView;
  private View nextView;

  public XiugaiphoneActivity_ViewBinding(XiugaiphoneActivity target) {
    // With no root given, the search starts at the window's decor view, which contains the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  public XiugaiphoneActivity_ViewBinding(final XiugaiphoneActivity target, View source) {
    this.target = target;

    target.xiugaiphonePhoneEt = Utils.findRequiredViewAsType(source, R.id.xiugaiphone_phone_et, "field 'xiugaiphonePhoneEt'", EditText.class);
    // The description string names the field and method in the error raised when this id is absent
    // from the layout.
    View view = Utils.findRequiredView(source, R.id.xiugaiphone_getyzm, "field 'xiugaiphoneGetyzm' and method 'onClick'");
    target.xiugaiphoneGetyzm = Utils.castView(view, R.id.xiugaiphone_getyzm, "field 'xiugaiphoneGetyzm'", TextView.class);
    getyzmView = view;
    // The listener passes taps through the library's debouncing before the activity's onClick,
    // which tells the two buttons apart by view id.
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
    target.xiugaiphoneYzmEt = Utils.findRequiredViewAsType(source, R.id.xiugaiphone_yzm_et, "field 'xiugaiphoneYzmEt'", EditText.class);
  }

  @Override
  public void unbind() {
    XiugaiphoneActivity target = this.target;
    // target is nulled below, so a second unbind fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xiugaiphonePhoneEt = null;
    target.xiugaiphoneGetyzm = null;
    target.xiugaipwdphoneNext = null;
    target.xiugaiphoneYzmEt = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the released activity.
    getyzmView.setOnClickListener(null);
    getyzmView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
