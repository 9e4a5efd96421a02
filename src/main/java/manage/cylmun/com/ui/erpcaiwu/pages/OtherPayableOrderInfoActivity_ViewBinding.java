/*
 * Binds the two views of the other-payable detail screen and clears them again in unbind, using
 * ButterKnife's required-view lookup.
 */
package manage.cylmun.com.ui.erpcaiwu.pages;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import manage.cylmun.com.R;
import manage.cylmun.com.common.widget.OrderInfoView;

public class OtherPayableOrderInfoActivity_ViewBinding implements Unbinder {
  private OtherPayableOrderInfoActivity target;

  public OtherPayableOrderInfoActivity_ViewBinding(OtherPayableOrderInfoActivity target) {
    // The activity constructor searches the window's decor view, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public OtherPayableOrderInfoActivity_ViewBinding(OtherPayableOrderInfoActivity target,
      View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing or the view has the wrong
    // type.
    target.orderView = Utils.findRequiredViewAsType(source, R.id.orderView, "field 'orderView'", OrderInfoView.class);
    target.button_RecyclerView = Utils.findRequiredViewAsType(source, R.id.button_RecyclerView, "field 'button_RecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OtherPayableOrderInfoActivity target = this.target;
    // A second unbind throws, because target is nulled after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderView = null;
    target.button_RecyclerView = null;
  }
}
