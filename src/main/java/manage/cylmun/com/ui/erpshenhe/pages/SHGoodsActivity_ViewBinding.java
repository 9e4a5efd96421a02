/*
 * Connects the three annotated view fields of SHGoodsActivity to the views with matching ids, and
 * clears them again on unbind.
 */
package manage.cylmun.com.ui.erpshenhe.pages;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.erpshenhe.weiget.ApprovalCommentsView;

public class SHGoodsActivity_ViewBinding implements Unbinder {
  private SHGoodsActivity target;

  /**
   * Uses the window's decor view as the root for the lookups.
   */
  public SHGoodsActivity_ViewBinding(SHGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SHGoodsActivity_ViewBinding(SHGoodsActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a layout lacking one of these ids fails at bind time instead of
    // leaving a null field.
    target.approvalCommentsView = Utils.findRequiredViewAsType(source, R.id.approvalCommentsView, "field 'approvalCommentsView'", ApprovalCommentsView.class);
    target.item_recyclerView = Utils.findRequiredViewAsType(source, R.id.item_recyclerView, "field 'item_recyclerView'", RecyclerView.class);
    target.approval_RecyclerView = Utils.findRequiredViewAsType(source, R.id.approval_RecyclerView, "field 'approval_RecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SHGoodsActivity target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.approvalCommentsView = null;
    target.item_recyclerView = null;
    target.approval_RecyclerView = null;
  }
}
