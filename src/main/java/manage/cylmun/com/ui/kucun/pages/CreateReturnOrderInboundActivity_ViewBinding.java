/*
 * Connects the activity's fields and click handling to its views. The constructors look up
 * storage_value and smartTable by ID and give storage_value and save_data_button listeners that
 * forward to target.onClick, which branches on the view ID. unbind undoes this exactly once.
 */
package manage.cylmun.com.ui.kucun.pages;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bin.david.form.core.SmartTable;

import manage.cylmun.com.R;

public class CreateReturnOrderInboundActivity_ViewBinding implements Unbinder {
  private CreateReturnOrderInboundActivity target;

  private View view2123;

  private View view2131;

  public CreateReturnOrderInboundActivity_ViewBinding(CreateReturnOrderInboundActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public CreateReturnOrderInboundActivity_ViewBinding(final CreateReturnOrderInboundActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the exception thrown when the ID is not
    // in the layout.
    view = Utils.findRequiredView(source, R.id.storage_value, "field 'storage_value' and method 'onClick'");
    target.storage_value = Utils.castView(view, R.id.storage_value, "field 'storage_value'", TextView.class);
    view2131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.smartTable = Utils.findRequiredViewAsType(source, R.id.smartTable, "field 'smartTable'", SmartTable.class);
    view = Utils.findRequiredView(source, R.id.save_data_button, "method 'onClick'");
    view2123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateReturnOrderInboundActivity target = this.target;
    // A second call to unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storage_value = null;
    target.smartTable = null;

    // Removing the listeners drops their references to the activity, and clearing the fields drops
    // the activity's references to the views.
    view2131.setOnClickListener(null);
    view2131 = null;
    view2123.setOnClickListener(null);
    view2123 = null;
  }
}
