/*
 * Connects the four view fields of MessageDetailActivity to the views in its layout and clears
 * them again on unbind; one binding object serves a single bind and unbind cycle.
 */
package manage.cylmun.com.ui.message.pages;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import manage.cylmun.com.R;

public class MessageDetailActivity_ViewBinding implements Unbinder {
  private MessageDetailActivity target;

  public MessageDetailActivity_ViewBinding(MessageDetailActivity target) {
    // With no explicit root, views are looked up from the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MessageDetailActivity_ViewBinding(MessageDetailActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a wrong view type throws, and the message names the
    // field.
    target.messagedetailTitle = Utils.findRequiredViewAsType(source, R.id.messagedetail_title, "field 'messagedetailTitle'", TextView.class);
    target.messagedetailTime = Utils.findRequiredViewAsType(source, R.id.messagedetail_time, "field 'messagedetailTime'", TextView.class);
    target.messagedetailContent = Utils.findRequiredViewAsType(source, R.id.messagedetail_content, "field 'messagedetailContent'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    MessageDetailActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messagedetailTitle = null;
    target.messagedetailTime = null;
    target.messagedetailContent = null;
    target.webView = null;
  }
}
