/*
 * Binds the activity's two view fields to the views found by id under a root view, and clears them
 * on unbind. Lookup fails if a view is missing or has the wrong type.
 */
package manage.cylmun.com.ui.erpcaiwu.pages;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import manage.cylmun.com.R;
import manage.cylmun.com.common.widget.OrderInfoView;

public class OtherPayableBillInfoActivity_ViewBinding implements Unbinder {
  private OtherPayableBillInfoActivity target;

  public OtherPayableBillInfoActivity_ViewBinding(OtherPayableBillInfoActivity target) {
    // With no root given, the activity window's decor view is searched, which covers the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  public OtherPayableBillInfoActivity_ViewBinding(OtherPayableBillInfoActivity target,
      View source) {
    this.target = target;

    // The string names the field in the error thrown when the view is missing or of the wrong
    // class.
    target.orderView = Utils.findRequiredViewAsType(source, R.id.orderView, "field 'orderView'", OrderInfoView.class);
    target.button_RecyclerView = Utils.findRequiredViewAsType(source, R.id.button_RecyclerView, "field 'button_RecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OtherPayableBillInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a second unbind call hits the check above
    // and throws.
    this.target = null;

    target.orderView = null;
    target.button_RecyclerView = null;
  }
}
