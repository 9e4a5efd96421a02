/*
 * Binds EditReturnOrderInboundActivity's annotated views into its fields and attaches debounced
 * click listeners to the date, location and save views, each forwarding to the activity's
 * onClick(View). All lookups and listener setup happen in the constructor. unbind nulls the nine
 * view fields, detaches the three listeners, and may run only once.
 */
package manage.cylmun.com.ui.kucun.pages;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import manage.cylmun.com.R;

public class EditReturnOrderInboundActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the binding is already cleared.
   */
  private EditReturnOrderInboundActivity target;

  /**
   * The clickable views are kept only so unbind can clear their listeners; the save button has no
   * activity field.
   */
  private View viewDateOfManufactureValue;

  private View viewWarehouseLocationValue;

  private View viewSaveButton;

  public EditReturnOrderInboundActivity_ViewBinding(EditReturnOrderInboundActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EditReturnOrderInboundActivity_ViewBinding(final EditReturnOrderInboundActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the field, when the id is absent
    // or the view has another type.
    target.thumb = Utils.findRequiredViewAsType(source, R.id.thumb, "field 'thumb'", ImageView.class);
    target.product_name = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'product_name'", TextView.class);
    target.leave_num = Utils.findRequiredViewAsType(source, R.id.leave_num, "field 'leave_num'", TextView.class);
    target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", TextView.class);
    // Looked up untyped first because this view serves both as a field and as a click source.
    view = Utils.findRequiredView(source, R.id.date_of_manufacture_value, "field 'date_of_manufacture_value' and method 'onClick'");
    target.date_of_manufacture_value = Utils.castView(view, R.id.date_of_manufacture_value, "field 'date_of_manufacture_value'", TextView.class);
    viewDateOfManufactureValue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.input_batch_number = Utils.findRequiredViewAsType(source, R.id.input_batch_number, "field 'input_batch_number'", EditText.class);
    target.input_number = Utils.findRequiredViewAsType(source, R.id.input_number, "field 'input_number'", EditText.class);
    target.input_unit_price = Utils.findRequiredViewAsType(source, R.id.input_unit_price, "field 'input_unit_price'", EditText.class);
    view = Utils.findRequiredView(source, R.id.warehouse_location_value, "field 'warehouse_location_value' and method 'onClick'");
    target.warehouse_location_value = Utils.castView(view, R.id.warehouse_location_value, "field 'warehouse_location_value'", TextView.class);
    viewWarehouseLocationValue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a click target, so no activity field is assigned.
    view = Utils.findRequiredView(source, R.id.saveButton, "method 'onClick'");
    viewSaveButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditReturnOrderInboundActivity target = this.target;
    // A second call fails here instead of clearing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumb = null;
    target.product_name = null;
    target.leave_num = null;
    target.unit = null;
    target.date_of_manufacture_value = null;
    target.input_batch_number = null;
    target.input_number = null;
    target.input_unit_price = null;
    target.warehouse_location_value = null;

    // Clearing the listeners releases the anonymous listener objects, which capture target.
    viewDateOfManufactureValue.setOnClickListener(null);
    viewDateOfManufactureValue = null;
    viewWarehouseLocationValue.setOnClickListener(null);
    viewWarehouseLocationValue = null;
    viewSaveButton.setOnClickListener(null);
    viewSaveButton = null;
  }
}
