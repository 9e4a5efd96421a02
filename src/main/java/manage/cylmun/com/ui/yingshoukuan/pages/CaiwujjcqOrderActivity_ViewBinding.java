/*
 * Binds CaiwujjcqOrderActivity's count text, two filter rows, list, refresh layout and empty-state
 * container to its fields. Taps on the two rows go to the activity's onClick through debouncing
 * listeners. The row views are also kept here so unbind can detach them after it nulls the
 * activity's fields. unbind is allowed once.
 */
package manage.cylmun.com.ui.yingshoukuan.pages;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;

public class CaiwujjcqOrderActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; null after unbind, which marks this binder as spent.
   */
  private CaiwujjcqOrderActivity target;

  private View yewuyuanLinClick;

  private View kehuLinClick;

  @UiThread
  public CaiwujjcqOrderActivity_ViewBinding(CaiwujjcqOrderActivity target) {
    // Needs the layout already set, since the required lookups search the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaiwujjcqOrderActivity_ViewBinding(final CaiwujjcqOrderActivity target, View source) {
    this.target = target;

    // A missing or wrongly typed view throws IllegalStateException quoting 'shuliang'.
    target.shuliang = Utils.findRequiredViewAsType(source, R.id.shuliang, "field 'shuliang'", TextView.class);
    target.yewuyuanTv = Utils.findRequiredViewAsType(source, R.id.yewuyuan_tv, "field 'yewuyuanTv'", TextView.class);
    View view;
    // One untyped reference serves the cast field, the listener and the saved click view.
    view = Utils.findRequiredView(source, R.id.yewuyuan_lin, "field 'yewuyuanLin' and method 'onClick'");
    target.yewuyuanLin = Utils.castView(view, R.id.yewuyuan_lin, "field 'yewuyuanLin'", LinearLayout.class);
    yewuyuanLinClick = view;
    // Both rows share onClick, which gets the tapped view. A repeat tap before the listener
    // re-arms is dropped.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    CaiwujjcqOrderActivity target = this.target;
    // A second call throws instead of touching already-cleared click views.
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

    // Without this the row view would keep the activity alive through the listener's captured
    // target.
    yewuyuanLinClick.setOnClickListener(null);
    yewuyuanLinClick = null;
    kehuLinClick.setOnClickListener(null);
    kehuLinClick = null;
  }
}
