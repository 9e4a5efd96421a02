/*
 * Binds the LogisticsRecordActivity layout to the activity's fields and sends taps on the reset,
 * date and batch controls to its onClick. The constructor does every lookup and listener setup
 * once. unbind undoes both and marks the binding as spent by clearing target. Three View fields
 * keep the clickable views reachable for unbind, since two of them have no field on the activity.
 */
package manage.cylmun.com.ui.index;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.index.views.TotalView;

public class LogisticsRecordActivity_ViewBinding implements Unbinder {
  /**
   * The only link from this binding to the activity. unbind drops it, so the binding no longer
   * keeps the activity reachable.
   */
  private LogisticsRecordActivity target;

  private View timeLayoutView;

  private View batchLayoutView;

  private View resetTvView;

  /**
   * With this constructor, views are looked up from the window's decor view.
   */
  public LogisticsRecordActivity_ViewBinding(LogisticsRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup reads source, so the layout must already be inflated into it. If a view is
   * missing, binding stops there and the fields after it stay unset.
   */
  public LogisticsRecordActivity_ViewBinding(final LogisticsRecordActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the layout lacks the id or the type differs. The quoted text
    // names the field in that error.
    target.time_value_tv = Utils.findRequiredViewAsType(source, R.id.time_value_tv, "field 'time_value_tv'", TextView.class);
    target.batch_value_tv = Utils.findRequiredViewAsType(source, R.id.batch_value_tv, "field 'batch_value_tv'", TextView.class);
    // reset_tv is both a field and a click target, so one lookup feeds the cast, the saved view
    // and the listener.
    view = Utils.findRequiredView(source, R.id.reset_tv, "field 'reset_tv' and method 'onClick'");
    target.reset_tv = Utils.castView(view, R.id.reset_tv, "field 'reset_tv'", TextView.class);
    resetTvView = view;
    // Rapid repeat clicks are suppressed here, in addition to the fast-click check inside onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four views are fields only; this binding does not route taps on them anywhere.
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
    target.totalView = Utils.findRequiredViewAsType(source, R.id.totalView, "field 'totalView'", TotalView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // This layout gets only a click handler; no field holds it. It is kept in timeLayoutView so
    // unbind can detach it.
    view = Utils.findRequiredView(source, R.id.time_layout, "method 'onClick'");
    timeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // batch_layout, like time_layout, is saved only so that its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.batch_layout, "method 'onClick'");
    batchLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * A second unbind throws, because target is cleared on the first call.
   */
  @Override
  public void unbind() {
    LogisticsRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is nulled and then the listeners are removed, so after unbind the activity holds
    // none of these views.
    target.time_value_tv = null;
    target.batch_value_tv = null;
    target.reset_tv = null;
    target.search_et = null;
    target.totalView = null;
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;

    // Listeners are detached so the views stop holding a reference to the activity.
    resetTvView.setOnClickListener(null);
    resetTvView = null;
    timeLayoutView.setOnClickListener(null);
    timeLayoutView = null;
    batchLayoutView.setOnClickListener(null);
    batchLayoutView = null;
  }
}
