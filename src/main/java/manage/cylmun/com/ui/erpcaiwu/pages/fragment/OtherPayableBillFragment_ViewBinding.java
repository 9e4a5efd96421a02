/*
 * Binds the seven view fields of OtherPayableBillFragment to their layout ids and clears them
 * again on unbind. Each lookup fails at once if its view is missing or has a different type.
 * unbind nulls every field and the target, so a second call throws IllegalStateException instead
 * of quietly doing nothing.
 */
package manage.cylmun.com.ui.erpcaiwu.pages.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;

public class OtherPayableBillFragment_ViewBinding implements Unbinder {
  private OtherPayableBillFragment target;

  public OtherPayableBillFragment_ViewBinding(OtherPayableBillFragment target, View source) {
    this.target = target;

    target.mSwitchRecyclerView = Utils.findRequiredViewAsType(source, R.id.switchRecyclerView, "field 'mSwitchRecyclerView'", RecyclerView.class);
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
    target.total_num_tv = Utils.findRequiredViewAsType(source, R.id.total_num_tv, "field 'total_num_tv'", TextView.class);
    target.amount_tv = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'amount_tv'", TextView.class);
    target.paid_amount_tv = Utils.findRequiredViewAsType(source, R.id.paid_amount_tv, "field 'paid_amount_tv'", TextView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OtherPayableBillFragment target = this.target;
    // A null target means unbind already ran; throwing here makes a second call visible rather
    // than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the old view tree after unbinding.
    target.mSwitchRecyclerView = null;
    target.search_et = null;
    target.total_num_tv = null;
    target.amount_tv = null;
    target.paid_amount_tv = null;
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
