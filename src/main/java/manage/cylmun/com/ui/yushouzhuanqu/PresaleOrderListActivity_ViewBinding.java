/*
 * Binds the views of PresaleOrderListActivity by id, wires the click on custom_tv to its OnClick,
 * and undoes both in unbind. Every lookup is a required one, so a layout missing any of these ids
 * fails during binding instead of leaving a null field.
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

public class PresaleOrderListActivity_ViewBinding implements Unbinder {
  private PresaleOrderListActivity target;

  /**
   * Kept so unbind can remove the click listener it set on custom_tv.
   */
  private View view7f080259;

  public PresaleOrderListActivity_ViewBinding(PresaleOrderListActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public PresaleOrderListActivity_ViewBinding(final PresaleOrderListActivity target,
      View source) {
    this.target = target;

    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    View view;
    // custom_tv is looked up once and serves as both the bound field and the click source.
    view = Utils.findRequiredView(source, R.id.custom_tv, "field 'custom_tv' and method 'OnClick'");
    target.custom_tv = Utils.castView(view, R.id.custom_tv, "field 'custom_tv'", TextView.class);
    view7f080259 = view;
    // The debouncing listener forwards the click to the activity's OnClick, which also runs its
    // own repeat-tap check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
    target.goods_name_tv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'goods_name_tv'", TextView.class);
    target.order_status_tv = Utils.findRequiredViewAsType(source, R.id.order_status_tv, "field 'order_status_tv'", TextView.class);
    target.order_type_tv = Utils.findRequiredViewAsType(source, R.id.order_type_tv, "field 'order_type_tv'", TextView.class);
    target.time_recyclerView = Utils.findRequiredViewAsType(source, R.id.time_recyclerView, "field 'time_recyclerView'", RecyclerView.class);
    target.sale_num_tv = Utils.findRequiredViewAsType(source, R.id.sale_num_tv, "field 'sale_num_tv'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PresaleOrderListActivity target = this.target;
    // A second unbind call throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.num_tv = null;
    target.custom_tv = null;
    target.search_et = null;
    target.goods_name_tv = null;
    target.order_status_tv = null;
    target.order_type_tv = null;
    target.time_recyclerView = null;
    target.sale_num_tv = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;

    // Removing the listener drops its reference to the activity.
    view7f080259.setOnClickListener(null);
    view7f080259 = null;
  }
}
