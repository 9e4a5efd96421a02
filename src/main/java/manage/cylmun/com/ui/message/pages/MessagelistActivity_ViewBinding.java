/*
 * Connects the RecyclerView and empty-state layout fields of MessagelistActivity to its layout and
 * clears them on unbind; each binding object serves a single bind and unbind cycle.
 */
package manage.cylmun.com.ui.message.pages;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import manage.cylmun.com.R;

public class MessagelistActivity_ViewBinding implements Unbinder {
  private MessagelistActivity target;

  public MessagelistActivity_ViewBinding(MessagelistActivity target) {
    // Without an explicit root, the decor view is searched, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public MessagelistActivity_ViewBinding(MessagelistActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws, and the message names the field.
    target.messagelistRecy = Utils.findRequiredViewAsType(source, R.id.messagelist_recy, "field 'messagelistRecy'", RecyclerView.class);
    target.messagelistKong = Utils.findRequiredViewAsType(source, R.id.messagelist_kong, "field 'messagelistKong'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MessagelistActivity target = this.target;
    // Unbinding twice throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messagelistRecy = null;
    target.messagelistKong = null;
  }
}
