/*
 * Looks up the two views of OtherOrderInfoActivity by id and assigns them to its fields, then
 * clears them on unbind; the one-argument constructor searches under the window's decor view.
 */
package manage.cylmun.com.ui.erpcaiwu.pages;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import manage.cylmun.com.R;
import manage.cylmun.com.common.widget.OrderInfoView;

public class OtherOrderInfoActivity_ViewBinding implements Unbinder {
  private OtherOrderInfoActivity target;

  public OtherOrderInfoActivity_ViewBinding(OtherOrderInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OtherOrderInfoActivity_ViewBinding(OtherOrderInfoActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type; the quoted field name appears in
    // that error.
    target.orderView = Utils.findRequiredViewAsType(source, R.id.orderView, "field 'orderView'", OrderInfoView.class);
    target.button_RecyclerView = Utils.findRequiredViewAsType(source, R.id.button_RecyclerView, "field 'button_RecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OtherOrderInfoActivity target = this.target;
    // Bindings can be cleared once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderView = null;
    target.button_RecyclerView = null;
  }
}
