/*
 * Fills the activity's six view fields by finding each view by id under a root view and casting it
 * to the field's type. The one-argument constructor uses the window's decor view as that root.
 * unbind clears all six fields and the stored target, so it can run only once.
 */
package manage.cylmun.com.ui.erpcaiwu.pages;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;

public class OtherToBeSubmitCreateActivity_ViewBinding implements Unbinder {
  private OtherToBeSubmitCreateActivity target;

  public OtherToBeSubmitCreateActivity_ViewBinding(OtherToBeSubmitCreateActivity target) {
    // The decor view is the root for every lookup, so each id must be in the activity's inflated
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public OtherToBeSubmitCreateActivity_ViewBinding(OtherToBeSubmitCreateActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType looks up the view by id and casts it to the given class; the quoted
    // field name is used in its error message.
    target.mSwitchRecyclerView = Utils.findRequiredViewAsType(source, R.id.switchRecyclerView, "field 'mSwitchRecyclerView'", RecyclerView.class);
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
    target.total_num_tv = Utils.findRequiredViewAsType(source, R.id.total_num_tv, "field 'total_num_tv'", TextView.class);
    target.amount_tv = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'amount_tv'", TextView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OtherToBeSubmitCreateActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwitchRecyclerView = null;
    target.search_et = null;
    target.total_num_tv = null;
    target.amount_tv = null;
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
