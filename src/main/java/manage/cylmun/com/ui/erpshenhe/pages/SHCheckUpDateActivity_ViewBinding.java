/*
 * ButterKnife view binding for SHCheckUpDateActivity: the constructor looks up the comments view
 * and the two RecyclerViews in the layout and stores them in the activity's fields, and unbind
 * clears them again. The one-argument form searches the window's decor view, so it must run after
 * the activity's content view is set.
 */
package manage.cylmun.com.ui.erpshenhe.pages;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.erpshenhe.weiget.ApprovalCommentsView;

public class SHCheckUpDateActivity_ViewBinding implements Unbinder {
  private SHCheckUpDateActivity target;

  public SHCheckUpDateActivity_ViewBinding(SHCheckUpDateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SHCheckUpDateActivity_ViewBinding(SHCheckUpDateActivity target, View source) {
    this.target = target;

    target.approvalCommentsView = Utils.findRequiredViewAsType(source, R.id.approvalCommentsView, "field 'approvalCommentsView'", ApprovalCommentsView.class);
    target.item_recyclerView = Utils.findRequiredViewAsType(source, R.id.item_recyclerView, "field 'item_recyclerView'", RecyclerView.class);
    target.approval_RecyclerView = Utils.findRequiredViewAsType(source, R.id.approval_RecyclerView, "field 'approval_RecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SHCheckUpDateActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.approvalCommentsView = null;
    target.item_recyclerView = null;
    target.approval_RecyclerView = null;
  }
}
