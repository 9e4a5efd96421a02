/*
 * Binds the bill detail screen's two view fields to their layout views, and clears them again on
 * unbind.
 */
package manage.cylmun.com.ui.erpcaiwu.pages;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import manage.cylmun.com.R;
import manage.cylmun.com.common.widget.OrderInfoView;

public class OtherReceivablesBillInfoActivity_ViewBinding implements Unbinder {
  private OtherReceivablesBillInfoActivity target;

  public OtherReceivablesBillInfoActivity_ViewBinding(OtherReceivablesBillInfoActivity target) {
    // Views are searched in the window's decor view, so the content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public OtherReceivablesBillInfoActivity_ViewBinding(OtherReceivablesBillInfoActivity target,
      View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type; the quoted field name is used in
    // that error message.
    target.orderView = Utils.findRequiredViewAsType(source, R.id.orderView, "field 'orderView'", OrderInfoView.class);
    target.button_RecyclerView = Utils.findRequiredViewAsType(source, R.id.button_RecyclerView, "field 'button_RecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OtherReceivablesBillInfoActivity target = this.target;
    // A second unbind fails here, and target is cleared before the fields so this binding cannot
    // be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderView = null;
    target.button_RecyclerView = null;
  }
}
