/*
 * Binds the activity's two views by id when the activity is created and clears them on unbind; a
 * required view missing from the layout makes findRequiredViewAsType throw.
 */
package manage.cylmun.com.ui.erpshenhe.pages;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import manage.cylmun.com.R;
import manage.cylmun.com.common.widget.OrderInfoView;
import manage.cylmun.com.ui.erpshenhe.weiget.ApprovalCommentsView;

public class SHOtherPaymentActivity_ViewBinding implements Unbinder {
  private SHOtherPaymentActivity target;

  public SHOtherPaymentActivity_ViewBinding(SHOtherPaymentActivity target) {
    // Without an explicit root, the window's decor view is searched, so the activity's content
    // must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public SHOtherPaymentActivity_ViewBinding(SHOtherPaymentActivity target, View source) {
    this.target = target;

    target.orderView = Utils.findRequiredViewAsType(source, R.id.orderView, "field 'orderView'", OrderInfoView.class);
    target.approvalCommentsView = Utils.findRequiredViewAsType(source, R.id.approvalCommentsView, "field 'approvalCommentsView'", ApprovalCommentsView.class);
  }

  @Override
  public void unbind() {
    SHOtherPaymentActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity drop its view references once unbound.
    target.orderView = null;
    target.approvalCommentsView = null;
  }
}
