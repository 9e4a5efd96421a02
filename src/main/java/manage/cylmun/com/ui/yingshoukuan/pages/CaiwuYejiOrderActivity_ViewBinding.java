/*
 * Binds views from CaiwuYejiOrderActivity's layout to its fields and sends taps on three
 * LinearLayout rows to the activity's shared onClick. The constructor resolves each ID under a
 * root view, casts it to the field type and installs a debouncing listener on each clickable row.
 * It also keeps each clickable row in its own field of this binder, because unbind nulls the
 * activity's fields before detaching the listeners. The binder is single-use: one construction, at
 * most one unbind.
 */
package manage.cylmun.com.ui.yingshoukuan.pages;

import android.view.View;
import android.widget.ImageView;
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

public class CaiwuYejiOrderActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets this to null, so a second unbind is rejected.
   */
  private CaiwuYejiOrderActivity target;

  private View yewuyuanLinClick;

  private View kehuLinClick;

  private View timeLinClick;

  @UiThread
  public CaiwuYejiOrderActivity_ViewBinding(CaiwuYejiOrderActivity target) {
    // Uses the whole window's decor view as the search root, so the layout must already be set on
    // the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaiwuYejiOrderActivity_ViewBinding(final CaiwuYejiOrderActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException naming 'yewuyuanTv' when the ID is absent or the view is not a
    // TextView.
    target.yewuyuanTv = Utils.findRequiredViewAsType(source, R.id.yewuyuan_tv, "field 'yewuyuanTv'", TextView.class);
    View view;
    // Kept untyped so the same instance becomes the field, gets the listener and is saved for
    // unbind.
    view = Utils.findRequiredView(source, R.id.yewuyuan_lin, "field 'yewuyuanLin' and method 'onClick'");
    target.yewuyuanLin = Utils.castView(view, R.id.yewuyuan_lin, "field 'yewuyuanLin'", LinearLayout.class);
    yewuyuanLinClick = view;
    // All three rows call the same onClick with the tapped view. The debouncing base class drops a
    // repeat tap that comes before it has re-armed.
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
    target.shuliang = Utils.findRequiredViewAsType(source, R.id.shuliang, "field 'shuliang'", TextView.class);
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
    // Lookup order doesn't change the result, but the first missing ID aborts binding, and fields
    // assigned before it stay set.
    target.yewuyuanImg = Utils.findRequiredViewAsType(source, R.id.yewuyuan_img, "field 'yewuyuanImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaiwuYejiOrderActivity target = this.target;
    // Stops a repeat unbind, which would otherwise hit null click views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yewuyuanTv = null;
    target.yewuyuanLin = null;
    target.kehuTv = null;
    target.kehuLin = null;
    target.yejiRecy = null;
    target.yejiSmartrefresh = null;
    target.yejiKong = null;
    target.shuliang = null;
    target.timeTv = null;
    target.timeLin = null;
    target.yewuyuanImg = null;

    // Detaching the listener breaks the path from the view back to the activity that the anonymous
    // listener holds.
    yewuyuanLinClick.setOnClickListener(null);
    yewuyuanLinClick = null;
    kehuLinClick.setOnClickListener(null);
    kehuLinClick = null;
    timeLinClick.setOnClickListener(null);
    timeLinClick = null;
  }
}
