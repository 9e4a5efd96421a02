/*
 * Fills the activity's sixteen bound fields by looking each view up by id in a root view, and
 * clears them all in unbind. findRequiredViewAsType throws when an id is missing or the view has
 * the wrong type, so the layout and these lookups must stay in step. unbind can run only once; a
 * second call throws. The activity's TextView and RecyclerView fields must stay non-private for
 * this class to assign them.
 */
package manage.cylmun.com.ui.erpshenhe.pages;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.erpshenhe.weiget.ApprovalCommentsView;

public class SHPaymentIngDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards marks the bindings as cleared.
   */
  private SHPaymentIngDetailActivity target;

  public SHPaymentIngDetailActivity_ViewBinding(SHPaymentIngDetailActivity target) {
    // The one-argument form searches the window's decor view, so the activity's layout must
    // already be set when it is built.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any root view holding these ids can be passed here; every lookup below searches only inside
   * it.
   */
  public SHPaymentIngDetailActivity_ViewBinding(SHPaymentIngDetailActivity target, View source) {
    this.target = target;

    // Each lookup passes a field description that findRequiredViewAsType uses in its error message
    // when the view is missing.
    target.request_payment_no = Utils.findRequiredViewAsType(source, R.id.request_payment_no, "field 'request_payment_no'", TextView.class);
    target.approve_status_text = Utils.findRequiredViewAsType(source, R.id.approve_status_text, "field 'approve_status_text'", TextView.class);
    target.supplier_name = Utils.findRequiredViewAsType(source, R.id.supplier_name, "field 'supplier_name'", TextView.class);
    target.account_period_text = Utils.findRequiredViewAsType(source, R.id.account_period_text, "field 'account_period_text'", TextView.class);
    target.bill_cycle = Utils.findRequiredViewAsType(source, R.id.bill_cycle, "field 'bill_cycle'", TextView.class);
    target.payment_expired = Utils.findRequiredViewAsType(source, R.id.payment_expired, "field 'payment_expired'", TextView.class);
    target.payment_expired_text = Utils.findRequiredViewAsType(source, R.id.payment_expired_text, "field 'payment_expired_text'", TextView.class);
    target.purchase_sum_amount = Utils.findRequiredViewAsType(source, R.id.purchase_sum_amount, "field 'purchase_sum_amount'", TextView.class);
    target.paid_amount = Utils.findRequiredViewAsType(source, R.id.paid_amount, "field 'paid_amount'", TextView.class);
    target.payable_amount = Utils.findRequiredViewAsType(source, R.id.payable_amount, "field 'payable_amount'", TextView.class);
    target.bill_date = Utils.findRequiredViewAsType(source, R.id.bill_date, "field 'bill_date'", TextView.class);
    target.bill_status_text = Utils.findRequiredViewAsType(source, R.id.bill_status_text, "field 'bill_status_text'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    // The field named mRecyclerView is bound to the id recyclerView, so renaming the field and
    // renaming the id are separate changes.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The log list is bound to approvel_recyclerView; the layout id keeps that spelling.
    target.mLogRecyclerView = Utils.findRequiredViewAsType(source, R.id.approvel_recyclerView, "field 'mLogRecyclerView'", RecyclerView.class);
    // This view is found before initView, which calls initView on it with the approval id.
    target.approvalCommentsView = Utils.findRequiredViewAsType(source, R.id.approvalCommentsView, "field 'approvalCommentsView'", ApprovalCommentsView.class);
  }

  @Override
  public void unbind() {
    SHPaymentIngDetailActivity target = this.target;
    // Calling unbind twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null before the fields are cleared, so even an exception partway through
    // counts as unbound.
    this.target = null;

    // Every bound field is set to null, so no view is touched through the activity after unbind.
    target.request_payment_no = null;
    target.approve_status_text = null;
    target.supplier_name = null;
    target.account_period_text = null;
    target.bill_cycle = null;
    target.payment_expired = null;
    target.payment_expired_text = null;
    target.purchase_sum_amount = null;
    target.paid_amount = null;
    target.payable_amount = null;
    target.bill_date = null;
    target.bill_status_text = null;
    target.remark = null;
    target.mRecyclerView = null;
    target.mLogRecyclerView = null;
    target.approvalCommentsView = null;
  }
}
