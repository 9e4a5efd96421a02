/*
 * Resolves DailyreportActivity's three view fields from its layout and clears them on unbind; no
 * click listeners are attached. The one-argument constructor searches the window decor view.
 * unbind may run once, and throws if target is already cleared.
 */
package manage.cylmun.com.ui.enclosure.daily.pages;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;

public class DailyreportActivity_ViewBinding implements Unbinder {
  private DailyreportActivity target;

  public DailyreportActivity_ViewBinding(DailyreportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DailyreportActivity_ViewBinding(DailyreportActivity target, View source) {
    this.target = target;

    target.dailyreportRecy = Utils.findRequiredViewAsType(source, R.id.dailyreport_recy, "field 'dailyreportRecy'", RecyclerView.class);
    target.dailyreportSmartrefresh = Utils.findRequiredViewAsType(source, R.id.dailyreport_smartrefresh, "field 'dailyreportSmartrefresh'", SmartRefreshLayout.class);
    target.dailyreportKong = Utils.findRequiredViewAsType(source, R.id.dailyreport_kong, "field 'dailyreportKong'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DailyreportActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run, so a repeated call
    // throws instead of nulling fields on a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dailyreportRecy = null;
    target.dailyreportSmartrefresh = null;
    target.dailyreportKong = null;
  }
}
