/*
 * Connects QiaqnmingActivity to its layout by finding the input box and the close icon by id in
 * the given root, failing if either is missing, and writing them into the activity's fields.
 * unbind sets both fields to null and throws if called a second time.
 */
package manage.cylmun.com.ui.personal.pages;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import manage.cylmun.com.R;

public class QiaqnmingActivity_ViewBinding implements Unbinder {
  private QiaqnmingActivity target;

  public QiaqnmingActivity_ViewBinding(QiaqnmingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QiaqnmingActivity_ViewBinding(QiaqnmingActivity target, View source) {
    this.target = target;

    target.qianmingEt = Utils.findRequiredViewAsType(source, R.id.qianming_et, "field 'qianmingEt'", EditText.class);
    target.qianmingClose = Utils.findRequiredViewAsType(source, R.id.qianming_close, "field 'qianmingClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    QiaqnmingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qianmingEt = null;
    target.qianmingClose = null;
  }
}
