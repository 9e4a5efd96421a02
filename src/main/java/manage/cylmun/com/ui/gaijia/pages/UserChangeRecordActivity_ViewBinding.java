/*
 * Binds the same three view ids as the LoseEfficacyActivity binding, here to a
 * UserChangeRecordActivity, and nulls them again on unbind. Each findRequiredViewAsType call
 * throws if the id is missing from the layout or the view has another type, so a layout change
 * without matching ids fails at bind time.
 */
package manage.cylmun.com.ui.gaijia.pages;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;

public class UserChangeRecordActivity_ViewBinding implements Unbinder {
  private UserChangeRecordActivity target;

  public UserChangeRecordActivity_ViewBinding(UserChangeRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserChangeRecordActivity_ViewBinding(final UserChangeRecordActivity target, View source) {
    this.target = target;

    target.number_tv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'number_tv'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UserChangeRecordActivity target = this.target;
    // Clearing this.target first makes any later unbind fail fast, instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.number_tv = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}
