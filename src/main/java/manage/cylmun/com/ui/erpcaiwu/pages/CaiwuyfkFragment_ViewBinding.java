/*
 * Binds a CaiwuyfkFragment to its inflated layout with ButterKnife helpers. The constructor fills
 * sixteen TextView fields on the fragment and gives twelve views a click listener, each of which
 * passes the clicked view to the fragment's onClick. The twelve clickable views are kept in fields
 * so that unbind can later remove their listeners. The constructor runs once, and unbind may then
 * run exactly once: it nulls the fragment's fields and detaches every listener. A second call to
 * unbind throws.
 */
package manage.cylmun.com.ui.erpcaiwu.pages;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import manage.cylmun.com.R;

@android.annotation.SuppressLint({
        "UnsafeExperimentalUsageError",
        "UnsafeOptInUsageWarning"
})
public class CaiwuyfkFragment_ViewBinding implements Unbinder {
  // The fragment that receives the views and clicks. unbind sets this to null, which is how a
  // repeated unbind is detected.
  private CaiwuyfkFragment target;

  // Each View field below holds one clickable view only so that unbind can remove its listener
  // later.
  private View view2131297767;

  private View view2131300973;

  private View view2131298236;

  private View view2131299067;

  private View view2131298739;

  private View view2131299233;

  private View view2131299232;

  private View view2131298140;

  private View view2131298138;

  private View view2131298891;

  private View view2131298890;

  private View view2131298139;

