/*
 * Connects LoginActivity's annotated fields and its single onClick handler to the views of the
 * login layout, and undoes this in unbind. Seven views get click listeners that all forward to
 * target.onClick, which tells them apart by view id. Six of those views are also stored in
 * activity fields, while the agreement row is kept only for its listener. Each clickable view is
 * remembered in a private field so that unbind can remove its listener.
 */
package manage.cylmun.com.ui.start;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;

import manage.cylmun.com.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here means the bindings are already gone.
   */
  private LoginActivity target;

  private View activityLoginClick;
  private View loginPwdTvClick;
  private View loginYzmTvClick;
  private View loginGetyzmTvClick;
  private View loginFuwuClick;
  private View loginYinsiClick;
  private View loginXieyiClick;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the activity's decor view, so the layout must already be attached to the window.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and castView throws if the
    // view is not a RoundTextView. Either failure stops binding partway through.
    view = Utils.findRequiredView(source, R.id.activity_login, "field 'activityLogin' and method 'onClick'");
    target.activityLogin = Utils.castView(view, R.id.activity_login, "field 'activityLogin'", RoundTextView.class);
    activityLoginClick = view;
    // DebouncingOnClickListener ignores further clicks until the first one has been handled on the
    // main thread. LoginActivity.onClick adds its own fast-click check on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_pwd_tv, "field 'loginPwdTv' and method 'onClick'");
    target.loginPwdTv = Utils.castView(view, R.id.login_pwd_tv, "field 'loginPwdTv'", TextView.class);
    loginPwdTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_yzm_tv, "field 'loginYzmTv' and method 'onClick'");
    target.loginYzmTv = Utils.castView(view, R.id.login_yzm_tv, "field 'loginYzmTv'", TextView.class);
    loginYzmTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_getyzm_tv, "field 'loginGetyzmTv' and method 'onClick'");
    target.loginGetyzmTv = Utils.castView(view, R.id.login_getyzm_tv, "field 'loginGetyzmTv'", TextView.class);
    loginGetyzmTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The check image gets no listener; the agreement is toggled through the login_xieyi view
    // bound below.
    target.loginCheckImg = Utils.findRequiredViewAsType(source, R.id.login_check_img, "field 'loginCheckImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.login_fuwu, "field 'loginFuwu' and method 'onClick'");
    target.loginFuwu = Utils.castView(view, R.id.login_fuwu, "field 'loginFuwu'", TextView.class);
    loginFuwuClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_yinsi, "field 'loginYinsi' and method 'onClick'");
    target.loginYinsi = Utils.castView(view, R.id.login_yinsi, "field 'loginYinsi'", TextView.class);
    loginYinsiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.loginPhoneEt = Utils.findRequiredViewAsType(source, R.id.login_phone_et, "field 'loginPhoneEt'", EditText.class);
    target.loginPwdEt = Utils.findRequiredViewAsType(source, R.id.login_pwd_et, "field 'loginPwdEt'", EditText.class);
    // login_xieyi has no field in the activity, so only the reference needed to remove its
    // listener is kept.
    view = Utils.findRequiredView(source, R.id.login_xieyi, "method 'onClick'");
    loginXieyiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second call to unbind fails here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityLogin = null;
    target.loginPwdTv = null;
    target.loginYzmTv = null;
    target.loginGetyzmTv = null;
    target.loginCheckImg = null;
    target.loginFuwu = null;
    target.loginYinsi = null;
    target.loginPhoneEt = null;
    target.loginPwdEt = null;

    // The anonymous listeners hold the activity, so removing them stops the views from keeping it
    // reachable.
    activityLoginClick.setOnClickListener(null);
    activityLoginClick = null;
    loginPwdTvClick.setOnClickListener(null);
    loginPwdTvClick = null;
    loginYzmTvClick.setOnClickListener(null);
    loginYzmTvClick = null;
    loginGetyzmTvClick.setOnClickListener(null);
    loginGetyzmTvClick = null;
    loginFuwuClick.setOnClickListener(null);
    loginFuwuClick = null;
    loginYinsiClick.setOnClickListener(null);
    loginYinsiClick = null;
    loginXieyiClick.setOnClickListener(null);
    loginXieyiClick = null;
  }
}
