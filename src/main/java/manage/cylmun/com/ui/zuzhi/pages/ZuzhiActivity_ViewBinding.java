/*
 * Binds two RecyclerViews and a SmartRefreshLayout of ZuzhiActivity into its fields, and clears
 * them again in unbind.
 */
package manage.cylmun.com.ui.zuzhi.pages;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;

public class ZuzhiActivity_ViewBinding implements Unbinder {
  private ZuzhiActivity target;

  public ZuzhiActivity_ViewBinding(ZuzhiActivity target) {
    // Looks views up in the window's decor view, so it must run after the activity's content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  public ZuzhiActivity_ViewBinding(final ZuzhiActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is missing or the view has another type,
    // naming the field.
    target.secondtopRecy = Utils.findRequiredViewAsType(source, R.id.secondtop_recy, "field 'secondtopRecy'", RecyclerView.class);
    target.secondbottomRecy = Utils.findRequiredViewAsType(source, R.id.secondbottom_recy, "field 'secondbottomRecy'", RecyclerView.class);
    target.zuzhiSmart = Utils.findRequiredViewAsType(source, R.id.zuzhi_smart, "field 'zuzhiSmart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ZuzhiActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.secondtopRecy = null;
    target.secondbottomRecy = null;
    target.zuzhiSmart = null;
  }
}
