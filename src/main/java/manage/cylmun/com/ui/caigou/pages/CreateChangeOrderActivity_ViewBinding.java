/*
 * Wires CreateChangeOrderActivity to its layout. The constructor looks up eight views into the
 * activity's fields and attaches debouncing click listeners to four more, each forwarding to the
 * activity's onclick, which tells them apart by id. unbind reverses all of this and may run only
 * once per instance.
 */
package manage.cylmun.com.ui.caigou.pages;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bin.david.form.core.SmartTable;

import manage.cylmun.com.R;

public class CreateChangeOrderActivity_ViewBinding implements Unbinder {
  private CreateChangeOrderActivity target;

  /**
   * The click views are kept so unbind can detach their listeners later.
   */
  private View viewOrderSnLayout;

  private View viewEditPriceLayout;

  private View viewSavePushTv;

  private View viewSaveTv;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set, or
   * the required lookups fail.
   */
  public CreateChangeOrderActivity_ViewBinding(CreateChangeOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateChangeOrderActivity_ViewBinding(final CreateChangeOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is absent or the view
    // has another type.
    target.order_sn_tv = Utils.findRequiredViewAsType(source, R.id.order_sn_tv, "field 'order_sn_tv'", TextView.class);
    target.supplier_name_tv = Utils.findRequiredViewAsType(source, R.id.supplier_name_tv, "field 'supplier_name_tv'", TextView.class);
    target.union_admin_user_tv = Utils.findRequiredViewAsType(source, R.id.union_admin_user_tv, "field 'union_admin_user_tv'", TextView.class);
    target.before_amount_tv = Utils.findRequiredViewAsType(source, R.id.before_amount_tv, "field 'before_amount_tv'", TextView.class);
    target.return_amount_tv = Utils.findRequiredViewAsType(source, R.id.return_amount_tv, "field 'return_amount_tv'", TextView.class);
    target.after_amount_tv = Utils.findRequiredViewAsType(source, R.id.after_amount_tv, "field 'after_amount_tv'", TextView.class);
    target.return_reason_et = Utils.findRequiredViewAsType(source, R.id.return_reason_et, "field 'return_reason_et'", EditText.class);
    target.smartTable = Utils.findRequiredViewAsType(source, R.id.smartTable, "field 'smartTable'", SmartTable.class);
    view = Utils.findRequiredView(source, R.id.order_sn_layout, "method 'onclick'");
    viewOrderSnLayout = view;
    // The debouncing listener lets one click through at a time; the activity's own fast-click
    // check adds a second guard on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_price_layout, "method 'onclick'");
    viewEditPriceLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_push_tv, "method 'onclick'");
    viewSavePushTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_tv, "method 'onclick'");
    viewSaveTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateChangeOrderActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.order_sn_tv = null;
    target.supplier_name_tv = null;
    target.union_admin_user_tv = null;
    target.before_amount_tv = null;
    target.return_amount_tv = null;
    target.after_amount_tv = null;
    target.return_reason_et = null;
    target.smartTable = null;

    // Detaching the listeners stops clicks from reaching the released activity.
    viewOrderSnLayout.setOnClickListener(null);
    viewOrderSnLayout = null;
    viewEditPriceLayout.setOnClickListener(null);
    viewEditPriceLayout = null;
    viewSavePushTv.setOnClickListener(null);
    viewSavePushTv = null;
    viewSaveTv.setOnClickListener(null);
    viewSaveTv = null;
  }
}
