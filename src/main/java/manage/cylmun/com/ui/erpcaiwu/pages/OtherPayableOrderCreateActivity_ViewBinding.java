/*
 * Binds OtherPayableOrderCreateActivity's two RecyclerViews, recyclerView and button_recyclerView,
 * from its layout and releases them in unbind so the activity no longer holds the views.
 */
package manage.cylmun.com.ui.erpcaiwu.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import manage.cylmun.com.R;

public class OtherPayableOrderCreateActivity_ViewBinding implements Unbinder {
  private OtherPayableOrderCreateActivity target;

  @UiThread
  public OtherPayableOrderCreateActivity_ViewBinding(OtherPayableOrderCreateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherPayableOrderCreateActivity_ViewBinding(OtherPayableOrderCreateActivity target, View source) {
    this.target = target;
    // findRequiredViewAsType throws, naming the field, if the id is missing or the view found is
    // not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.button_recyclerView = Utils.findRequiredViewAsType(source, R.id.button_recyclerView, "field 'button_recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherPayableOrderCreateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line a second unbind call hits the null check above and throws.
    this.target = null;

    target.recyclerView = null;
    target.button_recyclerView = null;
  }
}
