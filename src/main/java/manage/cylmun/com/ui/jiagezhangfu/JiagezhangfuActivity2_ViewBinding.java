/*
 * Connects JiagezhangfuActivity2's fields to views under a root view and sends clicks on four text
 * views (time, arrival, sort and brand) to the activity's onClick. The views that get listeners
 * are stored so that unbind can detach them, and unbind clears every bound field and may run only
 * once.
 */
package manage.cylmun.com.ui.jiagezhangfu;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;

public class JiagezhangfuActivity2_ViewBinding implements Unbinder {
  private JiagezhangfuActivity2 target;

  private View timeTvView;

  private View arrivalTvView;

  private View sortTvView;

  private View brandTvView;

  /**
   * Uses the activity window's decor view as the root, so it must be called after the content view
   * is set, or the required lookups fail.
   */
  public JiagezhangfuActivity2_ViewBinding(JiagezhangfuActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is missing from the root or the view is not of the given
   * type, so all nine ids must exist in the layout.
   */
  public JiagezhangfuActivity2_ViewBinding(final JiagezhangfuActivity2 target, View source) {
    this.target = target;

    View view;
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.arrival_tv = Utils.findRequiredViewAsType(source, R.id.arrival_tv, "field 'arrival_tv'", TextView.class);
    target.total_tv = Utils.findRequiredViewAsType(source, R.id.total_tv, "field 'total_tv'", TextView.class);
    target.brand_tv = Utils.findRequiredViewAsType(source, R.id.brand_tv, "field 'brand_tv'", TextView.class);
    // sort_img is bound as a field only and gets no listener, so only sort_tv reacts to clicks.
    target.sort_img = Utils.findRequiredViewAsType(source, R.id.sort_img, "field 'sort_img'", ImageView.class);
    target.sort_tv = Utils.findRequiredViewAsType(source, R.id.sort_tv, "field 'sort_tv'", TextView.class);
    // This is the same view as the time_tv field, stored here so its listener can be detached
    // later.
    view = Utils.findRequiredView(source, R.id.time_tv, "method 'onClick'");
    timeTvView = view;
    // All four listeners pass the clicked view to the one onClick, so that method must branch on
    // the view it receives; the debouncing base ignores further clicks until its posted reset has
    // run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.arrival_tv, "method 'onClick'");
    arrivalTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sort_tv, "method 'onClick'");
    sortTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.brand_tv, "method 'onClick'");
    brandTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JiagezhangfuActivity2 target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.mRecyclerView = null;
    target.search_et = null;
    target.time_tv = null;
    target.arrival_tv = null;
    target.total_tv = null;
    target.brand_tv = null;
    target.sort_img = null;
    target.sort_tv = null;

    // Detaching the listeners removes the references these anonymous classes hold to the activity.
    timeTvView.setOnClickListener(null);
    timeTvView = null;
    arrivalTvView.setOnClickListener(null);
    arrivalTvView = null;
    sortTvView.setOnClickListener(null);
    sortTvView = null;
    brandTvView.setOnClickListener(null);
    brandTvView = null;
  }
}
