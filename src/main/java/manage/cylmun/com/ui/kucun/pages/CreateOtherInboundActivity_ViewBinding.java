/*
 * Wires CreateOtherInboundActivity to its layout for ButterKnife. The constructor looks up each
 * required view by id, stores the four annotated fields on the activity, and attaches debouncing
 * listeners. These forward taps on the storage label, the add-goods button and both save buttons
 * to the activity's onClick. The clickable views are kept in fields so unbind can detach their
 * listeners; unbind also nulls the activity's view fields.
 */
package manage.cylmun.com.ui.kucun.pages;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bin.david.form.core.SmartTable;

import manage.cylmun.com.R;

public class CreateOtherInboundActivity_ViewBinding implements Unbinder {
  private CreateOtherInboundActivity target;

  private View storageValueView;

  private View addGoodsView;

  private View saveButton1View;

  private View saveButton2View;

  public CreateOtherInboundActivity_ViewBinding(CreateOtherInboundActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CreateOtherInboundActivity_ViewBinding(final CreateOtherInboundActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, naming the field and method in its message,
    // so a layout missing these views fails at bind time rather than on the first tap.
    view = Utils.findRequiredView(source, R.id.storage_value, "field 'storage_value' and method 'onClick'");
    target.storage_value = Utils.castView(view, R.id.storage_value, "field 'storage_value'", TextView.class);
    storageValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.smartTable = Utils.findRequiredViewAsType(source, R.id.smartTable, "field 'smartTable'", SmartTable.class);
    target.local_number_value = Utils.findRequiredViewAsType(source, R.id.local_number_value, "field 'local_number_value'", TextView.class);
    target.local_total_price_value = Utils.findRequiredViewAsType(source, R.id.local_total_price_value, "field 'local_total_price_value'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_goods, "method 'onClick'");
    addGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_button_1, "method 'onClick'");
    saveButton1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_button_2, "method 'onClick'");
    saveButton2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateOtherInboundActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storage_value = null;
    target.smartTable = null;
    target.local_number_value = null;
    target.local_total_price_value = null;

    storageValueView.setOnClickListener(null);
    storageValueView = null;
    addGoodsView.setOnClickListener(null);
    addGoodsView = null;
    saveButton1View.setOnClickListener(null);
    saveButton1View = null;
    saveButton2View.setOnClickListener(null);
    saveButton2View = null;
  }
}
