/*
 * Binds views from CaiwuyskOrderActivity's layout to its fields and sends taps on two LinearLayout
 * rows and a RoundTextView to the activity's single onClick. Each lookup resolves an ID under a
 * root view and casts it to the field's type. The three clickable views are kept in this binder so
 * unbind can strip their listeners after it nulls the activity's fields. Binding must follow the
 * layout being set, and unbind may run only once.
 */
package manage.cylmun.com.ui.yingshoukuan.pages;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;

public class CaiwuyskOrderActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind nulls it, so a second unbind throws.
   */
  private CaiwuyskOrderActivity target;

  private View yewuyuanLinClick;

  private View kehuLinClick;

  /**
   * Kept only so unbind can remove the RoundTextView's listener after nulling
   * target.piliangshoukuanRt.
   */
  private View piliangshoukuanRtClick;

  @UiThread
  public CaiwuyskOrderActivity_ViewBinding(CaiwuyskOrderActivity target) {
    // Searches the activity's entire window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaiwuyskOrderActivity_ViewBinding(final CaiwuyskOrderActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException quoting 'shuliang' if the ID is absent or the view isn't a
    // TextView.
    target.shuliang = Utils.findRequiredViewAsType(source, R.id.shuliang, "field 'shuliang'", TextView.class);
    target.yewuyuanTv = Utils.findRequiredViewAsType(source, R.id.yewuyuan_tv, "field 'yewuyuanTv'", TextView.class);
    View view;
    // Fetched untyped, so the one reference becomes the field, carries the listener and is saved
    // for unbind.
    view = Utils.findRequiredView(source, R.id.yewuyuan_lin, "field 'yewuyuanLin' and method 'onClick'");
    target.yewuyuanLin = Utils.castView(view, R.id.yewuyuan_lin, "field 'yewuyuanLin'", LinearLayout.class);
    yewuyuanLinClick = view;
    // Every clickable view here uses the same onClick, which receives the tapped view. Debouncing
    // drops a repeat tap that comes before the listener re-arms.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.kehuTv = Utils.findRequiredViewAsType(source, R.id.kehu_tv, "field 'kehuTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.kehu_lin, "field 'kehuLin' and method 'onClick'");
    target.kehuLin = Utils.castView(view, R.id.kehu_lin, "field 'kehuLin'", LinearLayout.class);
    kehuLinClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.yejiRecy = Utils.findRequiredViewAsType(source, R.id.yeji_recy, "field 'yejiRecy'", RecyclerView.class);
    target.yejiSmartrefresh = Utils.findRequiredViewAsType(source, R.id.yeji_smartrefresh, "field 'yejiSmartrefresh'", SmartRefreshLayout.class);
    target.yejiKong = Utils.findRequiredViewAsType(source, R.id.yeji_kong, "field 'yejiKong'", LinearLayout.class);
    target.yejilistRela = Utils.findRequiredViewAsType(source, R.id.yejilist_rela, "field 'yejilistRela'", RelativeLayout.class);
    // Unlike the rows, this clickable view is cast to RoundTextView. A plain TextView with this ID
    // would make the cast fail.
    view = Utils.findRequiredView(source, R.id.piliangshoukuan_rt, "field 'piliangshoukuanRt' and method 'onClick'");
    target.piliangshoukuanRt = Utils.castView(view, R.id.piliangshoukuan_rt, "field 'piliangshoukuanRt'", RoundTextView.class);
    piliangshoukuanRtClick = view;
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
    CaiwuyskOrderActivity target = this.target;
    // Rejects a repeat unbind, which would otherwise dereference click views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shuliang = null;
    target.yewuyuanTv = null;
    target.yewuyuanLin = null;
    target.kehuTv = null;
    target.kehuLin = null;
    target.yejiRecy = null;
    target.yejiSmartrefresh = null;
    target.yejiKong = null;
    target.yejilistRela = null;
    target.piliangshoukuanRt = null;

    yewuyuanLinClick.setOnClickListener(null);
    yewuyuanLinClick = null;
    kehuLinClick.setOnClickListener(null);
    kehuLinClick = null;
    // Removing the listener stops this view from keeping the activity reachable through the
    // captured target.
    piliangshoukuanRtClick.setOnClickListener(null);
    piliangshoukuanRtClick = null;
  }
}
