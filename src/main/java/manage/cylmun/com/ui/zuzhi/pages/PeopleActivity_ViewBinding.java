/*
 * Finds the people_recy RecyclerView and stores it in PeopleActivity's peopleRecy field. unbind
 * clears both that field and the target. The one-argument constructor searches the activity
 * window's decor view.
 */
package manage.cylmun.com.ui.zuzhi.pages;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import manage.cylmun.com.R;

public class PeopleActivity_ViewBinding implements Unbinder {
  private PeopleActivity target;

  public PeopleActivity_ViewBinding(PeopleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PeopleActivity_ViewBinding(PeopleActivity target, View source) {
    this.target = target;

    target.peopleRecy = Utils.findRequiredViewAsType(source, R.id.people_recy, "field 'peopleRecy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PeopleActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.peopleRecy = null;
  }
}
