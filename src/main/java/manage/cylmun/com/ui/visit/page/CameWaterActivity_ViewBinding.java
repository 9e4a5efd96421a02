/*
 * Looks up CameWaterActivity's camera views by id under a root view, stores them in the activity's
 * fields, and routes clicks on switch_came and capture to the activity's onClick. unbind reverses
 * all of this. Construction must happen after the content view is set, because each required
 * lookup throws when its id is missing. After unbind the activity's fields are null.
 */
package manage.cylmun.com.ui.visit.page;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.fotoapparat.view.CameraView;
import io.fotoapparat.view.FocusView;

import manage.cylmun.com.R;

public class CameWaterActivity_ViewBinding implements Unbinder {
  private CameWaterActivity target;

  private View switchCameView;
  private View captureView;

  /**
   * Uses the window's decor view as the search root, so every id in the activity's layout can be
   * reached.
   */
  public CameWaterActivity_ViewBinding(CameWaterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CameWaterActivity_ViewBinding(final CameWaterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.switch_came, "field 'switch_came' and method 'onClick'");
    target.switch_came = Utils.castView(view, R.id.switch_came, "field 'switch_came'", View.class);
    switchCameView = view;
    // A debounced listener: a second tap that arrives before the first has been handled is
    // dropped, so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cameraView = Utils.findRequiredViewAsType(source, R.id.cameraView, "field 'cameraView'", CameraView.class);
    target.focusView = Utils.findRequiredViewAsType(source, R.id.focusView, "field 'focusView'", FocusView.class);
    target.zoomLvl = Utils.findRequiredViewAsType(source, R.id.zoomLvl, "field 'zoomLvl'", TextView.class);
    target.torchSwitch = Utils.findRequiredViewAsType(source, R.id.torchSwitch, "field 'torchSwitch'", SwitchCompat.class);
    target.water_layout = Utils.findRequiredViewAsType(source, R.id.water_layout, "field 'water_layout'", View.class);
    target.address_tv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'address_tv'", TextView.class);
    // capture gets no field on the activity; its View is kept here only so that unbind can remove
    // the listener.
    view = Utils.findRequiredView(source, R.id.capture, "method 'onClick'");
    captureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CameWaterActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of clearing everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switch_came = null;
    target.cameraView = null;
    target.focusView = null;
    target.zoomLvl = null;
    target.torchSwitch = null;
    target.water_layout = null;
    target.address_tv = null;

    // The listeners reach the activity through target, so removing them stops the views from
    // keeping the activity alive.
    switchCameView.setOnClickListener(null);
    switchCameView = null;
    captureView.setOnClickListener(null);
    captureView = null;
  }
}
