/*
 * Binds the views of EditOtherInboundActivity's layout into the activity's fields and sends clicks
 * on the manufacture-date field, the warehouse-location field and the save button to the
 * activity's single onClick(View). The constructor does every lookup and every listener
 * registration at once. unbind later nulls the same activity fields and detaches the three
 * listeners, reaching those views through the View references kept in this class, since the save
 * button has no activity field of its own. unbind may run only once per binding.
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

public class EditOtherInboundActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private EditOtherInboundActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners; the save button can be
   * reached nowhere else.
   */
  private View viewDateOfManufactureValue;

  private View viewWarehouseLocationValue;

  private View viewSaveButton;

  /**
   * Searches from the window's decor view, so it must be called once the activity's layout is in
   * place.
   */
  public EditOtherInboundActivity_ViewBinding(EditOtherInboundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditOtherInboundActivity_ViewBinding(final EditOtherInboundActivity target, View source) {
    this.target = target;

    View view;
    target.thumb = Utils.findRequiredViewAsType(source, R.id.thumb, "field 'thumb'", ImageView.class);
    target.product_name = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'product_name'", TextView.class);
    // Found first as a plain View because it is both stored in a field and given a listener; the
    // description names both uses, so the error for a missing id reports each of them.
    view = Utils.findRequiredView(source, R.id.date_of_manufacture_value, "field 'date_of_manufacture_value' and method 'onClick'");
    target.date_of_manufacture_value = Utils.castView(view, R.id.date_of_manufacture_value, "field 'date_of_manufacture_value'", TextView.class);
    viewDateOfManufactureValue = view;
    // Forwards to target.onClick with the clicked view, so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.input_shelf_life = Utils.findRequiredViewAsType(source, R.id.input_shelf_life, "field 'input_shelf_life'", EditText.class);
    target.at_term_value = Utils.findRequiredViewAsType(source, R.id.at_term_value, "field 'at_term_value'", TextView.class);
    target.input_batch_number = Utils.findRequiredViewAsType(source, R.id.input_batch_number, "field 'input_batch_number'", EditText.class);
    target.purchase_unit = Utils.findRequiredViewAsType(source, R.id.purchase_unit, "field 'purchase_unit'", TextView.class);
    target.input_number = Utils.findRequiredViewAsType(source, R.id.input_number, "field 'input_number'", EditText.class);
    target.batch_inbound_num_value = Utils.findRequiredViewAsType(source, R.id.batch_inbound_num_value, "field 'batch_inbound_num_value'", TextView.class);
    target.input_unit_price = Utils.findRequiredViewAsType(source, R.id.input_unit_price, "field 'input_unit_price'", EditText.class);
    target.amount_value = Utils.findRequiredViewAsType(source, R.id.amount_value, "field 'amount_value'", TextView.class);
    view = Utils.findRequiredView(source, R.id.warehouse_location_value, "field 'warehouse_location_value' and method 'onClick'");
    target.warehouse_location_value = Utils.castView(view, R.id.warehouse_location_value, "field 'warehouse_location_value'", TextView.class);
    viewWarehouseLocationValue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field name differs from the id image_recyclerView, and the description string uses the
    // field name in its error message.
    target.mImageRecyclerView = Utils.findRequiredViewAsType(source, R.id.image_recyclerView, "field 'mImageRecyclerView'", RecyclerView.class);
    target.auxiliary_quantity_unit = Utils.findRequiredViewAsType(source, R.id.auxiliary_quantity_unit, "field 'auxiliary_quantity_unit'", TextView.class);
    target.tagsView = Utils.findRequiredViewAsType(source, R.id.tagsView, "field 'tagsView'", TagsView.class);
    // Looked up only for its click, so no activity field is assigned.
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
    EditOtherInboundActivity target = this.target;
    // A second unbind finds target already null and fails here instead of touching the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumb = null;
    target.product_name = null;
    target.date_of_manufacture_value = null;
    target.input_shelf_life = null;
    target.at_term_value = null;
    target.input_batch_number = null;
    target.purchase_unit = null;
    target.input_number = null;
    target.batch_inbound_num_value = null;
    target.input_unit_price = null;
    target.amount_value = null;
    target.warehouse_location_value = null;
    target.mImageRecyclerView = null;
    target.auxiliary_quantity_unit = null;
    target.tagsView = null;

    // Removing the listeners drops the anonymous classes, which capture target.
    viewDateOfManufactureValue.setOnClickListener(null);
    viewDateOfManufactureValue = null;
    viewWarehouseLocationValue.setOnClickListener(null);
    viewWarehouseLocationValue = null;
    viewSaveButton.setOnClickListener(null);
    viewSaveButton = null;
  }
}
