/*
 * Binds a YuShouActivity to its layout: the constructor finds each required view by id, stores it
 * in the activity's fields, and sends clicks on the four filter text views to the activity's
 * single onClick. Those four views are also kept in fields here so unbind can detach their
 * listeners later. unbind reverses every assignment and may run only once per binding.
 */
package manage.cylmun.com.ui.yushouzhuanqu;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;

public class YuShouActivity_ViewBinding implements Unbinder {
  private YuShouActivity target;

  /**
   * These four fields hold the clickable views, so unbind can clear their listeners without
   * looking the views up again.
   */
  private View view2131296340;

  private View view2131296341;

  private View view2131296406;

  private View view2131296400;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise every required lookup fails.
   */
  public YuShouActivity_ViewBinding(YuShouActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YuShouActivity_ViewBinding(final YuShouActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source, so a layout missing any of these
    // views fails at bind time, not later as a null field; the string names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.sale_status_tv, "field 'sale_status_tv' and method 'onClick'");
    target.sale_status_tv = Utils.castView(view, R.id.sale_status_tv, "field 'sale_status_tv'", TextView.class);
    view2131296340 = view;
    // ButterKnife's debouncing listener ignores a tap that arrives before the re-enable posted
    // after the previous click has run, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_status_tv, "field 'order_status_tv' and method 'onClick'");
    target.order_status_tv = Utils.castView(view, R.id.order_status_tv, "field 'order_status_tv'", TextView.class);
    view2131296341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_type_tv, "field 'order_type_tv' and method 'onClick'");
    target.order_type_tv = Utils.castView(view, R.id.order_type_tv, "field 'order_type_tv'", TextView.class);
    view2131296406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_tv, "field 'time_tv' and method 'onClick'");
    target.time_tv = Utils.castView(view, R.id.time_tv, "field 'time_tv'", TextView.class);
    view2131296400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
    target.goods_number_tv = Utils.findRequiredViewAsType(source, R.id.goods_number_tv, "field 'goods_number_tv'", TextView.class);
    target.number_tv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'number_tv'", TextView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    YuShouActivity target = this.target;
    // A null target marks a binding already undone, so a second unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sale_status_tv = null;
    target.order_status_tv = null;
    target.order_type_tv = null;
    target.time_tv = null;
    target.search_et = null;
    target.goods_number_tv = null;
    target.number_tv = null;
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which capture
    // target.
    view2131296340.setOnClickListener(null);
    view2131296340 = null;
    view2131296341.setOnClickListener(null);
    view2131296341 = null;
    view2131296406.setOnClickListener(null);
    view2131296406 = null;
    view2131296400.setOnClickListener(null);
    view2131296400 = null;
  }
}
