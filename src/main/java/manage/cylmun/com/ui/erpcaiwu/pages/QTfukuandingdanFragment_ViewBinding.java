/*
 * Binds the single RecyclerView field of QTfukuandingdanFragment in its constructor and clears it
 * in unbind, which throws if it is called a second time.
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
public class QTfukuandingdanFragment_ViewBinding implements Unbinder {
  private QTfukuandingdanFragment target;

  @UiThread
  public QTfukuandingdanFragment_ViewBinding(QTfukuandingdanFragment target, View source) {
    this.target = target;

    // A layout without this id makes the lookup throw, with the quoted description in its message.
    target.fukuandingdanRecy = Utils.findRequiredViewAsType(source, R.id.fukuandingdan_recy, "field 'fukuandingdanRecy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QTfukuandingdanFragment target = this.target;
    // target is null only after an earlier unbind, so a repeated call fails here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.fukuandingdanRecy = null;
  }
}
