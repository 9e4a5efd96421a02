/*
 * Binds BukajiluActivity's recyclerView and smartRefreshLayout fields to views found by id, and
 * clears them again in unbind. The one-argument constructor searches the activity window's decor
 * view, so the layout must already be set when it runs.
 */
package manage.cylmun.com.ui.kaoqin.pages;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;

public class BukajiluActivity_ViewBinding implements Unbinder {
  private BukajiluActivity target;

  public BukajiluActivity_ViewBinding(BukajiluActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BukajiluActivity_ViewBinding(BukajiluActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // field in its message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BukajiluActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
