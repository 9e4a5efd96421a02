/*
 * Binds six views of the GoodsDiscountListActivity layout to its fields and sends taps on the
 * status and supplier layouts to its onClick. The constructor assigns the fields and listeners
 * once. unbind clears the fields, detaches both listeners and may run only once, after
 * construction.
 */
package manage.cylmun.com.ui.gonghuoshang.pages;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;

public class GoodsDiscountListActivity_ViewBinding implements Unbinder {
  private GoodsDiscountListActivity target;

  private View statusLayoutView;
  private View supplierLayoutView;

  /**
   * Looks views up from the window's decor view, so the content layout must be in place first.
   */
  public GoodsDiscountListActivity_ViewBinding(GoodsDiscountListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsDiscountListActivity_ViewBinding(final GoodsDiscountListActivity target, View source) {
    this.target = target;

    View view;
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
    target.status_value = Utils.findRequiredViewAsType(source, R.id.status_value, "field 'status_value'", TextView.class);
    target.supplier_value = Utils.findRequiredViewAsType(source, R.id.supplier_value, "field 'supplier_value'", TextView.class);
    target.number_tv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'number_tv'", TextView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // status_layout has no field on the activity, only a click handler. statusLayoutView is
    // therefore the only reference unbind can use to detach it.
    view = Utils.findRequiredView(source, R.id.status_layout, "method 'onClick'");
    statusLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id is supplier_Layout with a capital L, and the lookup throws if the layout has no view
    // with exactly that id.
    view = Utils.findRequiredView(source, R.id.supplier_Layout, "method 'onClick'");
    supplierLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsDiscountListActivity target = this.target;
    // Clearing target first makes any later call fail here instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_et = null;
    target.status_value = null;
    target.supplier_value = null;
    target.number_tv = null;
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;

    statusLayoutView.setOnClickListener(null);
    statusLayoutView = null;
    supplierLayoutView.setOnClickListener(null);
    supplierLayoutView = null;
  }
}
