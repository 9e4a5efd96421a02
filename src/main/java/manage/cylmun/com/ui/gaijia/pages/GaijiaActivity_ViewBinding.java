/*
 * Connects GaijiaActivity to its layout. The constructor looks up each required view by id and
 * stores it in the activity's fields. It also attaches debouncing click listeners to the sort row
 * and the new button, and both listeners forward to the activity's onClick. unbind reverses all of
 * this and may be called only once.
 */
package manage.cylmun.com.ui.gaijia.pages;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;

public class GaijiaActivity_ViewBinding implements Unbinder {
  private GaijiaActivity target;

  private View view7f080458;

  private View view7f080456;

  public GaijiaActivity_ViewBinding(GaijiaActivity target) {
    // This form binds against the window's decor view, so the activity's content must already be
    // set; otherwise the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public GaijiaActivity_ViewBinding(final GaijiaActivity target, View source) {
    this.target = target;

    View view;
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
    target.gaijiaPaixuImg = Utils.findRequiredViewAsType(source, R.id.gaijia_paixu_img, "field 'gaijiaPaixuImg'", ImageView.class);
    // gaijia_paixu_lin is both a bound field and a click target. It is fetched once as a plain
    // View, cast for the field, and kept in view7f080458 so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.gaijia_paixu_lin, "field 'gaijiaPaixuLin' and method 'onClick'");
    target.gaijiaPaixuLin = Utils.castView(view, R.id.gaijia_paixu_lin, "field 'gaijiaPaixuLin'", LinearLayout.class);
    view7f080458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gaijiaRecy = Utils.findRequiredViewAsType(source, R.id.gaijia_recy, "field 'gaijiaRecy'", RecyclerView.class);
    target.gaijiaSmartrefresh = Utils.findRequiredViewAsType(source, R.id.gaijia_smartrefresh, "field 'gaijiaSmartrefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.gaijia_new, "method 'onClick'");
    view7f080456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GaijiaActivity target = this.target;
    // Because target is set to null on the first call, a second unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_et = null;
    target.gaijiaPaixuImg = null;
    target.gaijiaPaixuLin = null;
    target.gaijiaRecy = null;
    target.gaijiaSmartrefresh = null;

    // Removing the listeners drops the views' references to the listeners, which hold the activity
    // captured as target.
    view7f080458.setOnClickListener(null);
    view7f080458 = null;
    view7f080456.setOnClickListener(null);
    view7f080456 = null;
  }
}
