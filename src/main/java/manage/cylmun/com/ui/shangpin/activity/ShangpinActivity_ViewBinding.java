/*
 * ButterKnife view binding for ShangpinActivity. Construction finds the required webView1 view
 * inside the source view, which defaults to the window's decor view, and stores it in the
 * activity's Wv field; unbind clears that field and throws if the bindings were already cleared.
 */
package manage.cylmun.com.ui.shangpin.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.shangpin.view.MyWebView;

public class ShangpinActivity_ViewBinding implements Unbinder {
  private ShangpinActivity target;

  public ShangpinActivity_ViewBinding(ShangpinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShangpinActivity_ViewBinding(ShangpinActivity target, View source) {
    this.target = target;

    target.Wv = Utils.findRequiredViewAsType(source, R.id.webView1, "field 'Wv'", MyWebView.class);
  }

  @Override
  public void unbind() {
    ShangpinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Wv = null;
  }
}
