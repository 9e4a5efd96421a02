/*
 * Binds the chart view and the month label of a DataqushiFragment with ButterKnife and forwards
 * clicks on the month row to its onClick. The row is kept only here, not in the fragment, so that
 * unbind can detach the listener.
 */
package manage.cylmun.com.ui.data.pages;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import manage.cylmun.com.R;
import manage.cylmun.com.common.AAChartCoreLib.AAChartCreator.AAChartView;

public class DataqushiFragment_ViewBinding implements Unbinder {
  private DataqushiFragment target;

  private View view7f09068b;

  public DataqushiFragment_ViewBinding(final DataqushiFragment target, View source) {
    this.target = target;

    View view;
    target.AAChartView = Utils.findRequiredViewAsType(source, R.id.AAChartView, "field 'AAChartView'", AAChartView.class);
    target.dataqushitimeTv = Utils.findRequiredViewAsType(source, R.id.dataqushitime_tv, "field 'dataqushitimeTv'", TextView.class);
    // Only the click is wired for this ID, so the description names the method alone.
    view = Utils.findRequiredView(source, R.id.dataqushitime_lin, "method 'onClick'");
    view7f09068b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DataqushiFragment target = this.target;
    // Throws on a second unbind because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.AAChartView = null;
    target.dataqushitimeTv = null;

    view7f09068b.setOnClickListener(null);
    view7f09068b = null;
  }
}
