/*
 * Binds each annotated view of BianjiGoodsActivity from a source view into the activity's fields
 * and routes taps on time_switch_tv through a debouncing listener to onClick. unbind reverses
 * this: it nulls every bound field and detaches that listener, and it refuses a second call.
 */
package manage.cylmun.com.ui.gonghuoshang.pages;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;

public class BianjiGoodsActivity_ViewBinding implements Unbinder {
  private BianjiGoodsActivity target;

  private View timeSwitchTvView;

  public BianjiGoodsActivity_ViewBinding(BianjiGoodsActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public BianjiGoodsActivity_ViewBinding(final BianjiGoodsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, so a
    // layout mismatch fails at bind time.
    target.sort_RecyclerView = Utils.findRequiredViewAsType(source, R.id.sort_RecyclerView, "field 'sort_RecyclerView'", RecyclerView.class);
    View view;
    // The description names both the field and the onClick method, so a failure message reports
    // both uses of the view.
    view = Utils.findRequiredView(source, R.id.time_switch_tv, "field 'time_switch_tv' and method 'onClick'");
    target.time_switch_tv = Utils.castView(view, R.id.time_switch_tv, "field 'time_switch_tv'", TextView.class);
    // Kept so that unbind can remove the listener after the target's fields are cleared.
    timeSwitchTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
    target.total_num_tv = Utils.findRequiredViewAsType(source, R.id.total_num_tv, "field 'total_num_tv'", TextView.class);
    target.inventory_num_unit_tv = Utils.findRequiredViewAsType(source, R.id.inventory_num_unit_tv, "field 'inventory_num_unit_tv'", TextView.class);
    target.total_amount_tv = Utils.findRequiredViewAsType(source, R.id.total_amount_tv, "field 'total_amount_tv'", TextView.class);
    target.profit_margin_tv = Utils.findRequiredViewAsType(source, R.id.profit_margin_tv, "field 'profit_margin_tv'", TextView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BianjiGoodsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sort_RecyclerView = null;
    target.time_switch_tv = null;
    target.search_et = null;
    target.total_num_tv = null;
    target.inventory_num_unit_tv = null;
    target.total_amount_tv = null;
    target.profit_margin_tv = null;
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;

    // Detaching the listener stops later taps from reaching onClick on the unbound activity.
    timeSwitchTvView.setOnClickListener(null);
    timeSwitchTvView = null;
  }
}
