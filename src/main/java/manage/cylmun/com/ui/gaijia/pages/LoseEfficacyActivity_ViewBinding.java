/*
 * Binds three views of a LoseEfficacyActivity to its fields and releases them again, following the
 * ButterKnife Unbinder pattern. The one-argument constructor looks the views up under the
 * activity's window decor view, so it has to run after the content view is set. unbind clears the
 * fields and may be called only once.
 */
package manage.cylmun.com.ui.gaijia.pages;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;

public class LoseEfficacyActivity_ViewBinding implements Unbinder {
  private LoseEfficacyActivity target;

  public LoseEfficacyActivity_ViewBinding(LoseEfficacyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoseEfficacyActivity_ViewBinding(final LoseEfficacyActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.number_tv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'number_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    LoseEfficacyActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here instead of passing
    // without notice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.number_tv = null;
  }
}
