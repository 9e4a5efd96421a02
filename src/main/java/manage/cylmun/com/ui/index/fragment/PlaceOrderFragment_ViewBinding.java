/*
 * Connects PlaceOrderFragment's view fields to views found under a root view and sends clicks on
 * two text views to the fragment's onClick. The constructor keeps both clicked views so that
 * unbind can detach their listeners, and unbind may run only once, after which the fragment's
 * fields are null again.
 */
package manage.cylmun.com.ui.index.fragment;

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

public class PlaceOrderFragment_ViewBinding implements Unbinder {
  private PlaceOrderFragment target;

  private View orderStatusTvView;

  private View customTvView;

  /**
   * Every lookup is required: a missing id or a view of the wrong type makes the ButterKnife
   * helpers throw, so the layout must contain all seven ids.
   */
  public PlaceOrderFragment_ViewBinding(final PlaceOrderFragment target, View source) {
    this.target = target;

    View view;
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.totalView = Utils.findRequiredViewAsType(source, R.id.totalView, "field 'totalView'", TotalView.class);
    target.custom_tv = Utils.findRequiredViewAsType(source, R.id.custom_tv, "field 'custom_tv'", TextView.class);
    target.order_status_tv = Utils.findRequiredViewAsType(source, R.id.order_status_tv, "field 'order_status_tv'", TextView.class);
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
    // The id already bound to order_status_tv is looked up again here, so the field and the click
    // target are the same view.
    view = Utils.findRequiredView(source, R.id.order_status_tv, "method 'onClick'");
    orderStatusTvView = view;
    // The debouncing base ignores further clicks until its posted reset has run, then passes the
    // clicked view to onClick, which must tell the two views apart by that argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.custom_tv, "method 'onClick'");
    customTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PlaceOrderFragment target = this.target;
    // A second unbind call throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.totalView = null;
    target.custom_tv = null;
    target.order_status_tv = null;
    target.num_tv = null;
    target.search_et = null;

    // Removing the listeners drops the anonymous classes' references to the fragment, so the views
    // no longer hold it.
    orderStatusTvView.setOnClickListener(null);
    orderStatusTvView = null;
    customTvView.setOnClickListener(null);
    customTvView = null;
  }
}
