/*
 * Wires the record screen's views into TokerRecordActivity fields and sends taps on the status
 * text and on its surrounding layout to the activity's onClick. Every lookup is required, so
 * binding fails at once if the layout lacks any listed id, and the error names the quoted field or
 * method. The two clickable views are held here so that unbind can detach their listeners after it
 * clears the activity's fields.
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

public class TokerRecordActivity_ViewBinding implements Unbinder {
  private TokerRecordActivity target;

  /**
   * Kept only so unbind can remove the click listener that the constructor sets on this view.
   */
  private View orderStatusTvView;

  private View orderStatusLayoutView;

  public TokerRecordActivity_ViewBinding(TokerRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TokerRecordActivity_ViewBinding(final TokerRecordActivity target, View source) {
    this.target = target;

    View view;
    target.totalView = Utils.findRequiredViewAsType(source, R.id.totalView, "field 'totalView'", TotalView.class);
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
    target.order_status_tv = Utils.findRequiredViewAsType(source, R.id.order_status_tv, "field 'order_status_tv'", TextView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // order_status_tv is looked up a second time here for its click handler. Both this view and
    // order_status_layout call the same onClick, which has to tell them apart by the view passed
    // in.
    view = Utils.findRequiredView(source, R.id.order_status_tv, "method 'onClick'");
    orderStatusTvView = view;
    // The debouncing listener drops rapid repeat taps before they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_status_layout, "method 'onClick'");
    orderStatusLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TokerRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.totalView = null;
    target.num_tv = null;
    target.search_et = null;
    target.order_status_tv = null;
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;

    // Removing the listeners drops the anonymous classes' captured references to the activity.
    orderStatusTvView.setOnClickListener(null);
    orderStatusTvView = null;
    orderStatusLayoutView.setOnClickListener(null);
    orderStatusLayoutView = null;
  }
}
