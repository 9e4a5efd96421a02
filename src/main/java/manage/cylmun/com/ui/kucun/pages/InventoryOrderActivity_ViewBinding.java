/*
 * Connects InventoryOrderActivity's annotated fields and click handler to the views of its layout,
 * and undoes that on unbind. The constructor looks up each view by id, assigns it into the
 * activity, then routes clicks on up_data and up_save through debounced listeners to onClick.
 * unbind clears those fields and listeners and may run only once.
 */
package manage.cylmun.com.ui.kucun.pages;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import manage.cylmun.com.R;

public class InventoryOrderActivity_ViewBinding implements Unbinder {
  private InventoryOrderActivity target;

  private View upDataView;
  private View upSaveView;

  /**
   * Looks views up under the window's decor view, so it must run after the content view has been
   * set.
   */
  public InventoryOrderActivity_ViewBinding(InventoryOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InventoryOrderActivity_ViewBinding(final InventoryOrderActivity target, View source) {
    this.target = target;

    View view;
    target.select_store = Utils.findRequiredViewAsType(source, R.id.select_store, "field 'select_store'", TextView.class);
    target.add_goods = Utils.findRequiredViewAsType(source, R.id.add_goods, "field 'add_goods'", TextView.class);
    target.goods_size = Utils.findRequiredViewAsType(source, R.id.goods_size, "field 'goods_size'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.up_data, "method 'onClick'");
    // Kept so unbind can detach this listener later.
    upDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.up_save, "method 'onClick'");
    upSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InventoryOrderActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.select_store = null;
    target.add_goods = null;
    target.goods_size = null;
    target.mRecyclerView = null;

    upDataView.setOnClickListener(null);
    upDataView = null;
    upSaveView.setOnClickListener(null);
    upSaveView = null;
  }
}
