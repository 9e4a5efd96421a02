/*
 * Attaches an EditInboundActivity to its layout by looking up views under a root view and storing
 * them in the activity's fields. It routes clicks on the production-date view, the
 * warehouse-location view and the save button to the activity's onClick through debouncing
 * listeners. The constructor does all the binding, and unbind undoes it, clearing every field and
 * listener. unbind may be called only once per binding.
 */
package manage.cylmun.com.ui.kucun.pages;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import manage.cylmun.com.R;
import manage.cylmun.com.common.widget.TagsView;

/**
 * 编辑入库信息
 */
public class EditInboundActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind call is detected.
   */
  private EditInboundActivity target;

  /**
   * Kept only so unbind can detach click listeners. This one holds the production-date view,
   * view789 the warehouse-location view and view948 the save button.
   */
  private View view489;
  private View view789;
  private View view948;

  public EditInboundActivity_ViewBinding(EditInboundActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole window; the
    // activity's content view has to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public EditInboundActivity_ViewBinding(final EditInboundActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent under source or the view has another type;
    // the quoted text names the field in that error.
    target.thumb = Utils.findRequiredViewAsType(source, R.id.thumb, "field 'thumb'", ImageView.class);
    target.product_name = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'product_name'", TextView.class);
    // The date view is both a field and a click source, so it is found once, cast into the field,
    // and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.date_of_manufacture_value, "field 'date_of_manufacture_value' and method 'onClick'");
    target.date_of_manufacture_value = Utils.castView(view, R.id.date_of_manufacture_value, "field 'date_of_manufacture_value'", TextView.class);
    view489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.input_sell_by_date = Utils.findRequiredViewAsType(source, R.id.input_sell_by_date, "field 'input_sell_by_date'", EditText.class);
    target.become_due_data = Utils.findRequiredViewAsType(source, R.id.become_due_data, "field 'become_due_data'", TextView.class);
    target.input_local_batch_number = Utils.findRequiredViewAsType(source, R.id.input_local_batch_number, "field 'input_local_batch_number'", EditText.class);
    target.purchase_unit = Utils.findRequiredViewAsType(source, R.id.purchase_unit, "field 'purchase_unit'", TextView.class);
    target.purchase_num = Utils.findRequiredViewAsType(source, R.id.purchase_num, "field 'purchase_num'", TextView.class);
    target.arrival_num = Utils.findRequiredViewAsType(source, R.id.arrival_num, "field 'arrival_num'", TextView.class);
    target.inbound_num_tv = Utils.findRequiredViewAsType(source, R.id.inbound_num_tv, "field 'inbound_num_tv'", TextView.class);
    target.un_inbound_num = Utils.findRequiredViewAsType(source, R.id.un_inbound_num, "field 'un_inbound_num'", TextView.class);
    target.input_receipt_quantity = Utils.findRequiredViewAsType(source, R.id.input_receipt_quantity, "field 'input_receipt_quantity'", EditText.class);
    target.receipt_quantity_unit = Utils.findRequiredViewAsType(source, R.id.receipt_quantity_unit, "field 'receipt_quantity_unit'", TextView.class);
    target.input_auxiliary_quantity = Utils.findRequiredViewAsType(source, R.id.input_auxiliary_quantity, "field 'input_auxiliary_quantity'", EditText.class);
    target.auxiliary_quantity_unit = Utils.findRequiredViewAsType(source, R.id.auxiliary_quantity_unit, "field 'auxiliary_quantity_unit'", TextView.class);
    target.purchase_price = Utils.findRequiredViewAsType(source, R.id.purchase_price, "field 'purchase_price'", TextView.class);
    target.receipt_amount_value = Utils.findRequiredViewAsType(source, R.id.receipt_amount_value, "field 'receipt_amount_value'", TextView.class);
    view = Utils.findRequiredView(source, R.id.warehouse_location_value, "field 'warehouse_location_value' and method 'onClick'");
    target.warehouse_location_value = Utils.castView(view, R.id.warehouse_location_value, "field 'warehouse_location_value'", TextView.class);
    view789 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mImageRecyclerView = Utils.findRequiredViewAsType(source, R.id.image_recyclerView, "field 'mImageRecyclerView'", RecyclerView.class);
    target.tagsView = Utils.findRequiredViewAsType(source, R.id.tagsView, "field 'tagsView'", TagsView.class);
    // The save button has no field on the activity; only its listener is attached, and the view is
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.saveButton, "method 'onClick'");
    view948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditInboundActivity target = this.target;
    // A second unbind fails here instead of touching an activity that has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binding no longer refers to the activity even while the fields below
    // are being released.
    this.target = null;

    target.thumb = null;
    target.product_name = null;
    target.date_of_manufacture_value = null;
    target.input_sell_by_date = null;
    target.become_due_data = null;
    target.input_local_batch_number = null;
    target.purchase_unit = null;
    target.purchase_num = null;
    target.arrival_num = null;
    target.inbound_num_tv = null;
    target.un_inbound_num = null;
    target.input_receipt_quantity = null;
    target.receipt_quantity_unit = null;
    target.input_auxiliary_quantity = null;
    target.auxiliary_quantity_unit = null;
    target.purchase_price = null;
    target.receipt_amount_value = null;
    target.warehouse_location_value = null;
    target.mImageRecyclerView = null;
    target.tagsView = null;

    // Removing the anonymous listeners drops the views' references to the activity; each listener
    // view must still be non-null here, so unbind must follow a completed constructor.
    view489.setOnClickListener(null);
    view489 = null;
    view789.setOnClickListener(null);
    view789 = null;
    view948.setOnClickListener(null);
    view948 = null;
  }
}
