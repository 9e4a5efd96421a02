/*
 * Puts the activity's map view and three text views into its fields by id, and clears those fields
 * on unbind. After unbind, the binding drops its reference to the activity, so a second unbind
 * throws.
 */
package manage.cylmun.com.ui.kaoqin.pages;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;

import manage.cylmun.com.R;

public class WorkAddressActivity_ViewBinding implements Unbinder {
  private WorkAddressActivity target;

  /**
   * Searches from the window's decor view, so the activity's content layout must already be set
   * when this runs.
   */
  public WorkAddressActivity_ViewBinding(WorkAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WorkAddressActivity_ViewBinding(WorkAddressActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent or the view has another type.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.value_1_tv = Utils.findRequiredViewAsType(source, R.id.value_1_tv, "field 'value_1_tv'", TextView.class);
    target.value_2_tv = Utils.findRequiredViewAsType(source, R.id.value_2_tv, "field 'value_2_tv'", TextView.class);
    target.value_3_tv = Utils.findRequiredViewAsType(source, R.id.value_3_tv, "field 'value_3_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkAddressActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.value_1_tv = null;
    target.value_2_tv = null;
    target.value_3_tv = null;
  }
}
