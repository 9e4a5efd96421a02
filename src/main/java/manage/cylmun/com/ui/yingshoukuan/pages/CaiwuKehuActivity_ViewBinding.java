/*
 * Connects views from the activity's layout to CaiwuKehuActivity's fields and sends taps on three
 * LinearLayout containers to the activity's single onClick method. The constructor looks up each
 * view by resource ID under a root view, casts it to the field's declared type, and keeps the
 * three clickable views in this binder so unbind can detach their listeners later. Binding must
 * happen after the activity's layout is in place, or the lookups fail. unbind may run once, and
 * afterwards every bound field on the activity is null.
 */
package manage.cylmun.com.ui.yingshoukuan.pages;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.flyco.roundview.RoundLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;

public class CaiwuKehuActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind call is detected.
   */
  private CaiwuKehuActivity target;

  /**
   * Kept only so unbind can remove the listener, since unbind nulls target.cateLin on its own.
   */
  private View cateLinClick;

  private View timeLinClick;

  private View caiwuYewuyuanLinClick;

  @UiThread
  public CaiwuKehuActivity_ViewBinding(CaiwuKehuActivity target) {
    // Searches the window's decor view, so any view in the whole window can be found. If the
    // layout isn't set yet, the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaiwuKehuActivity_ViewBinding(final CaiwuKehuActivity target, View source) {
    this.target = target;

    // Butter Knife throws IllegalStateException, with the quoted description in the message, when
    // the ID is missing under source or the view has another type.
    target.cateTv = Utils.findRequiredViewAsType(source, R.id.cate_tv, "field 'cateTv'", TextView.class);
    target.caiwuYewuyuanImg = Utils.findRequiredViewAsType(source, R.id.caiwu_yewuyuan_img, "field 'caiwuYewuyuanImg'", ImageView.class);
    View view;
    // Fetched untyped first so one reference can serve as the typed field, the listener host and
    // the saved click view. The description names both the field and the method, so a failure
    // points at both.
    view = Utils.findRequiredView(source, R.id.cate_lin, "field 'cateLin' and method 'onClick'");
    target.cateLin = Utils.castView(view, R.id.cate_lin, "field 'cateLin'", LinearLayout.class);
    cateLinClick = view;
    // The debouncing listener ignores a tap that comes before it has re-armed after the previous
    // one, so a fast double tap reaches onClick once. The listener captures target, not this
    // binder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.time_lin, "field 'timeLin' and method 'onClick'");
    target.timeLin = Utils.castView(view, R.id.time_lin, "field 'timeLin'", LinearLayout.class);
    timeLinClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.kehuEdit = Utils.findRequiredViewAsType(source, R.id.kehu_edit, "field 'kehuEdit'", EditText.class);
    target.kehuSearchRound = Utils.findRequiredViewAsType(source, R.id.kehu_search_round, "field 'kehuSearchRound'", RoundLinearLayout.class);
    target.shuliangTv = Utils.findRequiredViewAsType(source, R.id.shuliang_tv, "field 'shuliangTv'", TextView.class);
    target.kehuRecy = Utils.findRequiredViewAsType(source, R.id.kehu_recy, "field 'kehuRecy'", SwipeMenuListView.class);
    target.kehuSmartrefresh = Utils.findRequiredViewAsType(source, R.id.kehu_smartrefresh, "field 'kehuSmartrefresh'", SmartRefreshLayout.class);
    target.kehuKong = Utils.findRequiredViewAsType(source, R.id.kehu_kong, "field 'kehuKong'", LinearLayout.class);
    target.caiwuYewuyuanTv = Utils.findRequiredViewAsType(source, R.id.caiwu_yewuyuan_tv, "field 'caiwuYewuyuanTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.caiwu_yewuyuan_lin, "field 'caiwuYewuyuanLin' and method 'onClick'");
    target.caiwuYewuyuanLin = Utils.castView(view, R.id.caiwu_yewuyuan_lin, "field 'caiwuYewuyuanLin'", LinearLayout.class);
    caiwuYewuyuanLinClick = view;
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
    CaiwuKehuActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even a partial failure below leaves this binder marked as
    // used.
    this.target = null;

    target.cateTv = null;
    target.caiwuYewuyuanImg = null;
    target.cateLin = null;
    target.timeTv = null;
    target.timeLin = null;
    target.kehuEdit = null;
    target.kehuSearchRound = null;
    target.shuliangTv = null;
    target.kehuRecy = null;
    target.kehuSmartrefresh = null;
    target.kehuKong = null;
    target.caiwuYewuyuanTv = null;
    target.caiwuYewuyuanLin = null;

    // Removing the listener drops the view's reference to the activity, which the anonymous
    // listener holds through target.
    cateLinClick.setOnClickListener(null);
    cateLinClick = null;
    timeLinClick.setOnClickListener(null);
    timeLinClick = null;
    caiwuYewuyuanLinClick.setOnClickListener(null);
    caiwuYewuyuanLinClick = null;
  }
}
