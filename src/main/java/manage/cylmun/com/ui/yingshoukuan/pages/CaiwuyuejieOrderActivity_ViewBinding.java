/*
 * Binds CaiwuyuejieOrderActivity's count text, two filter rows, list, refresh layout and
 * empty-state container to its fields. Taps on the two rows reach the activity's onClick through
 * debouncing listeners. The row views are held here as well, so unbind can detach them after
 * clearing the activity's fields. The binder is used once: construct, then unbind at most one
 * time.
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

public class CaiwuyuejieOrderActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; unbind sets it to null, and the null marks the binder as spent.
   */
  private CaiwuyuejieOrderActivity target;

  private View yewuyuanLinClick;

  private View kehuLinClick;

  @UiThread
  public CaiwuyuejieOrderActivity_ViewBinding(CaiwuyuejieOrderActivity target) {
    // The required lookups search the decor view, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaiwuyuejieOrderActivity_ViewBinding(final CaiwuyuejieOrderActivity target, View source) {
    this.target = target;

    // A missing ID or a non-TextView throws IllegalStateException naming 'shuliang'.
    target.shuliang = Utils.findRequiredViewAsType(source, R.id.shuliang, "field 'shuliang'", TextView.class);
    target.yewuyuanTv = Utils.findRequiredViewAsType(source, R.id.yewuyuan_tv, "field 'yewuyuanTv'", TextView.class);
    View view;
    // One untyped reference is cast into the field, given the listener and saved for unbind.
    view = Utils.findRequiredView(source, R.id.yewuyuan_lin, "field 'yewuyuanLin' and method 'onClick'");
    target.yewuyuanLin = Utils.castView(view, R.id.yewuyuan_lin, "field 'yewuyuanLin'", LinearLayout.class);
    yewuyuanLinClick = view;
    // Both rows call the same onClick with the tapped view. A tap that comes before the listener
    // re-arms is ignored.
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
    CaiwuyuejieOrderActivity target = this.target;
    // A second unbind throws rather than reaching the nulled click views below.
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

    // Clearing the listener frees the activity from the view's reference through the captured
    // target.
    yewuyuanLinClick.setOnClickListener(null);
    yewuyuanLinClick = null;
    kehuLinClick.setOnClickListener(null);
    kehuLinClick = null;
  }
}
