/*
 * Finds the record list and its pull-to-refresh container in a root view and stores them in
 * CaigouBianhuaActivity's fields. unbind clears both fields and throws if called twice, because
 * target is already null by then.
 */
package manage.cylmun.com.ui.caigou.pages;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;

public class CaigouBianhuaActivity_ViewBinding implements Unbinder {
  private CaigouBianhuaActivity target;

  public CaigouBianhuaActivity_ViewBinding(CaigouBianhuaActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CaigouBianhuaActivity_ViewBinding(CaigouBianhuaActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.bianhua_recy, "field 'mRecyclerView'", RecyclerView.class);
    target.bianhuaSmart = Utils.findRequiredViewAsType(source, R.id.bianhua_smart, "field 'bianhuaSmart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CaigouBianhuaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.bianhuaSmart = null;
  }
}
