/*
 * Binds WenjianActivity's two web views, pdfView and mywebWenjian, by id from the source view,
 * which defaults to the window's decor view; unbind sets both fields back to null.
 */
package manage.cylmun.com.ui.enclosure.daily.pages;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import manage.cylmun.com.R;
import manage.cylmun.com.common.widget.MyWebView;

public class WenjianActivity_ViewBinding implements Unbinder {
  private WenjianActivity target;

  public WenjianActivity_ViewBinding(WenjianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WenjianActivity_ViewBinding(WenjianActivity target, View source) {
    this.target = target;

    // Throws if either id is missing or belongs to a view of another type.
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdf_view, "field 'pdfView'", WebView.class);
    target.mywebWenjian = Utils.findRequiredViewAsType(source, R.id.myweb_wenjian, "field 'mywebWenjian'", MyWebView.class);
  }

  @Override
  public void unbind() {
    WenjianActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfView = null;
    target.mywebWenjian = null;
  }
}
