/*
 * Binds the product header views and the list of GoodsDiscountInfoActivity by id under a root
 * view; unbind nulls those same fields once and throws on a second call.
 */
package manage.cylmun.com.ui.gonghuoshang.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import manage.cylmun.com.R;

/**
 * Holds the activity only between construction and unbind.
 */
public class GoodsDiscountInfoActivity_ViewBinding implements Unbinder {
  private GoodsDiscountInfoActivity target;

  public GoodsDiscountInfoActivity_ViewBinding(GoodsDiscountInfoActivity target) {
    // Without a root, the window's decor view is searched, so the activity's layout must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsDiscountInfoActivity_ViewBinding(GoodsDiscountInfoActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws if its id is missing or the view is not of the given
    // class; the quoted description only feeds that message.
    target.goods_thumb = Utils.findRequiredViewAsType(source, R.id.goods_thumb, "field 'goods_thumb'", ImageView.class);
    target.product_name_tv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'product_name_tv'", TextView.class);
    target.purchase_num_tv = Utils.findRequiredViewAsType(source, R.id.purchase_num_tv, "field 'purchase_num_tv'", TextView.class);
    target.purchase_num_unit_tv = Utils.findRequiredViewAsType(source, R.id.purchase_num_unit_tv, "field 'purchase_num_unit_tv'", TextView.class);
    target.purchase_discount_num_tv = Utils.findRequiredViewAsType(source, R.id.purchase_discount_num_tv, "field 'purchase_discount_num_tv'", TextView.class);
    target.purchase_discount_num_unit_tv = Utils.findRequiredViewAsType(source, R.id.purchase_discount_num_unit_tv, "field 'purchase_discount_num_unit_tv'", TextView.class);
    target.purchase_discount_amount_tv = Utils.findRequiredViewAsType(source, R.id.purchase_discount_amount_tv, "field 'purchase_discount_amount_tv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GoodsDiscountInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind hits the check above and throws
    // instead of nulling the fields again.
    this.target = null;

    target.goods_thumb = null;
    target.product_name_tv = null;
    target.purchase_num_tv = null;
    target.purchase_num_unit_tv = null;
    target.purchase_discount_num_tv = null;
    target.purchase_discount_num_unit_tv = null;
    target.purchase_discount_amount_tv = null;
    target.mRecyclerView = null;
  }
}
