/*
 * Binds OtherReceivablesBillFragment's search field, count and amount labels, switch list, refresh
 * layout and main list from a caller-supplied root view, and nulls them in unbind. No clicks are
 * wired, so unbind has nothing to detach beyond the six fields. unbind throws if the bindings were
 * already cleared.
 */
package manage.cylmun.com.ui.erpcaiwu.pages.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;

public class OtherReceivablesBillFragment_ViewBinding implements Unbinder {
  private OtherReceivablesBillFragment target;

  @UiThread
  public OtherReceivablesBillFragment_ViewBinding(OtherReceivablesBillFragment target, View source) {
    // All six ids must exist in source with the stated types, or the first failing lookup throws
    // and the later fields stay unset.
    this.target = target;
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
    target.total_num_tv = Utils.findRequiredViewAsType(source, R.id.total_num_tv, "field 'total_num_tv'", TextView.class);
    target.amount_tv = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'amount_tv'", TextView.class);
    target.mSwitchRecyclerView = Utils.findRequiredViewAsType(source, R.id.switchRecyclerView, "field 'mSwitchRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherReceivablesBillFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a repeated unbind throw rather than clear nothing.
    this.target = null;

    target.search_et = null;
    target.total_num_tv = null;
    target.amount_tv = null;
    target.mSwitchRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
