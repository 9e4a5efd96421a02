/*
 * Links BianjiKehuActivity's newkehuWeb field to the R.id.newkehu_web view, found either in the
 * window's decor view or in a given source view, and clears the field again on unbind.
 */
package manage.cylmun.com.ui.tuoke.pages;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import manage.cylmun.com.R;
import manage.cylmun.com.common.widget.MyWebView;

public class BianjiKehuActivity_ViewBinding implements Unbinder {
  private BianjiKehuActivity target;

  public BianjiKehuActivity_ViewBinding(BianjiKehuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BianjiKehuActivity_ViewBinding(BianjiKehuActivity target, View source) {
    this.target = target;

    target.newkehuWeb = Utils.findRequiredViewAsType(source, R.id.newkehu_web, "field 'newkehuWeb'", MyWebView.class);
  }

  @Override
  public void unbind() {
    BianjiKehuActivity target = this.target;
    // A second unbind throws, because target is set to null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newkehuWeb = null;
  }
}