  @UiThread
  public CaiwuyfkFragment_ViewBinding(final CaiwuyfkFragment target, View source) {
    this.target = target;

    // One scratch variable is reused for every clickable view before the view is copied into its
    // own field.
    View view;
    // These sixteen lookups run in order and fill the fragment's TextView fields, which the
    // fragment then reads and writes directly.
    target.pay_able_bill_qty = Utils.findRequiredViewAsType(source, R.id.pay_able_bill_qty, "field 'pay_able_bill_qty'", TextView.class);
    target.pay_able_bill_amount = Utils.findRequiredViewAsType(source, R.id.pay_able_bill_amount, "field 'pay_able_bill_amount'", TextView.class);
    target.pay_able_settlement_qty = Utils.findRequiredViewAsType(source, R.id.pay_able_settlement_qty, "field 'pay_able_settlement_qty'", TextView.class);
    target.pay_able_settlement_amount = Utils.findRequiredViewAsType(source, R.id.pay_able_settlement_amount, "field 'pay_able_settlement_amount'", TextView.class);
    target.pay_able_all_amount = Utils.findRequiredViewAsType(source, R.id.pay_able_all_amount, "field 'pay_able_all_amount'", TextView.class);
    target.pay_able_day_payment_number = Utils.findRequiredViewAsType(source, R.id.pay_able_day_payment_number, "field 'pay_able_day_payment_number'", TextView.class);
    target.pay_able_day_payment_amount = Utils.findRequiredViewAsType(source, R.id.pay_able_day_payment_amount, "field 'pay_able_day_payment_amount'", TextView.class);
    target.pay_able_payment_order_qty = Utils.findRequiredViewAsType(source, R.id.pay_able_payment_order_qty, "field 'pay_able_payment_order_qty'", TextView.class);
    target.to_expire_bill_qty = Utils.findRequiredViewAsType(source, R.id.to_expire_bill_qty, "field 'to_expire_bill_qty'", TextView.class);
    target.to_expire_bill_amount = Utils.findRequiredViewAsType(source, R.id.to_expire_bill_amount, "field 'to_expire_bill_amount'", TextView.class);
    target.to_expire_bill_q_qty = Utils.findRequiredViewAsType(source, R.id.to_expire_bill_q_qty, "field 'to_expire_bill_q_qty'", TextView.class);
    target.to_expire_bill_q_amount = Utils.findRequiredViewAsType(source, R.id.to_expire_bill_q_amount, "field 'to_expire_bill_q_amount'", TextView.class);
    target.expired_bill_qty = Utils.findRequiredViewAsType(source, R.id.expired_bill_qty, "field 'expired_bill_qty'", TextView.class);
    target.expired_bill_amount = Utils.findRequiredViewAsType(source, R.id.expired_bill_amount, "field 'expired_bill_amount'", TextView.class);
    target.expired_bill_q_qty = Utils.findRequiredViewAsType(source, R.id.expired_bill_q_qty, "field 'expired_bill_q_qty'", TextView.class);
    target.expired_bill_q_amount = Utils.findRequiredViewAsType(source, R.id.expired_bill_q_amount, "field 'expired_bill_q_amount'", TextView.class);
    // From here on, twelve views get listeners that all call the same target.onClick, so the
    // fragment tells them apart by the view it is passed.
    view = Utils.findRequiredView(source, R.id.pay_able_layout, "method 'onClick'");
    view2131297767 = view;
    // ButterKnife's debouncing listener shares one enabled flag across all such listeners, so
    // after one click any other bound click is ignored until the main thread's next turn.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This calls the final constructor parameter, not this.target, so the listener would still
        // reach the fragment after unbind clears the field; removing the listener in unbind is
        // what stops it.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_able_bill_qty_layout, "method 'onClick'");
    view2131300973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_able_settlement_qty_layout, "method 'onClick'");
    view2131298236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_able_day_payment_number_layout, "method 'onClick'");
    view2131299067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_able_payment_order_qty_layout, "method 'onClick'");
    view2131298739 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three refresh images go through the same onClick as the layouts above.
    view = Utils.findRequiredView(source, R.id.pay_able_refresh_img, "method 'onClick'");
    view2131299233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_expire__refresh_img, "method 'onClick'");
    view2131299232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.expired_refresh_img, "method 'onClick'");
    view2131298140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_expire_bill_qty_layout, "method 'onClick'");
    view2131298138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_expire_bill_q_qty_layout, "method 'onClick'");
    view2131298891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.expired_bill_qty_layout, "method 'onClick'");
    view2131298890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.expired_bill_q_qty_layout, "method 'onClick'");
    view2131298139 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The fragment is copied into a local before this.target is cleared, so the nulling below can
    // still reach it.
    CaiwuyfkFragment target = this.target;
    // A second unbind throws here, because the first one left this.target null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the sixteen TextView fields drops the fragment's references to the old view tree.
    target.pay_able_bill_qty = null;
    target.pay_able_bill_amount = null;
    target.pay_able_settlement_qty = null;
    target.pay_able_settlement_amount = null;
    target.pay_able_all_amount = null;
    target.pay_able_day_payment_number = null;
    target.pay_able_day_payment_amount = null;
    target.pay_able_payment_order_qty = null;
    target.to_expire_bill_qty = null;
    target.to_expire_bill_amount = null;
    target.to_expire_bill_q_qty = null;
    target.to_expire_bill_q_amount = null;
    target.expired_bill_qty = null;
    target.expired_bill_amount = null;
    target.expired_bill_q_qty = null;
    target.expired_bill_q_amount = null;

    // Each stored view loses its listener before its field is cleared. None can be null here,
    // because the constructor either set all twelve or threw.
    view2131297767.setOnClickListener(null);
    view2131297767 = null;
    view2131300973.setOnClickListener(null);
    view2131300973 = null;
    view2131298236.setOnClickListener(null);
    view2131298236 = null;
    view2131299067.setOnClickListener(null);
    view2131299067 = null;
    view2131298739.setOnClickListener(null);
    view2131298739 = null;
    view2131299233.setOnClickListener(null);
    view2131299233 = null;
    view2131299232.setOnClickListener(null);
    view2131299232 = null;
    view2131298140.setOnClickListener(null);
    view2131298140 = null;
    view2131298138.setOnClickListener(null);
    view2131298138 = null;
    view2131298891.setOnClickListener(null);
    view2131298891 = null;
    view2131298890.setOnClickListener(null);
    view2131298890 = null;
    view2131298139.setOnClickListener(null);
    view2131298139 = null;
  }
}
