/*
 * Binds WebActivity's web view field to the xuzhi_web view found under a root view, and sets the
 * field back to null on unbind.
 */
package manage.cylmun.com.ui.start.pages;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import manage.cylmun.com.R;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  public WebActivity_ViewBinding(WebActivity target) {
    // Searches from the window's decor view, so the layout must contain xuzhi_web.
    this(target, target.getWindow().getDecorView());
  }

  public WebActivity_ViewBinding(WebActivity target, View source) {
    this.target = target;

    target.xuzhiWeb = Utils.findRequiredViewAsType(source, R.id.xuzhi_web, "field 'xuzhiWeb'", WebView.class);
  }

  @Override
  public void unbind() {
    WebActivity target = this.target;
    // Calling unbind twice throws IllegalStateException, because the target was cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xuzhiWeb = null;
  }
}
