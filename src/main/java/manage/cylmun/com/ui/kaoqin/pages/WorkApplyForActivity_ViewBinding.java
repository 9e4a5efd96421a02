/*
 * Binds seven views of WorkApplyForActivity by id: a RecyclerView, the SmartRefreshLayout around
 * it, a user image and four text views. The root defaults to the window's decor view, so the
 * layout must be set before binding. unbind nulls every field and forgets the target, and a second
 * call throws IllegalStateException. No click listeners are set here.
 */
package manage.cylmun.com.ui.kaoqin.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;

public class WorkApplyForActivity_ViewBinding implements Unbinder {
  private WorkApplyForActivity target;

  public WorkApplyForActivity_ViewBinding(WorkApplyForActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WorkApplyForActivity_ViewBinding(WorkApplyForActivity target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing or the view has another class, so the layout and
    // these fields must change together.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.user_image = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'user_image'", ImageView.class);
    target.user_name_tv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'user_name_tv'", TextView.class);
    target.apply_for_number_tv = Utils.findRequiredViewAsType(source, R.id.apply_for_number_tv, "field 'apply_for_number_tv'", TextView.class);
    target.number_tv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'number_tv'", TextView.class);
    target.user_company_tv = Utils.findRequiredViewAsType(source, R.id.user_company_tv, "field 'user_company_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkApplyForActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeat call hit the check above.
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.user_image = null;
    target.user_name_tv = null;
    target.apply_for_number_tv = null;
    target.number_tv = null;
    target.user_company_tv = null;
  }
}
