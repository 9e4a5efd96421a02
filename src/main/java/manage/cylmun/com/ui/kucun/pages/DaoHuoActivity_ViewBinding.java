/*
 * Finds DaoHuoActivity's select view, list, refresh layout, total text and search box in a root
 * view and stores them in its fields. No click handlers are attached, so unbind only has to null
 * the fields.
 */
package manage.cylmun.com.ui.kucun.pages;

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
import manage.cylmun.com.common.widget.SelectView;

public class DaoHuoActivity_ViewBinding implements Unbinder {
  private DaoHuoActivity target;

  @UiThread
  public DaoHuoActivity_ViewBinding(DaoHuoActivity target) {
    // Uses the window's decor view as the root, so it has to be built after the activity's content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DaoHuoActivity_ViewBinding(DaoHuoActivity target, View source) {
    this.target = target;
    target.selectView = Utils.findRequiredViewAsType(source, R.id.selectView, "field 'selectView'", SelectView.class);
    // The field names differ from the ids: recyclerView fills mRecyclerView and smartRefreshLayout
    // fills mSmartRefreshLayout. Renaming either side must keep this mapping.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.list_total = Utils.findRequiredViewAsType(source, R.id.list_total, "field 'list_total'", TextView.class);
    target.search_edit_text = Utils.findRequiredViewAsType(source, R.id.search_edit_text, "field 'search_edit_text'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DaoHuoActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectView = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.list_total = null;
    target.search_edit_text = null;
  }
}
