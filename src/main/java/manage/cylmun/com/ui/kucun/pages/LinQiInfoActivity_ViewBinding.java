/*
 * Finds LinQiInfoActivity's thumbnail image, its title, number and time texts, its list and its
 * refresh layout in a root view, then stores them in its fields. No listeners are attached, so
 * unbinding only nulls those six fields, once.
 */
package manage.cylmun.com.ui.kucun.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;

public class LinQiInfoActivity_ViewBinding implements Unbinder {
  private LinQiInfoActivity target;

  @UiThread
  public LinQiInfoActivity_ViewBinding(LinQiInfoActivity target) {
    // The decor view spans the whole window, so this constructor only works after the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LinQiInfoActivity_ViewBinding(LinQiInfoActivity target, View source) {
    this.target = target;
    // A missing id or a view of another type throws, naming the quoted field, so the layout must
    // keep all six ids with these types.
    target.goods_thumb = Utils.findRequiredViewAsType(source, R.id.goods_thumb, "field 'goods_thumb'", ImageView.class);
    target.goods_title_tv = Utils.findRequiredViewAsType(source, R.id.goods_title_tv, "field 'goods_title_tv'", TextView.class);
    target.number_tv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'number_tv'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinQiInfoActivity target = this.target;
    // The target check lets unbind run only once; a repeat call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goods_thumb = null;
    target.goods_title_tv = null;
    target.number_tv = null;
    target.time_tv = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
