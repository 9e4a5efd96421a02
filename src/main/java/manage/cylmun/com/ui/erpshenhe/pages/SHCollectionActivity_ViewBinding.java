/*
 * ButterKnife view binding for SHCollectionActivity: the constructor fills orderView and
 * approvalCommentsView from the layout, failing if either id is missing or of another type, and
 * unbind sets both back to null. The one-argument constructor searches the window's decor view.
 */
package manage.cylmun.com.ui.erpshenhe.pages;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import manage.cylmun.com.R;
import manage.cylmun.com.common.widget.OrderInfoView;
import manage.cylmun.com.ui.erpshenhe.weiget.ApprovalCommentsView;

public class SHCollectionActivity_ViewBinding implements Unbinder {
  private SHCollectionActivity target;

  public SHCollectionActivity_ViewBinding(SHCollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SHCollectionActivity_ViewBinding(SHCollectionActivity target, View source) {
    this.target = target;

    target.orderView = Utils.findRequiredViewAsType(source, R.id.orderView, "field 'orderView'", OrderInfoView.class);
    target.approvalCommentsView = Utils.findRequiredViewAsType(source, R.id.approvalCommentsView, "field 'approvalCommentsView'", ApprovalCommentsView.class);
  }

  @Override
  public void unbind() {
    SHCollectionActivity target = this.target;
    // Calling unbind a second time throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderView = null;
    target.approvalCommentsView = null;
  }
}
