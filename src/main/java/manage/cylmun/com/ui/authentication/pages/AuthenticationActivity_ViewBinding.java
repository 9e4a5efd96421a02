/*
 * Wires AuthenticationActivity's fields to views in its layout in the ButterKnife style. The
 * constructor looks up each id under a root view, casts it to the field's type and assigns it. For
 * five RelativeLayouts it also installs a click listener that forwards to target.onClick. Those
 * five views are kept in this object's own fields, so unbind can detach their listeners after it
 * has nulled every field on the target. A binding is used once: unbind clears target, and a second
 * call throws.
 */
package manage.cylmun.com.ui.authentication.pages;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;

public class AuthenticationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as the sign that the bindings
   * were already cleared.
   */
  private AuthenticationActivity target;

  /**
   * Held so unbind can remove this view's click listener after the target's matching field is
   * nulled; the other four view fields below follow the same rule.
   */
  private View viewRenyuanRela;

  private View viewTimeRela;

  private View viewShenheRela;

  private View viewTypeRela;

  private View viewPaixuRela;

  @UiThread
  public AuthenticationActivity_ViewBinding(AuthenticationActivity target) {
    // The decor view is the root of the whole window, so the lookups search the activity's full
    // content view; that content must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationActivity_ViewBinding(final AuthenticationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type; the
    // quoted text names the field in that error.
    target.authenticationSmartrefresh = Utils.findRequiredViewAsType(source, R.id.authentication_smartrefresh, "field 'authenticationSmartrefresh'", SmartRefreshLayout.class);
    target.authenticationKong = Utils.findRequiredViewAsType(source, R.id.authentication_kong, "field 'authenticationKong'", LinearLayout.class);
    // Clickable views are first looked up untyped, because the raw View is needed for the listener
    // and the saved field; it is then cast separately for the target's field.
    View view = Utils.findRequiredView(source, R.id.authentication_renyuan_rela, "field 'authenticationRenyuanRela' and method 'onClick'");
    target.authenticationRenyuanRela = Utils.castView(view, R.id.authentication_renyuan_rela, "field 'authenticationRenyuanRela'", RelativeLayout.class);
    viewRenyuanRela = view;
    // DebouncingOnClickListener drops clicks that follow too closely after one it has just passed
    // on. All five listeners call the same target.onClick, which must tell them apart by the view
    // it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.authenticationEt = Utils.findRequiredViewAsType(source, R.id.authentication_et, "field 'authenticationEt'", EditText.class);
    target.authenticationRecy = Utils.findRequiredViewAsType(source, R.id.authentication_recy, "field 'authenticationRecy'", SwipeMenuListView.class);
    target.authenticationRenyuanTv = Utils.findRequiredViewAsType(source, R.id.authentication_renyuan_tv, "field 'authenticationRenyuanTv'", TextView.class);
    target.authenticationTimeTv = Utils.findRequiredViewAsType(source, R.id.authentication_time_tv, "field 'authenticationTimeTv'", TextView.class);
    // The local view is reused for each clickable view; its value is saved into the matching field
    // before it is overwritten.
    view = Utils.findRequiredView(source, R.id.authentication_time_rela, "field 'authenticationTimeRela' and method 'onClick'");
    target.authenticationTimeRela = Utils.castView(view, R.id.authentication_time_rela, "field 'authenticationTimeRela'", RelativeLayout.class);
    viewTimeRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.authenticationShenheTv = Utils.findRequiredViewAsType(source, R.id.authentication_shenhe_tv, "field 'authenticationShenheTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.authentication_shenhe_rela, "field 'authenticationShenheRela' and method 'onClick'");
    target.authenticationShenheRela = Utils.castView(view, R.id.authentication_shenhe_rela, "field 'authenticationShenheRela'", RelativeLayout.class);
    viewShenheRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.authenticationTypeTv = Utils.findRequiredViewAsType(source, R.id.authentication_type_tv, "field 'authenticationTypeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.authentication_type_rela, "field 'authenticationTypeRela' and method 'onClick'");
    target.authenticationTypeRela = Utils.castView(view, R.id.authentication_type_rela, "field 'authenticationTypeRela'", RelativeLayout.class);
    viewTypeRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.authenticationPaixuImg = Utils.findRequiredViewAsType(source, R.id.authentication_paixu_img, "field 'authenticationPaixuImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.authentication_paixu_rela, "field 'authenticationPaixuRela' and method 'onClick'");
    target.authenticationPaixuRela = Utils.castView(view, R.id.authentication_paixu_rela, "field 'authenticationPaixuRela'", RelativeLayout.class);
    viewPaixuRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthenticationActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, so code that runs after unbind and touches
    // them gets a NullPointerException rather than a detached view.
    target.authenticationSmartrefresh = null;
    target.authenticationKong = null;
    target.authenticationRenyuanRela = null;
    target.authenticationEt = null;
    target.authenticationRecy = null;
    target.authenticationRenyuanTv = null;
    target.authenticationTimeTv = null;
    target.authenticationTimeRela = null;
    target.authenticationShenheTv = null;
    target.authenticationShenheRela = null;
    target.authenticationTypeTv = null;
    target.authenticationTypeRela = null;
    target.authenticationPaixuImg = null;
    target.authenticationPaixuRela = null;

    // Each listener captures the target, so removing it drops that link from the view to the
    // activity; the saved fields are needed here because the target's own fields were nulled
    // above.
    viewRenyuanRela.setOnClickListener(null);
    viewRenyuanRela = null;
    viewTimeRela.setOnClickListener(null);
    viewTimeRela = null;
    viewShenheRela.setOnClickListener(null);
    viewShenheRela = null;
    viewTypeRela.setOnClickListener(null);
    viewTypeRela = null;
    viewPaixuRela.setOnClickListener(null);
    viewPaixuRela = null;
  }
}
