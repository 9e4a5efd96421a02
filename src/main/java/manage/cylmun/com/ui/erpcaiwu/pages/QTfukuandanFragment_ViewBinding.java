/*
 * Binds the single RecyclerView field of QTfukuandanFragment when the binding is built, and nulls
 * that field in unbind, which may run only once.
 */
package manage.cylmun.com.ui.erpcaiwu.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import manage.cylmun.com.R;

@android.annotation.SuppressLint({
        "UnsafeExperimentalUsageError",
        "UnsafeOptInUsageWarning"
})
public class QTfukuandanFragment_ViewBinding implements Unbinder {
  private QTfukuandanFragment target;

  @UiThread
  public QTfukuandanFragment_ViewBinding(QTfukuandanFragment target, View source) {
    this.target = target;

    // Throws, with the quoted description in its message, if the layout has no view with this id.
    target.fukuandanRecy = Utils.findRequiredViewAsType(source, R.id.fukuandan_recy, "field 'fukuandanRecy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QTfukuandanFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.fukuandanRecy = null;
  }
}
